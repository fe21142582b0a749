// Stand-in for XPopup's CenterPopupView (see XPopup.java): holds the layout of getImplLayoutId.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.LayoutInflater;

public class CenterPopupView extends BasePopupView {
    public CenterPopupView(Context context) {
        super(context);
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        if (getImplLayoutId() != 0) {
            LayoutInflater.from(getContext()).inflate(getImplLayoutId(), this);
        }
    }

    protected int getImplLayoutId() {
        return 0;
    }
}
