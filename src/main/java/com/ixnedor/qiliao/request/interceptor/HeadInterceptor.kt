/*
 * Adds identifying headers to every request before passing it on. A bearer token from StorageUtils
 * is added only while LoginManager reports a login. It also adds the client type, the app version
 * name, and a device string built as manufacturer-model.
 */
package com.ixnedor.qiliao.request.interceptor

import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.DeviceUtils
import com.ixnedor.qiliao.manager.LoginManager
import com.ixnedor.qiliao.util.StorageUtils
import okhttp3.Interceptor
import okhttp3.Response

/**
 * 添加请求头信息
 *
 */
class HeadInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val builder = chain.request().newBuilder()
        if (LoginManager.isLogin()) {
            // OkHttp's addHeader appends rather than replaces, so a header of the same name
            // already on the request stays alongside this one.
            builder.addHeader("Authorization", "Bearer " + StorageUtils.getToken())
        }
        builder.addHeader("client", "android")
        builder.addHeader("version", AppUtils.getAppVersionName())
        builder.addHeader("device", "${DeviceUtils.getManufacturer()}-${DeviceUtils.getModel()}")
        return chain.proceed(builder.build())
    }
}
