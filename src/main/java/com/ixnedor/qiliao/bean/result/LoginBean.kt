/*
 * Pairs LoginData with LoginImInfo so both come back together as one value.
 */
package com.ixnedor.qiliao.bean.result

data class LoginBean(
    val userInfo: LoginData,
    val imInfo: LoginImInfo
)
