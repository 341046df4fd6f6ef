/*
 * A centered popup that asks for a password. Confirming with a non-empty trimmed entry closes it
 * and passes the entry to the callback, and cancelling just closes it.
 */
package com.ixnedor.qiliao.ui.dialog

import android.content.Context
import cn.dalnevan.app.R
import cn.dalnevan.app.databinding.DialogLogOffAccountBinding
import com.blankj.utilcode.util.ToastUtils
import com.lxj.xpopup.core.CenterPopupView

class LogOffAccountDialog(context: Context, private val inputPwd: (String) -> Unit) :
    CenterPopupView(context) {
    private lateinit var binding: DialogLogOffAccountBinding
    override fun getImplLayoutId(): Int = R.layout.dialog_log_off_account

    override fun onCreate() {
        super.onCreate()
        binding = DialogLogOffAccountBinding.bind(popupImplView)

        binding.tvDetermine.setOnClickListener {
            val pwd = binding.etInputPwd.text.toString().trim()

            // A blank entry keeps the popup open and shows the field's own hint as the toast, so
            // the message follows the layout text.
            if (pwd.isEmpty()) {
                ToastUtils.showShort(binding.etInputPwd.hint.toString())
                return@setOnClickListener
            }

            dismiss()
            inputPwd(pwd)
        }

        binding.tvCancel.setOnClickListener {
            dismiss()
        }
    }
}
