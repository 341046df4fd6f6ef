/*
 * Shows two privacy switches, for message receiving and the allow type, bound both ways to
 * PrivacySetVm. loadData asks the view model for both current values. createObserver copies each
 * result onto its switch, and the listeners in initView send only user changes back through the
 * matching setter.
 */
package com.ixnedor.qiliao.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import cn.dalnevan.app.databinding.ActPrivacySetBinding
import com.ixnedor.mylibrary.core.ext.onDebouncingClick
import com.ixnedor.mylibrary.core.ui.BaseActivity
import com.ixnedor.qiliao.vm.PrivacySetVm

class PrivacySetAct : BaseActivity<PrivacySetVm, ActPrivacySetBinding>() {

    override fun initView(savedInstanceState: Bundle?) {
        with(binding) {
            titleBar.tvTitle.text = "隐私设置"
            // Showing a loaded value also fires these listeners: only a change is saved.
            sbMsg.setOnCheckedChangeListener { _, isChecked ->
                if (isChecked != vm.receiveMessageResult.value) vm.setAllReceiveMessageOpt(isChecked)
            }
            // While allowResult holds no value, the comparison with null is true, so any toggle
            // then calls setAllowType.
            sbCheck.setOnCheckedChangeListener { _, isChecked ->
                if (isChecked != vm.allowResult.value) vm.setAllowType(isChecked)
            }
        }

    }

    override fun createObserver() {
        vm.receiveMessageResult.observe(this) {
            binding.sbMsg.isChecked = it!!
        }
        vm.allowResult.observe(this) {
            // Setting isChecked here fires the change listener, which skips the loaded value.
            binding.sbCheck.isChecked = it!!
        }
    }

    override fun loadData() {
        vm.getAllReceiveMessageOpt()
        vm.getAllowType()
    }

    companion object {

        fun start(context: Context) {
            val intent = Intent(context, PrivacySetAct::class.java)
            onDebouncingClick { context.startActivity(intent) }
        }

    }

}
