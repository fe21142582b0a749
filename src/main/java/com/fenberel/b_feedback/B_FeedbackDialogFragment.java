package com.fenberel.b_feedback;

import android.content.Context;

import com.fenberel.dao.Preferences;

public class B_FeedbackDialogFragment {
    /**
     * True until FeedbackActivity has sent the user's feedback.
     */
    public static boolean isShowFeedbackDialog(Context context) {
        return !Preferences.getIns(context).getFeedbackGiven();
    }
}
