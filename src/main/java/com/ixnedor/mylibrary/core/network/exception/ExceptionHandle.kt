/*
 * Turns any Throwable from a network call into an AppException with a code and a user-facing
 * message. handleException deals with null input and existing AppException input. It passes
 * everything else to mapToAppException, which picks an Error category by exception type.
 */
package com.ixnedor.mylibrary.core.network.exception

import android.net.ParseException
import com.google.gson.JsonParseException
import com.google.gson.stream.MalformedJsonException
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.security.cert.CertificateException
import javax.net.ssl.SSLHandshakeException
import javax.net.ssl.SSLPeerUnverifiedException
import org.apache.http.conn.ConnectTimeoutException
import org.json.JSONException
import retrofit2.HttpException

/**
 * desc : 异常捕获
 */
object ExceptionHandle {
    /**
     * Null yields UNKNOWN (1000). An AppException is rebuilt from its own code and message rather
     * than reclassified.
     */
    fun handleException(e: Throwable?): AppException {
        return if (e == null) {
            AppException(
                Error.UNKNOWN,
                null
            )
        } else if (e is AppException) {
            /*1.数据协议格式 错误异常*/
            AppException(e.errCode, e.errorMsg)
        } else {
            /*2.其他异常按类型分类*/
            mapToAppException(e)
        }
    }

    private fun mapToAppException(e: Throwable): AppException {
        // HttpException and the connection and TLS exception types map to NETWORK_ERROR (1002),
        // and the two timeout types map to TIMEOUT_ERROR (1006).
        return when (e) {
            is HttpException,
            is ConnectException,
            is SSLHandshakeException,
            is CertificateException,
            is SSLPeerUnverifiedException,
            is UnknownHostException -> AppException(Error.NETWORK_ERROR, e)

            is ConnectTimeoutException,
            is SocketTimeoutException -> AppException(Error.TIMEOUT_ERROR, e)

            else -> {
                // Gson, org.json and android.net parse failures become PARSE_ERROR (1001). Any
                // other type, such as an IllegalStateException, falls through to UNKNOWN.
                if (e is JsonParseException
                    || e is JSONException
                    || e is ParseException
                    || e is MalformedJsonException
                ) {
                    AppException(Error.PARSE_ERROR, e)
                } else {
                    AppException(Error.UNKNOWN, e)
                }
            }
        }
    }
}
