/*
 * Reads and writes Boolean and String values, and removes keys, on MMKV's default instance.
 */
package com.ixnedor.mylibrary.core.util

import com.tencent.mmkv.MMKV

/**
 * 键值存储（MMKV 默认实例），需先 MMKV.initialize。
 */
object MMKVUtils {

    /**
     * Fetched on every access, so nothing is held before MMKV.initialize runs.
     */
    private val mmkv: MMKV
        get() = MMKV.defaultMMKV()

    fun saveBoolean(key: String, value: Boolean): Boolean = mmkv.encode(key, value)

    fun getBoolean(key: String, default: Boolean = false): Boolean = mmkv.decodeBool(key, default)

    fun saveString(key: String, value: String): Boolean = mmkv.encode(key, value)

    /**
     * decodeString may return null, which becomes default.
     */
    fun getString(key: String, default: String = ""): String = mmkv.decodeString(key, default) ?: default

    fun removeValue(key: String) = mmkv.removeValueForKey(key)
}
