// Stand-in for XPopup's center list (see XPopup.java): a title and one tappable row an item.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.interfaces.OnSelectListener;

public class CenterListPopupView extends CenterPopupView {
    private final String title;
    private final String[] data;
    private final OnSelectListener listener;

    public CenterListPopupView(Context context, String title, String[] data, OnSelectListener listener) {
        super(context);
        this.title = title;
        this.data = data;
        this.listener = listener;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // Rows sit in a plain vertical LinearLayout of TextViews, unlike XPopup, which lists them
        // in a RecyclerView.
        LinearLayout rows = new LinearLayout(getContext());
        rows.setOrientation(LinearLayout.VERTICAL);
        rows.addView(row(title));
        for (int i = 0; i < data.length; i++) {
            final int position = i;
            TextView row = row(data[i]);
            row.setOnClickListener(v -> {
                dismiss();
                listener.onSelect(position, data[position]);
            });
            rows.addView(row);
        }
        addView(rows);
    }

    private TextView row(String text) {
        TextView view = new TextView(getContext());
        view.setText(text);
        view.setPadding(32, 24, 32, 24);
        return view;
    }
}
