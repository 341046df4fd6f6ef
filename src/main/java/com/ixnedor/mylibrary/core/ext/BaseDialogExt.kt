/*
 * Shows and dismisses one app-wide XPopup loading dialog, and builds custom XPopup dialogs from an
 * Activity, Fragment or Context. Every loading entry point ends in showLoadingExt(context, ...).
 * That function first dismisses any loading dialog already held, then stores and shows the new
 * one, so at most one is tracked at a time. Custom dialogs are not stored and are shown at once.
 */
package com.ixnedor.mylibrary.core.ext

import android.app.Activity
import android.content.Context
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.blankj.utilcode.util.ScreenUtils
import com.ixnedor.mylibrary.R
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView

/**
 * This field is file-level, so it is shared across all screens, and a new loading dialog replaces
 * the old one.
 */
private var loadingDialog: BasePopupView? = null

/**
 * Does nothing when the fragment has no activity or its activity is finishing. The default message
 * is looked up again on each call.
 */
fun Fragment.showLoadingExt(message: String = R.string.loading.getStringExt()) {
    activity?.let {
        if (!it.isFinishing) {
            showLoadingExt(it, message)
        }
    }
}

@JvmName("showLoadingExtOf")
fun showLoadingExt(fragment: Fragment, message: String) = fragment.showLoadingExt(message)

// For a plain Activity, e.g. ActivityUtils.getTopActivity().
fun Activity.showLoadingExt(message: String = R.string.loading.getStringExt()) {
    if (!isFinishing) showLoadingExt(this, message)
}

/**
 * For AppCompatActivity callers this more specific receiver is chosen over
 * Activity.showLoadingExt, and both behave the same.
 */
fun AppCompatActivity.showLoadingExt(message: String = R.string.loading.getStringExt()) {
    if (!isFinishing) {
        showLoadingExt(this, message)
    }
}

fun showLoadingExt(
    context: Context,
    message: String = R.string.loading.getStringExt(),
    isDismiss: Boolean = false
) {
    dismissLoadingExt()
    // With isDismiss false, which is the default, neither back press nor an outside touch closes
    // the dialog, leaving dismissLoadingExt to do it.
    loadingDialog = XPopup.Builder(context)
        .dismissOnBackPressed(isDismiss)
        .dismissOnTouchOutside(isDismiss)
        .asLoading(message)
    loadingDialog?.show()
}

fun dismissLoadingExt() {
    loadingDialog?.dismiss()
    // Clearing the field means a second dismiss call does nothing and drops the reference to the
    // closed popup.
    loadingDialog = null
}


/**
 * dialog
 * @receiver Activity
 * @param basePopupView BasePopupView
 * @param atView View?  基于某控件弹出
 * @param dismissOnBackPressed Boolean  是否可以点击返回键dismiss
 * @param dismissOnTouchOutside Boolean 是否可以边缘点击dismiss
 * @param moveUpToKeyboard Boolean 是否移动到键盘上
 */
fun Activity.showCustomDialog(
    basePopupView: BasePopupView,
    atView: View? = null,
    dismissOnBackPressed: Boolean = true,
    dismissOnTouchOutside: Boolean = true,
    moveUpToKeyboard: Boolean = false,
    autoOpenSoftInput: Boolean = false
) {
    showCustomDialog(
        this,
        basePopupView,
        atView,
        dismissOnBackPressed,
        dismissOnTouchOutside,
        moveUpToKeyboard,
        autoOpenSoftInput
    )
}

/**
 * @receiver Fragment
 * @param basePopupView BasePopupView
 * @param atView View?  基于某控件弹出
 * @param dismissOnBackPressed Boolean  是否可以点击返回键dismiss
 * @param dismissOnTouchOutside Boolean 是否可以边缘点击dismiss
 * @param moveUpToKeyboard Boolean 是否移动到键盘上
 */
fun Fragment.showCustomDialog(
    basePopupView: BasePopupView,
    atView: View? = null,
    dismissOnBackPressed: Boolean = true,
    dismissOnTouchOutside: Boolean = true,
    moveUpToKeyboard: Boolean = false
) {
    // autoOpenSoftInput is not passed on here, so the Context overload's default of false applies.
    showCustomDialog(
        this.requireContext(),
        basePopupView,
        atView,
        dismissOnBackPressed,
        dismissOnTouchOutside,
        moveUpToKeyboard
    )
}

fun showCustomDialog(
    context: Context,
    basePopupView: BasePopupView,
    atView: View? = null,
    dismissOnBackPressed: Boolean,
    dismissOnTouchOutside: Boolean,
    moveUpToKeyboard: Boolean,
    autoOpenSoftInput: Boolean = false
) {
    XPopup.Builder(context)
        .apply {
            // Inside the nested apply, this@apply is the non-null atView, which anchors the popup
            // to that view.
            atView?.apply {
                atView(this@apply)
            }
            this.moveUpToKeyboard(moveUpToKeyboard)
            this.autoOpenSoftInput(autoOpenSoftInput)
            this.dismissOnBackPressed(dismissOnBackPressed)
            this.dismissOnTouchOutside(dismissOnTouchOutside)
            // Caps the popup width at the full screen width in pixels.
            this.maxWidth(ScreenUtils.getScreenWidth())
        }
        .asCustom(basePopupView)
        .show()
}
