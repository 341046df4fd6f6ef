/*
 * Avatar, motto and nickname are var and can change in place; the other profile fields are fixed.
 */
package com.ixnedor.qiliao.bean.result

data class UserInfo(
    val enterprise_id: String,
    val id: Int,
    var avatar: String,
    var motto: String,
    var nickname: String,
    val token: String,
    val user_id: String,
    val username: String
)
