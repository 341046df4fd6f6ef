/*
 * Holds an im_user_id, its im_user_sig and an integer sdk_app_id.
 */
package com.ixnedor.qiliao.bean.result

data class UserSigBean(
    val im_user_id: String,
    val im_user_sig: String,
    val sdk_app_id: Int
)
