/*
 * Base list adapter that builds each row from the generic ViewBinding type VB instead of a layout
 * id, and exposes the binding on its view holder.
 */
package com.ixnedor.mylibrary.core.ui

import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dylanc.viewbinding.base.ViewBindingUtil

/**
 * Layout id 0 is passed because onCreateDefViewHolder inflates each row itself.
 */
abstract class BaseAdapter<T, VB: ViewBinding>(data: MutableList<T>? = null) : BaseQuickAdapter<T, BaseAdapter.BindingViewHolder<VB>>(0, data) {

    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder<VB> {
        return BindingViewHolder(ViewBindingUtil.inflateWithGeneric(this, parent))
    }

    class BindingViewHolder<VB: ViewBinding>(val binding: VB) : BaseViewHolder(binding.root) {}
}
