/*
 * Collects an account name and password to register a user. Nothing is observed or loaded on
 * start, so all work begins from taps wired in initView. The submit button checks its inputs
 * before calling LoginVm.register. A successful registration replaces the whole activity stack
 * with MainAct.
 */
package com.ixnedor.qiliao.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.ToastUtils
import cn.dalnevan.app.R
import cn.dalnevan.app.databinding.ActRegisBinding
import com.ixnedor.mylibrary.core.ext.getColorExt
import com.ixnedor.mylibrary.core.ext.setMargin
import com.ixnedor.mylibrary.core.ext.onDebouncingClick
import com.ixnedor.mylibrary.core.ui.BaseActivity
import com.ixnedor.qiliao.vm.LoginVm

class RegisAct : BaseActivity<LoginVm, ActRegisBinding>() {

    /**
     * Returning true lets content draw under the status bar, which is why the title bar gets an
     * extra top margin below.
     */
    override fun isTransparentStatusBar(): Boolean {
        return true
    }

    override fun createObserver() = Unit

    override fun initView(savedInstanceState: Bundle?) {
        binding.run {
            // Pushes the title bar down by the status bar height because the status bar is
            // transparent and the content would otherwise sit under it.
            flTitle.setMargin(0, BarUtils.getStatusBarHeight(), 0, 0)
            ivBack.setOnClickListener {
                finish()
            }
            // Each setClickSpan styles only the piece appended just before it, so only the two
            // bracketed titles become theme-coloured links.
            SpanUtils.with(tvReadAndAgree)
                .append("阅读并同意")
                .append("《用户使用协议》")
                .setClickSpan(getColorExt(R.color.theme_color), false) {
                    WebViewAct.start(
                        this@RegisAct.context,
                        "https://terms.example", "用户使用协议"
                    )
                }
                .append("和").append("《隐私协议》")
                .setClickSpan(getColorExt(R.color.theme_color), false) {
                    WebViewAct.start(
                        this@RegisAct.context,
                        "https://privacy.example", "隐私协议"
                    )
                }.create()

            // Checks run in a fixed order (account, password, agreement) and stop at the first
            // failure. Whitespace-only fields count as empty, and each field's hint text doubles
            // as the toast message.
            tvBtnStatus.setOnClickListener {
                val userName = etInputUserAccount.text.toString().trim()
                if (userName.isEmpty()) {
                    ToastUtils.showShort(etInputUserAccount.hint.toString())
                    return@setOnClickListener
                }
                val psw = etInputPwd.text.toString().trim()
                if (psw.isEmpty()) {
                    ToastUtils.showShort(etInputPwd.hint.toString())
                    return@setOnClickListener
                }
                if (!cbPrivacyAgreement.isChecked) {
                    ToastUtils.showShort(tvReadAndAgree.text.toString())
                    return@setOnClickListener
                }
                // The third argument comes from checkBox, a separate control from the required
                // cbPrivacyAgreement. On success, every activity is finished before MainAct
                // starts, so back cannot return here.
                vm.register(userName, psw, checkBox.isChecked) {
                    ActivityUtils.finishAllActivities()
                    MainAct.start(this@RegisAct.context)
                }
            }
            tvCheck.setOnClickListener {
                HostSwitchAct.start(this@RegisAct.context)
            }
        }
    }

    override fun loadData() = Unit

    companion object {
        fun start(context: Context) {
            val intent = Intent(context, RegisAct::class.java)
            // The startActivity call sits inside the block given to onDebouncingClick, so whether
            // the screen opens is left to that helper.
            onDebouncingClick {
                context.startActivity(intent)
            }
        }
    }
}
