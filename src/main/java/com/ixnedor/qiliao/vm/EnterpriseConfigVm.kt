package com.ixnedor.qiliao.vm

import com.blankj.utilcode.util.ToastUtils
import com.ixnedor.mylibrary.core.network.exception.Error
import com.ixnedor.mylibrary.core.network.ext.request
import com.ixnedor.qiliao.bean.result.EnterpriseConfigBean
import com.ixnedor.qiliao.manager.CacheManager
import com.ixnedor.qiliao.request.apiService
import com.ixnedor.qiliao.util.StorageUtils

open class EnterpriseConfigVm : LoginVm() {

    fun enterpriseConfig(id: String, success: () -> Unit) {
        // Gateways are tried in this order, starting at index 0.
        requestWithHosts(id, listOf("https://ga.gateway-a.example", "https://ga.gateway-b.example", "https://ga2.gateway-c.example", "https://ga.gateway-c.example", "https://ga.gateway-d.example"), success, 0)
    }

    /**
     * Walks the host list recursively: each network or timeout error moves to the next index, and
     * any other error stops the walk with its message.
     */
    private fun requestWithHosts(id: String, hosts: List<String>, success: () -> Unit, currentIndex: Int) {
        // Every host has failed, so the walk ends with a toast and success is never called.
        if (currentIndex >= hosts.size) {
            ToastUtils.showLong("所有网关均不可用，请检查网络或者联系工作人员！")
            return
        }

        val url = "${hosts[currentIndex]}/im/enterprise/sdk/id/${id}"

        this.request(
            { apiService.enterpriseConfig(url) },
            { handleConfigSuccess(it, success) },
            errorCall = {
                print("1111")
                print("$url")
                if (it.errCode == Error.NETWORK_ERROR.key || it.errCode == Error.TIMEOUT_ERROR.key) {
                    ToastUtils.showShort("线路选择中…")
                    requestWithHosts(id, hosts, success, currentIndex + 1)
                } else {
                    ToastUtils.showLong(it.errorMsg)
                }
            },
            isShowLoading = true
        )
    }

    private fun handleConfigSuccess(config: EnterpriseConfigBean, success: () -> Unit) {
        // The config is cached and success runs only when saving the enterprise id reports true.
        if (StorageUtils.saveEnterpriseId(config.enterprise_id)) {
            CacheManager.putEnterpriseConfig(config)

            val hosts = buildHostList(config.host, config.hosts)

            CacheManager.setHosts(hosts)

            success()
        }
    }

    /**
     * The linked set keeps the main host first and drops duplicates, e.g. main A with backups [B,
     * A] gives [A, B].
     */
    private fun buildHostList(mainHost: String, backupHosts: List<String>): List<String> {
        return linkedSetOf<String>().apply {
            add(mainHost)
            addAll(backupHosts)
        }.toList()
    }

}
