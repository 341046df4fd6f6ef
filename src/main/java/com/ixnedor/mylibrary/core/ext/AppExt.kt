/*
 * Extensions that read color and formatted string resources and set TextView text or hint from
 * them. Each extension is paired with a @JvmName top-level function so Java can call it.
 */
package com.ixnedor.mylibrary.core.ext

import android.content.Context
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.StringUtils

/**
 * 颜色
 */
fun Context.getColorExt(@ColorRes color: Int) = ContextCompat.getColor(this, color)

/**
 * An extension on Context compiles to a static method with the same (Context, Int) signature, so
 * this function needs a distinct JVM name to avoid a clash.
 */
@JvmName("getColorExtOf")
fun getColorExt(context: Context, @ColorRes color: Int) = context.getColorExt(color)

/**
 * 带参数的字符串资源取值调用
 * 如：it.getStringExt("123","456")
 * string为 “%1$s, %2$s”
 */
fun @receiver:StringRes Int.getStringExt(vararg formatArgs: Any?): String {
    return StringUtils.getString(this, *formatArgs)
}

@JvmName("getStringExtOf")
fun getStringExt(@StringRes id: Int, vararg formatArgs: Any?): String = id.getStringExt(*formatArgs)

/**
 * 数据设置 TextView
 */
fun TextView.setMultiText(@StringRes id: Int, vararg formatArgs: Any?) {
    // With no format arguments, a single empty string is still passed as the argument, so both
    // branches go through the formatting overload.
    text = if (formatArgs.isEmpty()) {
        StringUtils.getString(id, "")
    } else {
        StringUtils.getString(id, *formatArgs)
    }
}

/**
 * hint
 */
fun TextView.setMultiHint(@StringRes id: Int, vararg formatArgs: Any?) {
    hint = if (formatArgs.isEmpty()) {
        StringUtils.getString(id, "")
    } else {
        StringUtils.getString(id, *formatArgs)
    }
}
