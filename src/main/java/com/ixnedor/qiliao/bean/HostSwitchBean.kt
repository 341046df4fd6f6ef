package com.ixnedor.qiliao.bean

/**
 * 域名切换
 */
data class HostSwitchBean(
    val host: String,//域名
    var time: Long = 0L, //域名请求耗时(默认0时代表异常，超时、或拿不到接口数据)
    var select: Boolean = false, //选中状态
    var errmsg: String = "检测中…" //错误描述
)
