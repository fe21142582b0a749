// Stand-in for XPopup's OnSelectListener (see XPopup.java).
package com.lxj.xpopup.interfaces;

public interface OnSelectListener {
    void onSelect(int position, String text);
}
