/*
 * Groups an enterprise's name and id with one host and a list of hosts.
 */
package com.ixnedor.qiliao.bean.result

data class EnterpriseConfigBean(
    val enterprise_name: String,
    val enterprise_id: String,
    val host: String,
    val hosts: List<String>
)
