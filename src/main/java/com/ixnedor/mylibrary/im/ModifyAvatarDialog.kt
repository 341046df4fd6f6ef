/*
 * Bottom popup offering two avatar sources, album or camera, plus cancel; each of the two choices
 * closes the popup first and then runs the matching callback passed in by the caller.
 */
package com.ixnedor.mylibrary.im

import android.content.Context

import com.ixnedor.mylibrary.R
import com.ixnedor.mylibrary.databinding.DialogModifyAvatarBinding
import com.lxj.xpopup.core.BottomPopupView

class ModifyAvatarDialog(
    context: Context,
    private val albumSelection: () -> Unit,
    private val cameraShooting: () -> Unit
) : BottomPopupView(context) {
    private lateinit var binding: DialogModifyAvatarBinding
    override fun getImplLayoutId(): Int {
        return R.layout.dialog_modify_avatar
    }

    override fun onCreate() {
        super.onCreate()
        // The binding can only be made here, after the popup has inflated its layout into
        // popupImplView; reading it any earlier throws.
        binding = DialogModifyAvatarBinding.bind(popupImplView)
        binding.apply {
            tvAlbumSelection.setOnClickListener {
                dismiss()
                albumSelection()
            }
            tvCameraShooting.setOnClickListener {
                dismiss()
                cameraShooting()
            }
            tvCancel.setOnClickListener {
                dismiss()
            }
        }
    }
}
