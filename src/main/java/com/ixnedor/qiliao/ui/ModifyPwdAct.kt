/*
 * Lets the user change their password. The confirm button checks the three fields and then calls
 * ProfileVm.modifyPwd. The screen finishes only from that call's callback, so it stays open
 * otherwise.
 */
package com.ixnedor.qiliao.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import cn.dalnevan.app.databinding.ActModifyPwdBinding
import com.blankj.utilcode.util.ToastUtils
import com.ixnedor.mylibrary.core.ext.onDebouncingClick
import com.ixnedor.mylibrary.core.ui.BaseActivity
import com.ixnedor.qiliao.vm.ProfileVm

class ModifyPwdAct : BaseActivity<ProfileVm, ActModifyPwdBinding>() {
    companion object {
        fun start(context: Context) {
            val starter = Intent(context, ModifyPwdAct::class.java)
            onDebouncingClick {
                context.startActivity(starter)
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.run {
            titleBar.tvTitle.text = "修改密码"
            // The checks run in order: original password, then both new fields, then whether they
            // match. Any failure shows a toast and returns before modifyPwd runs.
            tvDetermine.setOnClickListener {
                val originalPwd = etInputOriginalPwd.text.toString().trim()
                if (originalPwd.isEmpty()) {
                    ToastUtils.showShort(etInputOriginalPwd.hint.toString())
                    return@setOnClickListener
                }
                val newPwd = etInputNewPwd.text.toString().trim()
                val newPwdAgain = etInputNewPwdAgain.text.toString().trim()
                // If either new field is empty, the toast shows the first new field's hint.
                if (newPwd.isEmpty() || newPwdAgain.isEmpty()){
                    ToastUtils.showShort(etInputNewPwd.hint.toString())
                    return@setOnClickListener
                }
                // The comparison uses trimmed text, so "abc" and " abc " count as equal, and "abc"
                // is what gets sent.
                if (newPwd != newPwdAgain){
                    ToastUtils.showShort("两次密码输入不一致")
                    return@setOnClickListener
                }

                vm.modifyPwd(originalPwd, newPwd){
                    finish()
                }
            }
        }
    }

    override fun loadData() {
    }

    override fun createObserver() {
    }
}
