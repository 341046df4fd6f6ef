/*
 * Describes one bottom tab: its label, the Fragment class of its page, two icons, selection flag
 * and unread count.
 */
package com.ixnedor.qiliao.bean

import androidx.fragment.app.Fragment

data class MainTabData(
    var tabName: String = "",//标名
    val childPageFm: Class<out Fragment>,//子页面
    var tabClickIcon: Int = 0,//点击icon
    var tabUnClickIcon: Int = 0,//非点击icon
    var tabIfSelector: Boolean = false,//标签是否被选择
    var tabUnreadCount: Long = 0L // 未读消息数/来红点数量
)
