// Stand-in for XPopup's PopupAnimator (see XPopup.java): the stand-in's popups are not animated.
package com.lxj.xpopup.animator;

public abstract class PopupAnimator {
}
