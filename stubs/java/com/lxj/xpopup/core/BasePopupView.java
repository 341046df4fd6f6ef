// Stand-in for XPopup's BasePopupView (com.lxj.xpopup.core.BasePopupView): a full-screen backdrop in an
// android.app.Dialog that holds the inflated impl layout; back key and outside touch follow PopupInfo.
package com.lxj.xpopup.core;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

public abstract class BasePopupView extends FrameLayout {
    public PopupInfo popupInfo = new PopupInfo();
    private View implView;
    private Dialog dialog;

    public BasePopupView(Context context) {
        super(context);
        setOnClickListener(v -> { if (popupInfo.dismissOnTouchOutside) dismiss(); });
    }

    protected int getImplLayoutId() { return 0; }

    /** Builds the content view; by default inflates getImplLayoutId(). */
    protected View createImplView() { return LayoutInflater.from(getContext()).inflate(getImplLayoutId(), this, false); }

    /** Runs once, after the impl layout is inflated and before the popup is first shown. */
    protected void onCreate() {}

    /** Gravity of the content inside the full-screen backdrop. */
    protected int contentGravity() { return Gravity.CENTER; }

    protected int backdropColor() { return 0x80000000; }

    public View getPopupImplView() { return implView; }

    public BasePopupView show() {
        if (implView == null) {
            implView = createImplView();
            implView.setClickable(true); // touches on the content must not reach the backdrop
            addView(implView);
            onCreate();
            dialog = new Dialog(getContext(), android.R.style.Theme_Translucent_NoTitleBar);
            dialog.setContentView(this);
        }
        if (dialog.isShowing()) return this;
        FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) implView.getLayoutParams();
        lp.gravity = contentGravity();
        placeContent(lp);
        implView.setLayoutParams(lp);
        setBackgroundColor(backdropColor());
        dialog.setCancelable(popupInfo.dismissOnBackPressed);
        dialog.setCanceledOnTouchOutside(false);
        Window w = dialog.getWindow();
        w.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        w.setSoftInputMode((popupInfo.moveUpToKeyboard ? WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE : WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING)
                | (popupInfo.autoOpenSoftInput ? WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE : WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN));
        // Shown at once, with none of XPopup's show or dismiss animation.
        dialog.show();
        return this;
    }

    /** Lets a subclass set margins on the content before showing. */
    protected void placeContent(FrameLayout.LayoutParams lp) {}

    public void dismiss() { if (dialog != null && dialog.isShowing()) dialog.dismiss(); }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        super.onMeasure(widthSpec, heightSpec);
        int max = popupInfo.maxWidth;
        if (implView != null && max > 0 && implView.getMeasuredWidth() > max) {
            implView.measure(MeasureSpec.makeMeasureSpec(max, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(implView.getMeasuredHeight(), MeasureSpec.EXACTLY));
        }
    }
}
