/*
 * Rewrites every outgoing request onto the host held in StorageUtils, unless the Retrofit service
 * method carries SkipInterceptor. The first 20 characters of the original URL are dropped, and
 * what remains is appended to the stored host. A request rebuilt this way keeps its other
 * settings.
 */
package com.ixnedor.qiliao.request.interceptor

import com.ixnedor.qiliao.request.SkipInterceptor
import com.ixnedor.qiliao.util.StorageUtils
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import retrofit2.Invocation

/**
 * BaseUrl管理拦截器
 *
 */
class BaseUrlManagerInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        if (shouldSkipInterceptor(request)) {
            return chain.proceed(request)
        }
        val url = chain.request().url.toString().substring(20, chain.request().url.toString().length)
        return chain.proceed(
            chain.request().newBuilder()
                .url(StorageUtils.getHost() + url)
                .build()
        )
    }

    /**
     * 判断是否要过滤掉拦截器
     */
    private fun shouldSkipInterceptor(request: Request): Boolean {
        // Retrofit tags each call with its Invocation. A request without that tag gives null, and
        // "== true" turns null into false, so the request is rewritten.
        return request.tag(Invocation::class.java)?.method()
            ?.run { isAnnotationPresent(SkipInterceptor::class.java) } == true
    }

}
