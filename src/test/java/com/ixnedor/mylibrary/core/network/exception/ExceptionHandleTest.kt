/*
 * Checks that handleException sorts failures into Error kinds, whose key becomes errCode and whose
 * value becomes errorMsg. HTTP errors, refused connections and unknown hosts count as network
 * errors, both timeout types as timeouts, and Gson and org.json failures as parse errors. Anything
 * else, null included, is unknown, while an AppException keeps its own code and message.
 */
package com.ixnedor.mylibrary.core.network.exception

import com.google.gson.JsonParseException
import com.google.gson.stream.MalformedJsonException
import okhttp3.ResponseBody.Companion.toResponseBody
import org.apache.http.conn.ConnectTimeoutException
import org.json.JSONException
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.HttpException
import retrofit2.Response
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

@RunWith(RobolectricTestRunner::class)
class ExceptionHandleTest {
    @Test
    fun mapsFailuresToCategoriesAndKeepsAppExceptions() {
        mapOf(
            HttpException(Response.error<Any>(500, "".toResponseBody())) to Error.NETWORK_ERROR,
            ConnectException() to Error.NETWORK_ERROR,
            UnknownHostException() to Error.NETWORK_ERROR,
            SocketTimeoutException() to Error.TIMEOUT_ERROR,
            ConnectTimeoutException() to Error.TIMEOUT_ERROR,
            JsonParseException("x") to Error.PARSE_ERROR,
            JSONException("x") to Error.PARSE_ERROR,
            MalformedJsonException("x") to Error.PARSE_ERROR,
            IllegalStateException() to Error.UNKNOWN,
            null to Error.UNKNOWN
        ).forEach { (e, kind) ->
            val mapped = ExceptionHandle.handleException(e)
            // The failure's text is the assertion message, so a failing case names itself.
            assertEquals("$e", kind.key, mapped.errCode)
            assertEquals("$e", kind.value, mapped.errorMsg)
        }
        val kept = ExceptionHandle.handleException(AppException(7, "原密码错误"))
        assertEquals(7, kept.errCode)
        assertEquals("原密码错误", kept.errorMsg)
    }
}
