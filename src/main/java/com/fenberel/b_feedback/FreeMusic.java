package com.fenberel.b_feedback;

/**
 * The app's ad switch, shared through B_App.getFreeMusic().
 */
public class FreeMusic {
    /**
     * Ads show while this is true.
     */
    public boolean isShowAD() {
        return true;
    }
}
