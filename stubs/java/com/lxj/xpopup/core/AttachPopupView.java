// Stand-in for XPopup's AttachPopupView (com.lxj.xpopup.core.AttachPopupView): content placed under the
// atView anchor, aligned to its nearer screen edge, on a clear backdrop.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

public class AttachPopupView extends BasePopupView {
    public AttachPopupView(Context context) { super(context); }

    @Override
    protected int backdropColor() { return 0; }

    @Override
    protected void placeContent(FrameLayout.LayoutParams lp) {
        View anchor = popupInfo.atView;
        if (anchor == null) return;
        int[] at = new int[2];
        anchor.getLocationOnScreen(at);
        int screenW = getResources().getDisplayMetrics().widthPixels;
        boolean right = at[0] + anchor.getWidth() / 2 > screenW / 2;
        lp.gravity = Gravity.TOP | (right ? Gravity.END : Gravity.START);
        // Always below the anchor, whereas XPopup moves it above when space runs out.
        lp.topMargin = at[1] + anchor.getHeight();
        lp.leftMargin = right ? 0 : at[0];
        lp.rightMargin = right ? screenW - at[0] - anchor.getWidth() : 0;
    }
}
