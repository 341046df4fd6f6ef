package com.ixnedor.mylibrary.core.network.exception

import com.ixnedor.mylibrary.R
import com.ixnedor.mylibrary.core.ext.getStringExt

/**
 * desc : 解析错误分类
 */
enum class Error(val key: Int, val value: String) {
    /* 未知错误 */
    UNKNOWN(1000, getStringExt(R.string.request_error_tips)),

    /* 解析错误 */
    PARSE_ERROR(1001, getStringExt(R.string.parse_json_error_tips)),

    /* 网络错误 */
    NETWORK_ERROR(1002, getStringExt(R.string.network_connect_error_tips)),

    /* 连接超时错误 */
    TIMEOUT_ERROR(1006, getStringExt(R.string.network_connection_timed_out_tips))
}
