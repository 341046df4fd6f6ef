/*
 * A centered two-button confirm popup that shows the given text. The right button is always shown,
 * and the left button is hidden when its label is empty. Each button closes the popup and then
 * runs its own callback.
 */
package com.ixnedor.qiliao.ui.dialog

import android.content.Context
import cn.dalnevan.app.R
import cn.dalnevan.app.databinding.DialogCurrencyBinding
import com.lxj.xpopup.core.CenterPopupView

//通用 选择 弹窗
class CurrencyDialog(
    context: Context,
    private val content: String,
    private val leftBtnStr: String = "",
    private val rightBtnStr: String,
    private val leftClick: () -> Unit = {},
    private val rightClick: () -> Unit = {}) :
    CenterPopupView(context) {
    // Bound from the inflated layout in onCreate, so reading it before the popup is created
    // throws.
    private lateinit var binding: DialogCurrencyBinding

    override fun getImplLayoutId(): Int = R.layout.dialog_currency

    override fun onCreate() {
        super.onCreate()

        binding = DialogCurrencyBinding.bind(popupImplView)

        //内容
        binding.tvContent.text = content

        //左边按钮
        binding.tvLeftBtn.visibility = if (leftBtnStr.isEmpty()) GONE else VISIBLE
        binding.tvLeftBtn.text = leftBtnStr

        //右边按钮
        binding.tvRightBtn.text = rightBtnStr

        binding.tvLeftBtn.setOnClickListener {
            dismiss()
            leftClick()
        }

        binding.tvRightBtn.setOnClickListener {
            dismiss()
            rightClick()
        }
    }
}
