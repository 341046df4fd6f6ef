/*
 * Runs the login screen. initView fills in any saved account and password, builds the agreement
 * line with two links, and wires the navigation buttons. It then checks the input before handing
 * it to LoginVm. When login succeeds, every open activity is finished before MainAct starts, so
 * the login screen does not stay on the back stack.
 */
package com.ixnedor.qiliao.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import cn.dalnevan.app.R
import cn.dalnevan.app.databinding.ActLoginBinding
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.ToastUtils
import com.ixnedor.mylibrary.core.ext.getColorExt
import com.ixnedor.mylibrary.core.ext.getStringExt
import com.ixnedor.mylibrary.core.ext.onDebouncingClick
import com.ixnedor.mylibrary.core.ext.setMargin
import com.ixnedor.mylibrary.core.ui.BaseActivity
import com.ixnedor.qiliao.util.StorageUtils
import com.ixnedor.qiliao.vm.LoginVm

class LoginAct : BaseActivity<LoginVm, ActLoginBinding>() {

    companion object {
        /**
         * The intent is built here, but startActivity is only called inside the block passed to
         * onDebouncingClick.
         */
        fun start(context: Context) {
            val starter = Intent(context, LoginAct::class.java)
            onDebouncingClick {
                context.startActivity(starter)
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.run {
            // Moves tvCheck down by the status bar height because isTransparentStatusBar returns
            // true, which lets content draw under the status bar.
            tvCheck.setMargin(0, BarUtils.getStatusBarHeight(), 0, 0)
            // The saved values are filled in only when both the account and the password are
            // non-empty; if either is blank, both fields stay empty.
            if (StorageUtils.loginAccount.isNotEmpty() && StorageUtils.loginPwd.isNotEmpty()){
                etInputUserAccount.setText(StorageUtils.loginAccount)
                etInputPwd.setText(StorageUtils.loginPwd)
            }
            tvHello.text = "欢迎使用" + R.string.app_name.getStringExt()
            // Each of the two click spans uses the theme colour and opens WebViewAct with its
            // agreement's page and title.
            SpanUtils.with(tvReadAndAgree)
                .append("阅读并同意").append("《用户使用协议》").setClickSpan(
                    getColorExt(R.color.theme_color),
                    false
                ) {
                    WebViewAct.start(context, "https://agreement.example", "用户使用协议")
                }.append("和").append("《隐私协议》").setClickSpan(
                    getColorExt(R.color.theme_color),
                    false
                ) {
                    WebViewAct.start(context, "https://privacy.example", "隐私协议")
                }.create()

            tvCheck.setOnClickListener {
                HostSwitchAct.start(context)
            }
            llGotoRegister.setOnClickListener {
                RegisAct.start(context)
            }
            // The checks run in order: account, then password, then the privacy box. The first
            // failure shows a toast and returns, so vm.login runs only when all three pass. Empty
            // fields show their own hint text, and values are trimmed, so input made only of
            // spaces counts as empty.
            tvBtnStatus.setOnClickListener {
                val account = etInputUserAccount.text.toString().trim()
                if (account.isEmpty()) {
                    ToastUtils.showShort(etInputUserAccount.hint.toString())
                    return@setOnClickListener
                }

                val pwd = etInputPwd.text.toString().trim()
                if (pwd.isEmpty()){
                    ToastUtils.showShort(etInputPwd.hint.toString())
                    return@setOnClickListener
                }

                if (!cbPrivacyAgreement.isChecked) {
                    ToastUtils.showShort(tvReadAndAgree.text.toString())
                    return@setOnClickListener
                }
                // The third argument is checkBox's state, which is separate from the privacy
                // agreement box checked above.
                vm.login(account, pwd, checkBox.isChecked) {
                    ActivityUtils.finishAllActivities()
                    MainAct.start(context)
                }
            }
        }
    }

    override fun loadData() {
    }

    override fun createObserver() {
    }

    override fun isTransparentStatusBar(): Boolean {
        return true
    }
}
