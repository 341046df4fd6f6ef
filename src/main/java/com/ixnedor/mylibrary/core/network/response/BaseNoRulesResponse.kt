/*
 * Reads only a code and a message from a reply that carries no data.
 */
package com.ixnedor.mylibrary.core.network.response

/**
 * full name :com.ixnedor.mylibrary.core.network.response
 * desc : 无数据响应
 */
open class BaseNoRulesResponse {
    /**
     * code starts at 0, so isSuccess stays false unless code holds 200.
     */
    private var code: Int = 0
    private val msg: String = ""

    fun isSuccess(): Boolean {
        return code == 200
    }

    fun getResponseCode(): Int {
        return code
    }

    fun getResponseMsg(): String {
        return msg
    }
}
