/*
 * A bottom sheet for editing one text value. The field starts with the current value, a given line
 * count and a hint, and confirming passes the trimmed text on.
 */
package com.ixnedor.qiliao.ui.dialog

import android.content.Context
import cn.dalnevan.app.R
import cn.dalnevan.app.databinding.DialogModifyUserinfoBinding
import com.blankj.utilcode.util.ToastUtils
import com.lxj.xpopup.core.BottomPopupView

class ModifyUserInfoDialog(
    context: Context,
    private val value: String,
    private val lines: Int,
    private val inputHint: String,
    private val inputFun: (String) -> Unit
) : BottomPopupView(context) {
    override fun getImplLayoutId(): Int = R.layout.dialog_modify_userinfo

    override fun onCreate() {
        super.onCreate()
        DialogModifyUserinfoBinding.bind(popupImplView).apply {
            // setLines fixes the field's height at exactly this many lines.
            etInput.setLines(lines)
            etInput.hint = inputHint
            etInput.setText(value)

            tvCancel.setOnClickListener {
                dismiss()
            }

            tvDetermine.setOnClickListener {
                val input = etInput.text.toString().trim()
                // Empty or all-space input keeps the sheet open and toasts the hint; otherwise the
                // callback runs before the sheet closes.
                if (input.isEmpty()) {
                    ToastUtils.showShort(this@ModifyUserInfoDialog.inputHint)
                    return@setOnClickListener
                }
                inputFun(input)
                dismiss()
            }
        }
    }

}
