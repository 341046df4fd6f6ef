/*
 * Wraps one UserInfo under the userInfo field and adds nothing else.
 */
package com.ixnedor.qiliao.bean.result

data class UserInfoBean(
    val userInfo: UserInfo
)
