/*
 * Binds each menu entry to a row showing its icon resource and its title text; the entry's key is
 * not used here.
 */
package com.ixnedor.qiliao.adp

import cn.dalnevan.app.databinding.ItemMenuBinding

import com.ixnedor.mylibrary.core.ui.BaseAdapter
import com.ixnedor.qiliao.bean.MenuBean

class MenuAdp : BaseAdapter<MenuBean, ItemMenuBinding>() {
    override fun convert(holder: BindingViewHolder<ItemMenuBinding>, item: MenuBean) {
        val viewBinding = holder.binding
        viewBinding.ivIcon.setImageResource(item.icon)
        viewBinding.tvTitle.setText(item.stTitle)
    }
}
