/*
 * Wraps a list reply in the BaseResponse contract and adds total, which getTotalSize returns.
 */
package com.ixnedor.mylibrary.core.network.response

import com.ixnedor.mylibrary.core.network.BaseResponse

/**
 * desc : 正常实体（列表）
 */
data class ApiResponseList<T>(
    val code: Int, val msg: String, val data: MutableList<T>?, val total: Int,
) : BaseResponse<MutableList<T>>() {
    /**
     * 请求是否成功
     */
    override fun isSuccess(): Boolean {
        // Success means code 200, not the 1 used by ApiResponse.
        return code == 200
    }

    override fun getResponseData(): MutableList<T> {
        // A missing data list comes back as a new empty list, so callers never get null.
        return data ?: mutableListOf()
    }

    override fun getResponseCode(): Int {
        return code
    }

    override fun getResponseMsg(): String {
        return msg
    }

    fun getTotalSize(): Int {
        return total
    }
}
