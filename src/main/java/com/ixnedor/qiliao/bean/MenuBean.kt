/*
 * One menu row: a key, title text and icon resource id.
 */
package com.ixnedor.qiliao.bean

data class MenuBean(
    val key: String,
    val stTitle: String,
    val icon: Int)
