/*
 * Bottom tab bar adapter that moves the selected flag from the previously selected index to a new
 * one, drawing the selected tab with its clicked icon and theme color, the rest with the plain
 * icon and dark grey, each with an unread badge.
 */
package com.ixnedor.qiliao.adp

import android.graphics.Color

import cn.dalnevan.app.R
import cn.dalnevan.app.databinding.AdpMainTabItemBinding

import com.ixnedor.mylibrary.core.ext.getColorExt
import com.ixnedor.mylibrary.core.ext.visib
import com.ixnedor.mylibrary.core.ui.BaseAdapter
import com.ixnedor.qiliao.bean.MainTabData

class MainTabAdp : BaseAdapter<MainTabData, AdpMainTabItemBinding>() {
    /**
     * Index of the tab last marked selected; it starts at 0, so the first change clears the flag
     * on item 0.
     */
    var oldPosition = 0
    fun tabSelectorLogicalProcessing(position: Int, success: () -> Unit) {
        // Tapping the tab that is already selected does nothing: no callback and no redraw.
        if (oldPosition == position) {
            return
        }
        data[oldPosition].tabIfSelector = false
        data[position].tabIfSelector = true
        // success runs after the flags change but before the redraw and before oldPosition is
        // updated, so inside it oldPosition still holds the previous tab.
        success()
        notifyDataSetChanged()
        oldPosition = position
    }

    override fun convert(holder: BindingViewHolder<AdpMainTabItemBinding>, item: MainTabData) {
        val viewBinding = holder.binding
        viewBinding.ivIcon.setImageResource(if (item.tabIfSelector) item.tabClickIcon else item.tabUnClickIcon)
        viewBinding.tvTitle.text = item.tabName
        if (item.tabIfSelector) {
            viewBinding.tvTitle.setTextColor(context.getColorExt(R.color.theme_color))
        } else {
            viewBinding.tvTitle.setTextColor(Color.parseColor("#222222"))
        }
        viewBinding.unreadView.visib(item.tabUnreadCount > 0)
        // Counts above 99 are capped in the text: 150 shows 99+, while 7 shows 7.
        viewBinding.unreadView.text =
            if (item.tabUnreadCount > 99) "99+" else item.tabUnreadCount.toString()
    }

}
