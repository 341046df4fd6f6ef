/*
 * Subclasses map their own fields onto these four accessors; on failure, request builds an
 * AppException from getResponseCode and getResponseMsg.
 */
package com.ixnedor.mylibrary.core.network

/**
 * desc : 服务器返回数据的基类，request 依 isSuccess 区分成功与业务失败
 */
abstract class BaseResponse<T> {

    abstract fun isSuccess(): Boolean

    abstract fun getResponseData(): T

    abstract fun getResponseCode(): Int

    abstract fun getResponseMsg(): String
}
