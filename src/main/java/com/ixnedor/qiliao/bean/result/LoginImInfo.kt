package com.ixnedor.qiliao.bean.result

/**
 * Same three fields and types as UserSigBean, but a separate type.
 */
data class LoginImInfo(
    val im_user_id: String,
    val im_user_sig: String,
    val sdk_app_id: Int
)
