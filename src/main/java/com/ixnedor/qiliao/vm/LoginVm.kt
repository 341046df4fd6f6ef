/*
 * Handles login, registration and account deletion by calling the app's HTTP service, then signs
 * the user into or out of the TUI chat SDK. login and register build a form map and send it
 * through the base view model's request helper. On success they store the returned token, remember
 * or clear the credentials, and chain into imLogin. The caller's success callback runs only after
 * both the server call and the IM login succeed. logout posts the password with a confirm field,
 * logs out of TUI, and relaunches the app.
 */
package com.ixnedor.qiliao.vm

import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.ToastUtils
import com.ixnedor.mylibrary.core.BaseViewModel
import com.ixnedor.mylibrary.core.ext.dismissLoadingExt
import com.ixnedor.mylibrary.core.ext.showLoadingExt
import com.ixnedor.mylibrary.core.network.ext.request
import com.ixnedor.mylibrary.core.network.ext.toRequestBody
import com.ixnedor.qiliao.App
import com.ixnedor.qiliao.bean.result.LoginImInfo
import com.ixnedor.qiliao.manager.CacheManager
import com.ixnedor.qiliao.manager.LoginManager
import com.ixnedor.qiliao.request.apiService
import com.ixnedor.qiliao.util.StorageUtils
import com.tencent.qcloud.tuicore.TUILogin
import com.tencent.qcloud.tuicore.interfaces.TUICallback

open class LoginVm : BaseViewModel() {

    //登录
    fun login(userName: String, password: String, saveAccount: Boolean, success: () -> Unit) {
        val map = mutableMapOf<String, Any>()
        map["enterprise_id"] = StorageUtils.getEnterpriseId()
        map["username"] = userName
        map["password"] = password
        map["keep"] = false
        // The rest of this handler runs only when saveToken returns true. A false result ends the
        // flow with no toast and no callback.
        request({ apiService.login(map.toRequestBody()) }, { loginBean ->
            if (StorageUtils.saveToken(loginBean.userInfo.token)) {
                if (saveAccount) {
                    StorageUtils.saveLoginAccount(userName)
                    StorageUtils.saveLoginPwd(password)
                } else {
                    // Saving blank strings overwrites any previously remembered account and
                    // password when saveAccount is false.
                    StorageUtils.saveLoginAccount("")
                    StorageUtils.saveLoginPwd("")
                }
                //登录IM
                imLogin(loginBean.imInfo, {
                    ToastUtils.showShort("登录成功")
                    success()
                })
            }
        }, error = {
            ToastUtils.showShort(it.errorMsg)
        }, isShowDialog = true, msg = "登录中…")
    }

    //注册
    fun register(userName: String, password: String, saveAccount: Boolean, success: () -> Unit) {
        val map = mutableMapOf<String, Any>()
        map["enterprise_id"] = StorageUtils.getEnterpriseId()
        map["username"] = userName
        map["password"] = password
        map["tab"] = "register"
        map["captcha"] = 123456
        map["registerType"] = "username"
        // The response is handled exactly as in login; only the toast text differs.
        request({ apiService.register(map.toRequestBody()) }, { loginBean ->
            if (StorageUtils.saveToken(loginBean.userInfo.token)) {
                if (saveAccount) {
                    StorageUtils.saveLoginAccount(userName)
                    StorageUtils.saveLoginPwd(password)
                } else {
                    StorageUtils.saveLoginAccount("")
                    StorageUtils.saveLoginPwd("")
                }
                //登录IM
                imLogin(loginBean.imInfo, {
                    ToastUtils.showShort("注册成功")
                    success()
                })
            }
        }, error = {
            ToastUtils.showShort(it.errorMsg)
        }, isShowDialog = true, msg = "注册中…")
    }

    //IM登录
    fun imLogin(imUserInfo: LoginImInfo, loginSuccess: () -> Unit, error: () -> Unit = {}) {
        // When the enterprise config is still null, the app relaunches instead of calling
        // TUILogin. Neither loginSuccess nor error is invoked in that case.
        if (CacheManager.enterpriseConfig == null) {
            ToastUtils.showShort("配置获取异常，将重启App！")
            AppUtils.relaunchApp()
            return
        }
        TUILogin.login(App.CONTEXT, imUserInfo.sdk_app_id, imUserInfo.im_user_id, imUserInfo.im_user_sig, object : TUICallback() {
            override fun onSuccess() {
                // loginSuccess waits until the IM user info is persisted. If saveImUserInfo
                // returns false, the caller gets neither callback.
                if (StorageUtils.saveImUserInfo(imUserInfo)) {
                    loginSuccess()
                }
            }

            override fun onError(errorCode: Int, errorMessage: String?) {
                ToastUtils.showShort("IM登录失败：${errorCode}，${errorMessage}")
                //退出登录
                LoginManager.loginOut()
                error()
            }
        })
    }

    //注销
    fun logout(pwd: String) {
        // The loading view is shown by hand on the top activity, which is why isShowDialog is
        // false below. Every completion path dismisses it.
        ActivityUtils.getTopActivity().showLoadingExt("注销中…")
        val map = mutableMapOf<String, Any>()
        map["password"] = pwd
        map["confirm"] = "DELETE"
        request({ apiService.logout(map.toRequestBody()) }, successNoData = {
            //退出IM
            TUILogin.logout(object : TUICallback() {
                override fun onSuccess() {
                    dismissLoadingExt()
                    // On the success path, LoginManager.loginOut runs only after both the server
                    // deletion and the TUI logout succeed, followed by a full app relaunch.
                    LoginManager.loginOut()
                    AppUtils.relaunchApp()
                }

                // Here only the loading view is dismissed and the message shown. The app is not
                // relaunched and loginOut is not called.
                override fun onError(errorCode: Int, errorMessage: String?) {
                    dismissLoadingExt()
                    ToastUtils.showShort(errorMessage)
                }
            })
        }, error = {
            dismissLoadingExt()
            ToastUtils.showShort(it.errorMsg)
        }, isShowDialog = false)
    }
}
