/*
 * Wraps a single boolean outcome of a user check and nothing else.
 */
package com.ixnedor.qiliao.bean.result

data class CheckUserBean (
    val isTrue: Boolean
)
