/*
 * Runs the two OkHttp interceptors without a network: a dynamic-proxy Interceptor.Chain hands them
 * a request and records what they pass to proceed. BaseUrlManagerInterceptor is checked for
 * swapping in the saved host while keeping the path and query, and for leaving the check call
 * alone. HeadInterceptor is checked for its fixed headers and for an Authorization header that
 * appears only once a token is saved.
 */
package com.ixnedor.qiliao.request.interceptor

import android.os.Build
import com.ixnedor.qiliao.request.ApiService
import com.ixnedor.qiliao.util.StorageUtils
import okhttp3.Interceptor
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.Invocation
import java.lang.reflect.Proxy

@RunWith(RobolectricTestRunner::class)
class InterceptorsTest {
    /** What [interceptor] hands on down a chain that starts with [request]. */
    private fun sent(interceptor: Interceptor, request: Request): Request {
        var out: Request? = null
        // Only request and proceed are answered, and any other Chain method throws, which fails
        // the test. proceed captures its argument and returns a bare 200 built on it.
        val chain = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(Interceptor.Chain::class.java)) { _, m, args ->
            when (m.name) {
                "request" -> request
                "proceed" -> Response.Builder().request((args[0] as Request).also { out = it })
                    .protocol(Protocol.HTTP_1_1).code(200).message("OK").build()
                else -> throw UnsupportedOperationException(m.name)
            }
        } as Interceptor.Chain
        interceptor.intercept(chain)
        // out stays null only if the interceptor never called proceed.
        return out!!
    }

    /**
     * Tags the request with a Retrofit Invocation of the named ApiService method, as Retrofit does
     * for real calls, so the interceptor can tell which endpoint it is serving. The first method
     * with that name is the one used.
     */
    private fun call(name: String, url: String) = Request.Builder().url(url)
        .tag(Invocation::class.java, Invocation.of(ApiService::class.java.methods.first { it.name == name }, listOf<Any>()))
        .build()

    @Test
    fun baseUrlGoesToSavedHostExceptSkippedCalls() {
        // The host is saved before the call, so placeholder1 is replaced and /api/user/info?a=1 is
        // kept as it was.
        StorageUtils.saveHost("https://api2.qichen.example")
        assertEquals("https://api2.qichen.example/api/user/info?a=1",
            sent(BaseUrlManagerInterceptor(), call("getUserInfo", "https://placeholder1/api/user/info?a=1")).url.toString())
        val check = call("check", "https://api3.qichen.example/api/index/check")
        // assertSame shows that the check call comes back as the very same Request object, with
        // its own host untouched.
        assertSame(check, sent(BaseUrlManagerInterceptor(), check))
    }

    @Test
    fun headersCarryTokenOnlyWhenLoggedIn() {
        // With no token saved, no Authorization header is sent, while client, version and device
        // headers always are.
        val request = Request.Builder().url("https://api.qichen.example/api/user/info").build()
        val out = sent(HeadInterceptor(), request).headers
        assertNull(out["Authorization"])
        assertEquals("android", out["client"])
        assertEquals("1.0.0", out["version"])
        assertEquals("${Build.MANUFACTURER}-${Build.MODEL}", out["device"])
        // After saving tok1 there is exactly one Authorization value, in Bearer form.
        StorageUtils.saveToken("tok1")
        assertEquals(listOf("Bearer tok1"), sent(HeadInterceptor(), request).headers.values("Authorization"))
    }
}
