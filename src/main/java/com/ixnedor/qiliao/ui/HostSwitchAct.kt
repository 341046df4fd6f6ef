/*
 * Builds the host-switching screen, listing every cached host together with its detection state.
 * On load, each host becomes a HostSwitchBean, and only the one equal to the currently stored host
 * is flagged. A check then starts right away. A check resets every row, then lets HostSwitchVm
 * update the shared bean objects, refreshing rows by index as results arrive. Tapping a row saves
 * its host through StorageUtils. BaseUrlManagerInterceptor reads that host on each request, so
 * later requests go to the new host. Fetching new hosts reloads the list once the config request
 * calls back.
 */
package com.ixnedor.qiliao.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import cn.dalnevan.app.databinding.ActHostSwitchBinding
import com.blankj.utilcode.util.ToastUtils
import com.ixnedor.mylibrary.core.ext.init
import com.ixnedor.mylibrary.core.ext.onDebouncingClick
import com.ixnedor.mylibrary.core.ext.visib
import com.ixnedor.mylibrary.core.ui.BaseActivity
import com.ixnedor.qiliao.adp.HostSwitchAdp
import com.ixnedor.qiliao.bean.HostSwitchBean
import com.ixnedor.qiliao.manager.CacheManager
import com.ixnedor.qiliao.util.StorageUtils
import com.ixnedor.qiliao.vm.HostSwitchVm

class HostSwitchAct : BaseActivity<HostSwitchVm, ActHostSwitchBinding>() {
    companion object {
        fun start(context: Context) {
            val intent = Intent(context, HostSwitchAct::class.java)
            onDebouncingClick { context.startActivity(intent) }
        }
    }

    /**
     * Created lazily on first use in initView, so the same adapter instance serves all later list
     * updates.
     */
    private val mHostSwitchAdp by lazy { HostSwitchAdp() }

    override fun initView(savedInstanceState: Bundle?) {
        binding.titleBar.tvTitle.text = "线路切换"
        binding.titleBar.tvRight.visib(true)
        binding.titleBar.tvRight.text = "线路检测"
        binding.titleBar.tvRight.setOnClickListener {
            check()
        }
        binding.rv.init(LinearLayoutManager(this@HostSwitchAct), mHostSwitchAdp)
        binding.tvGetNewHosts.setOnClickListener {
            vm.enterpriseConfig(
                CacheManager.getEnterpriseConfig()?.enterprise_id ?: StorageUtils.getEnterpriseId()
            ) {
                loadData()
            }
        }
        mHostSwitchAdp.setOnItemClickListener { adapter, view, position ->
            val item = mHostSwitchAdp.getItem(position)
            // A time of 0 is the state that check() gives every row. Such a row is refused, and
            // its errmsg is shown until time is set to something other than zero.
            if (item.time == 0L) {
                ToastUtils.showLong(item.errmsg)
                return@setOnItemClickListener
            }
            // The row is marked only when saveHost reports true, so a failed save leaves the
            // selection unchanged.
            if (StorageUtils.saveHost(item.host)) {
                ToastUtils.showLong("切换成功！")
                mHostSwitchAdp.check(position)
            }
        }
    }

    override fun loadData() {
        val hostList = mutableListOf<HostSwitchBean>()
        val host = StorageUtils.getHost()
        CacheManager.getHosts().forEach {
            hostList.add(
                HostSwitchBean(it, 0, host == it)
            )
        }
        mHostSwitchAdp.setList(hostList)
        check()
    }

    private fun check() {
        mHostSwitchAdp.data.forEachIndexed { index, hostSwitchBean ->
            hostSwitchBean.time = 0
            hostSwitchBean.errmsg = "检测中…"
            mHostSwitchAdp.notifyItemChanged(index)
        }
        // The view model receives the adapter's own list, so changes it makes to the beans appear
        // once the index it passes back is refreshed.
        vm.hostDetectionCoroutine(mHostSwitchAdp.data) {
            mHostSwitchAdp.notifyItemChanged(it)
        }
    }

    override fun createObserver() {

    }
}
