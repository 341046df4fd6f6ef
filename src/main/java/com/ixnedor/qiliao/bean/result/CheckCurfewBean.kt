/*
 * Carries a curfew check result: allowed and in-curfew flags, window times and a message.
 */
package com.ixnedor.qiliao.bean.result

data class CheckCurfewBean(
    val action: String,
    val allowed: Boolean,
    val end_time: String,
    val in_curfew: Boolean,
    val message: String,
    val start_time: String
)
