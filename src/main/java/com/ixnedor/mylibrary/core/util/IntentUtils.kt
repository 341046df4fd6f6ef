/*
 * Writes key-value pairs into a given Bundle; the vararg form packs its pairs into an array and
 * calls the array form.
 */
package com.ixnedor.mylibrary.core.util

import android.os.Bundle
import androidx.core.os.bundleOf

/**
 * 把键值对写进 Bundle（类型由 bundleOf 判断，不支持的类型抛 IllegalArgumentException），返回同一个 Bundle。
 */
object IntentUtils {

    /**
     * putAll replaces any key already in bundle with the new value.
     */
    fun fillIntentArguments(bundle: Bundle, params: Array<out Pair<String, Any>>): Bundle =
        bundle.apply { putAll(bundleOf(*params)) }

    @JvmName("fillIntentArgumentsVararg")
    fun fillIntentArguments(bundle: Bundle, first: Pair<String, Any>, vararg rest: Pair<String, Any>): Bundle =
        fillIntentArguments(bundle, arrayOf(first, *rest))
}
