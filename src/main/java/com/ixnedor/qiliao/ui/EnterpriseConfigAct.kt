/*
 * Builds the entry screen where the user types an enterprise ID and accepts the agreements before
 * moving on to login. The agreement sentence and three separate links each open WebViewAct on a
 * fixed page. Submission is checked in two steps: an empty ID is rejected first, then an unticked
 * agreement box. Only after both checks pass is the ID sent to
 * EnterpriseConfigVm.enterpriseConfig. The callback for that call closes this screen and opens
 * LoginAct, and nothing here reacts if the callback never runs.
 */
package com.ixnedor.qiliao.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import cn.dalnevan.app.R
import cn.dalnevan.app.databinding.ActEnterpriseConfigBinding
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.ToastUtils
import com.ixnedor.mylibrary.core.ext.getColorExt
import com.ixnedor.mylibrary.core.ext.getStringExt
import com.ixnedor.mylibrary.core.ext.onDebouncingClick
import com.ixnedor.mylibrary.core.ui.BaseActivity
import com.ixnedor.qiliao.vm.EnterpriseConfigVm

class EnterpriseConfigAct : BaseActivity<EnterpriseConfigVm, ActEnterpriseConfigBinding>() {
    companion object {
        fun start(context: Context) {
            val intent = Intent(context, EnterpriseConfigAct::class.java)
            onDebouncingClick { context.startActivity(intent) }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.tvAppName.text = "欢迎使用" + getStringExt(R.string.app_name)

        // In SpanUtils, setClickSpan applies to the segment appended just before it, so only the
        // two bracketed titles become clickable. They are drawn in the theme colour and, because
        // of the false argument, have no underline.
        SpanUtils.with(binding.tvReadAndAgree)
            .append("阅读并同意")
            .append("《用户使用协议》")
            .setClickSpan(getColorExt(this@EnterpriseConfigAct, R.color.theme_color), false) {
                WebViewAct.start(this@EnterpriseConfigAct, "https://terms.example", "用户使用协议")
            }
            .append("和")
            .append("《隐私协议》")
            .setClickSpan(getColorExt(this@EnterpriseConfigAct, R.color.theme_color), false) {
                WebViewAct.start(this@EnterpriseConfigAct, "https://privacy.example", "隐私协议")
            }.create()
        binding.tvLink1.setOnClickListener {
            // Each link uses its own visible text as the page title, so renaming a link in the
            // layout also renames the page.
            WebViewAct.start(this@EnterpriseConfigAct, "https://disclaimer.example", binding.tvLink1.text.toString())
        }
        binding.tvLink2.setOnClickListener {
            WebViewAct.start(this@EnterpriseConfigAct, "https://privacy.example", binding.tvLink2.text.toString())
        }
        binding.tvLink3.setOnClickListener {
            WebViewAct.start(this@EnterpriseConfigAct, "https://terms.example", binding.tvLink3.text.toString())
        }
        binding.tvBtnStatus.setOnClickListener {
            // The ID is trimmed, so input made only of spaces counts as empty.
            val value = binding.etInputId.text.toString().trim()
            if (value.isEmpty()) {
                // The field's hint doubles as the error message.
                ToastUtils.showShort(binding.etInputId.hint.toString())
                return@setOnClickListener
            }
            if (!binding.cbPrivacyAgreement.isChecked) {
                // The whole agreement sentence is shown as the reminder text.
                ToastUtils.showShort(binding.tvReadAndAgree.text.toString())
                return@setOnClickListener
            }
            vm.enterpriseConfig(value) {
                // finish() only schedules closing, so starting LoginAct right after it still works
                // from this context.
                finish()
                LoginAct.start(this@EnterpriseConfigAct)
            }
        }
    }

    override fun loadData() {

    }

    override fun createObserver() {

    }

    /**
     * This screen asks BaseActivity for a transparent status bar.
     */
    override fun isTransparentStatusBar(): Boolean = true

}
