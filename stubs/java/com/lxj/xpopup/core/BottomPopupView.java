// Stand-in for XPopup's BottomPopupView (com.lxj.xpopup.core.BottomPopupView): content at the bottom of a dimmed backdrop.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;

/**
 * No drag to dismiss, unlike XPopup's default.
 */
public class BottomPopupView extends BasePopupView {
    public BottomPopupView(Context context) { super(context); }

    @Override
    protected int contentGravity() { return Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL; }
}
