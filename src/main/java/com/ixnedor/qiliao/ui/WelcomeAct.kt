/*
 * Picks the launch route, after an optional privacy dialog. It initialises TUILogin, then opens
 * enterprise setup, login or the main screen. The choice depends on the stored enterprise ID, the
 * enterprise config request, the login state and the stored IM user info. Every route that opens
 * another screen also finishes this one.
 */
package com.ixnedor.qiliao.ui

import android.os.Bundle
import cn.dalnevan.app.databinding.ActWelecomeBinding
import com.ixnedor.mylibrary.core.ext.showCustomDialog
import com.ixnedor.mylibrary.core.ui.BaseActivity
import com.ixnedor.qiliao.manager.LoginManager
import com.ixnedor.qiliao.ui.dialog.PrivacyDialog
import com.ixnedor.qiliao.util.StorageUtils
import com.ixnedor.qiliao.vm.EnterpriseConfigVm
import com.tencent.qcloud.tuicore.TUILogin

class WelcomeAct : BaseActivity<EnterpriseConfigVm, ActWelecomeBinding>() {

    override fun initView(savedInstanceState: Bundle?) {

    }

    override fun loadData() {
        // When getFirstInstalled returns false, the privacy dialog is shown and cannot be closed
        // by touching outside or pressing back. opera then runs only from its callback.
        if (StorageUtils.getFirstInstalled()) {
            opera()
        } else {
            showCustomDialog(
                PrivacyDialog(context) {
                    opera()
                },
                dismissOnTouchOutside = false,
                dismissOnBackPressed = false
            )
        }
    }

    private fun opera() {
        // TUILogin is initialised before any route is chosen, including the route to enterprise
        // setup.
        TUILogin.init(context)
        val enterpriseId = StorageUtils.getEnterpriseId()
        if (enterpriseId.isEmpty()) {
            EnterpriseConfigAct.start(context)
            finish()
        } else {
            getEnterpriseConfig(enterpriseId) {
                imUserLogin()
            }
        }
    }

    private fun getEnterpriseConfig(enterpriseId: String, imLogin: () -> Unit) {
        vm.enterpriseConfig(enterpriseId) {
            // Login state is checked only after the enterprise config request calls back.
            if (LoginManager.isLogin()) {
                imLogin.invoke()
            } else {
                LoginAct.start(context)
                finish()
            }
        }
    }

    private fun imUserLogin() {
        StorageUtils.getImUserInfo()?.apply {
            vm.imLogin(this, {
                MainAct.start(context)
                finish()
            }, {
                LoginAct.start(context)
                finish()
            })
        } ?: let {
            StorageUtils.removeToken()
            LoginAct.start(context)
            finish()
        }
    }

    override fun createObserver() {

    }

    override fun isTransparentStatusBar(): Boolean {
        return true
    }
}
