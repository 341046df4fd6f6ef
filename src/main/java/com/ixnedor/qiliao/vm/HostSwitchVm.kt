package com.ixnedor.qiliao.vm

import com.ixnedor.mylibrary.core.network.ext.request
import com.ixnedor.qiliao.bean.HostSwitchBean
import com.ixnedor.qiliao.request.apiService

class HostSwitchVm : EnterpriseConfigVm() {

    /**
     * Fires one check per host concurrently, so requestFinish indices can arrive in any order.
     */
    fun hostDetectionCoroutine(hostUiBeans: MutableList<HostSwitchBean>, requestFinish: (Int) -> Unit) {
        hostUiBeans.forEachIndexed { index, hostUiBean ->
            val currentTime = System.currentTimeMillis()
            this.request(
                { apiService.check("${hostUiBean.host}/api/index/check") },
                error = {
                    hostUiBean.time = System.currentTimeMillis() - currentTime
                    requestFinish.invoke(index)
                },
                errorCall = {
                    hostUiBean.time = 0
                    hostUiBean.errmsg = "检测失败"
                    requestFinish.invoke(index)
                }
            )

        }
    }

}
