/*
 * A centered first-run consent popup that builds a paragraph with two tappable links opening
 * in-app web pages. Refusing quits the app, while agreeing records consent and continues. The into
 * callback runs only after agreement.
 */
package com.ixnedor.qiliao.ui.dialog

import android.content.Context
import cn.dalnevan.app.R
import cn.dalnevan.app.databinding.DialogPrivacyBinding
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.SpanUtils
import com.ixnedor.mylibrary.core.ext.getColorExt
import com.ixnedor.mylibrary.core.ext.getStringExt
import com.ixnedor.qiliao.ui.WebViewAct
import com.ixnedor.qiliao.util.StorageUtils
import com.lxj.xpopup.core.CenterPopupView

class PrivacyDialog(context: Context, private val into: ()->Unit) : CenterPopupView(context) {

    override fun getImplLayoutId(): Int = R.layout.dialog_privacy

    override fun onCreate() {
        super.onCreate()

        val binding = DialogPrivacyBinding.bind(popupImplView)

        // Each setClickSpan styles the segment appended just before it, so only the two bracketed
        // titles become themed, non-underlined links.
        SpanUtils.with(binding.tvContext)
            .append("感谢您选择${getStringExt(R.string.app_name)}！我们非常重视您的个人信息和隐私保护。为了更好地保障您的个人权益，在您使用我们产品前，请务必审慎阅读")
            .append("《隐私政策》")
            .setClickSpan(  getColorExt(context,R.color.theme_color), false) {
                WebViewAct.start(this.context, "https://privacy.example", "隐私政策")
            }
            .append("和")
            .append("《用户协议》")
            .setClickSpan(  getColorExt(context,R.color.theme_color), false) {
                WebViewAct.start(this.context, "https://agreement.example", "用户协议")
            }
            .append("内的所有条款，尤其是:\n" +
                    "1.我们对您的个人信息进行收集/保存等条款，以及您的用户权利等条款；\n" +
                    "2.约定我们限制责任、免责条款；\n" +
                    "您点击“同意并继续”的行为即表示您已阅读完并同意以上协议内容，开始使用我们的产品和服务！")
            .create()

        binding.tvRefuse.setOnClickListener {
            dismiss()

            // Refusing closes the app without saving the flag written below.
            AppUtils.exitApp()
        }

        binding.tvAgree.setOnClickListener {
            dismiss()

            // The flag is saved before into runs, so whatever into opens already sees consent as
            // given.
            StorageUtils.saveFirstInstalled(true)

            into()
        }

    }
}
