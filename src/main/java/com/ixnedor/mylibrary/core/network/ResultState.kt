/*
 * The three states a request can be in: only Success carries data, and Error carries an
 * AppException.
 */
package com.ixnedor.mylibrary.core.network

import com.ixnedor.mylibrary.core.network.exception.AppException

/**
 * desc : 请求状态：加载中、成功、失败，由 request 写入 LiveData，页面用 parseState 处理
 */
sealed class ResultState<out T> {

    /**
     * Nothing, together with out variance, lets Loading and Error stand for a ResultState of any
     * T, so one LiveData type carries all three states.
     */
    data class Loading(val loadingMessage: String) : ResultState<Nothing>()

    data class Success<out T>(val data: T) : ResultState<T>()

    data class Error(val error: AppException) : ResultState<Nothing>()
}
