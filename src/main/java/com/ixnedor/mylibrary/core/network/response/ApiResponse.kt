/*
 * Wraps a single-object reply in the BaseResponse contract, exposing code, msg and data through
 * its getters.
 */
package com.ixnedor.mylibrary.core.network.response

import com.ixnedor.mylibrary.core.network.BaseResponse

/**
 * desc : 正常实体
 */
data class ApiResponse<T>(
    val code: Int, val msg: String, val data: T,
) : BaseResponse<T>() {
    /**
     * 请求是否成功
     */
    override fun isSuccess(): Boolean {
        // Success here means code 1, unlike the list and no-data responses, which check for 200.
        return code == 1
    }

    override fun getResponseData(): T {
        return data
    }

    override fun getResponseCode(): Int {
        return code
    }

    override fun getResponseMsg(): String {
        return msg
    }
}
