/*
 * Holds an error code and message, built either from an Error entry (copying its key and text) or
 * from a raw code and optional message.
 */
package com.ixnedor.mylibrary.core.network.exception

import com.ixnedor.mylibrary.R
import com.ixnedor.mylibrary.core.ext.getStringExt

/**
 * desc : 异常捕获
 */
class AppException : Exception {
    var errorMsg: String
    var errCode: Int

    constructor(error: Error, errorException: Throwable?) {
        errCode = error.key
        errorMsg = error.value
    }

    constructor(errCode: Int, error: String?) : super(error) {
        // A null message falls back to the generic request error string.
        errorMsg = error ?: getStringExt(R.string.request_error_tips)
        this.errCode = errCode
    }
}
