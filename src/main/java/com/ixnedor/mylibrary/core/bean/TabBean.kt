/*
 * Holds one tab's id, title, content fragment and mutable selected flag.
 */
package com.ixnedor.mylibrary.core.bean

import androidx.fragment.app.Fragment

data class TabBean(
    val id: Int,
    val title: String = "",
    val childFm: Fragment,
    var selector: Boolean = false
)
