package com.ixnedor.qiliao.manager

import com.blankj.utilcode.util.ToastUtils
import com.ixnedor.qiliao.util.StorageUtils
import com.tencent.imsdk.v2.V2TIMCallback
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMUserFullInfo

object LoginManager {

    /**
     * Logged in only means a non-empty stored token; nothing here checks it with the server.
     */
    fun isLogin(): Boolean = StorageUtils.getToken().isNotEmpty()

    /**
     * Clears the token, the IM login info and the cached user; the remembered account and
     * password stay for the login screen.
     */
    fun loginOut() {
        StorageUtils.removeToken()
        StorageUtils.removeImUserInfo()
        CacheManager.userInfo = null
    }

    /**
     * Updates the cached user, then the IM profile; done runs once the IM profile is saved.
     */
    fun modifyUserInfo(avatar: String, nickname: String, motto: String, done: () -> Unit) {
        // With no cached user, only the IM profile is changed.
        CacheManager.getUserInfo()?.let {
            it.avatar = avatar
            it.nickname = nickname
            it.motto = motto
            CacheManager.userInfo = it
        }
        val info = V2TIMUserFullInfo()
        info.nickName = nickname
        info.faceUrl = avatar
        info.selfSignature = motto
        V2TIMManager.getInstance().setSelfInfo(info, object : V2TIMCallback {
            override fun onSuccess() = done()

            // The cached user already holds the new values; on failure only a toast shows and done
            // is not called.
            override fun onError(code: Int, desc: String?) {
                ToastUtils.showShort(desc)
            }
        })
    }

    /**
     * The server answers uploads with a path relative to the current host; absolute URLs are kept.
     */
    fun getAvatarUrl(url: String): String =
        if (url.isEmpty() || url.startsWith("http://") || url.startsWith("https://")) url
        else StorageUtils.getHost().trimEnd('/') + "/" + url.trimStart('/')
}
