/*
 * Adapter for a list of host lines, each shown as a numbered line with its measured delay or error
 * text; check marks one row selected and all others unselected.
 */
package com.ixnedor.qiliao.adp

import cn.dalnevan.app.databinding.AdpHostSwitchBinding

import com.ixnedor.mylibrary.core.ui.BaseAdapter
import com.ixnedor.qiliao.bean.HostSwitchBean

class HostSwitchAdp : BaseAdapter<HostSwitchBean, AdpHostSwitchBinding>() {
    override fun convert(holder: BindingViewHolder<AdpHostSwitchBinding>, item: HostSwitchBean) {
        val viewBinding = holder.binding
        viewBinding.tvName.isSelected = item.select
        viewBinding.tvName.text = "线路${holder.layoutPosition + 1}"
        // A time of 0 means the check is pending or failed, so the error text is shown instead of
        // a delay.
        if (item.time == 0L) {
            viewBinding.tvTime.text = item.errmsg
        } else {
            viewBinding.tvTime.text = "耗时：${item.time}ms"
        }
    }

    fun check(position: Int) {
        data.forEachIndexed { index, data ->
            data.select = index == position
        }
        notifyDataSetChanged()
    }
}
