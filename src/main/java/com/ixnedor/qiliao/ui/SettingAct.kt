/*
 * Shows the app version, the cache size with a clear action, links to the agreement pages, and
 * logout. Cache size is read and refreshed through CacheDataManager callbacks that write their
 * text straight into tvCacheSize. Logout first signs out of TUILogin behind a loading dialog. Only
 * after that succeeds does it clear local login state and restart at LoginAct.
 */
package com.ixnedor.qiliao.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ToastUtils
import cn.dalnevan.app.databinding.ActSettingBinding
import com.ixnedor.mylibrary.core.BaseViewModel
import com.ixnedor.mylibrary.core.ext.dismissLoadingExt
import com.ixnedor.mylibrary.core.ext.showLoadingExt
import com.ixnedor.mylibrary.core.ext.onDebouncingClick
import com.ixnedor.mylibrary.core.manage.CacheDataManager
import com.ixnedor.mylibrary.core.ui.BaseActivity
import com.ixnedor.qiliao.manager.LoginManager
import com.tencent.qcloud.tuicore.TUILogin
import com.tencent.qcloud.tuicore.interfaces.TUICallback

class SettingAct : BaseActivity<BaseViewModel, ActSettingBinding>() {

    override fun createObserver() = Unit

    override fun initView(savedInstanceState: Bundle?) {
        binding.run {
            titleBar.tvTitle.text = "设置"
            tvVersion.text = "V${AppUtils.getAppVersionName()}"
            // The size arrives through a callback, so tvCacheSize keeps its layout text until the
            // callback fires.
            CacheDataManager.getTotalCacheSize(this@SettingAct) {
                tvCacheSize.text = it
            }
            flClearCache.setOnClickListener {
                // The callback receives the size after clearing, so the label refreshes without
                // another getTotalCacheSize call.
                CacheDataManager.clearAllCache(this@SettingAct.context) {
                    ToastUtils.showShort("缓存清理成功")
                    tvCacheSize.text = it
                }
            }
            tvUserAgreement.setOnClickListener {
                // The page title is the tapped label's own text, so changing the label also
                // changes the title.
                WebViewAct.start(
                    this@SettingAct.context,
                    "https://terms.example", tvUserAgreement.text.toString()
                )
            }
            tvPrivacyPolicy.setOnClickListener {
                WebViewAct.start(
                    this@SettingAct.context,
                    "https://privacy.example", tvPrivacyPolicy.text.toString()
                )
            }
            tvLoginOut.setOnClickListener {
                this@SettingAct.showLoadingExt("退出登录中…")
                // Both callbacks dismiss the loading dialog. Only onSuccess clears local state via
                // LoginManager.loginOut. On error the user stays on this screen and msg is shown.
                TUILogin.logout(object : TUICallback() {
                    override fun onSuccess() {
                        dismissLoadingExt()
                        LoginManager.loginOut()
                        // Finishing every activity before starting LoginAct keeps back from
                        // reaching logged-in screens.
                        ActivityUtils.finishAllActivities()
                        LoginAct.start(this@SettingAct.context)
                    }

                    override fun onError(code: Int, msg: String?) {
                        dismissLoadingExt()
                        ToastUtils.showShort(msg)
                    }
                })
            }
        }
    }

    override fun loadData() = Unit

    companion object {
        fun start(context: Context) {
            val intent = Intent(context, SettingAct::class.java)
            onDebouncingClick {
                context.startActivity(intent)
            }
        }
    }
}
