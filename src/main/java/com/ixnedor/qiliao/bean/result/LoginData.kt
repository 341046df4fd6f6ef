package com.ixnedor.qiliao.bean.result

/**
 * The login answer's user is the same UserInfo that the user-info call returns.
 */
typealias LoginData = UserInfo
