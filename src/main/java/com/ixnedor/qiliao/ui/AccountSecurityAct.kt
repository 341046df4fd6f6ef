/*
 * Builds the account-security screen. It shows an enterprise-ID label, the logged-in user ID taken
 * from TUILogin, and entries for changing the password and closing the account. Closing the
 * account goes through LogOffAccountDialog, whose returned password is passed to LoginVm.logout.
 * This screen registers no observers, so whatever logout produces is handled outside it.
 */
package com.ixnedor.qiliao.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import cn.dalnevan.app.R
import cn.dalnevan.app.databinding.ActAccountSecurityBinding
import com.ixnedor.mylibrary.core.ext.getStringExt
import com.ixnedor.mylibrary.core.ext.onDebouncingClick
import com.ixnedor.mylibrary.core.ext.showCustomDialog
import com.ixnedor.mylibrary.core.ui.BaseActivity
import com.ixnedor.qiliao.ui.dialog.LogOffAccountDialog
import com.ixnedor.qiliao.vm.LoginVm
import com.tencent.qcloud.tuicore.TUILogin

class AccountSecurityAct : BaseActivity<LoginVm, ActAccountSecurityBinding>() {
    companion object {
        fun start(context: Context) {
            val intent = Intent(context, AccountSecurityAct::class.java)
            // The launch is wrapped in onDebouncingClick instead of being started directly.
            onDebouncingClick { context.startActivity(intent) }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.titleBar.tvTitle.text = "账户安全"

        // The string resource is formatted with an empty argument, so only its fixed text is
        // shown.
        binding.tvIdTitle.text = getStringExt(R.string.app_enterprise_id, "")
        binding.tvModifyPwd.setOnClickListener {
            ModifyPwdAct.start(this@AccountSecurityAct)
        }
        binding.tvLogOffAccount.setOnClickListener {
            // The dialog hands back the password the user typed, and it becomes logout's only
            // argument.
            showCustomDialog(LogOffAccountDialog(this@AccountSecurityAct) { old_password ->
                vm.logout(old_password)
            })
        }
    }

    override fun loadData() {
        // The ID is read when data loads, not in initView, so it reflects TUILogin at that point.
        binding.tvId.text = TUILogin.getUserId()
    }

    override fun createObserver() {

    }
}
