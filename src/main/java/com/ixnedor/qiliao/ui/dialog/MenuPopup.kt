/*
 * An anchored drop-down menu that lists five fixed entries in a vertical list. Tapping one hands
 * that entry's key to the callback and closes the menu.
 */
package com.ixnedor.qiliao.ui.dialog

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import cn.dalnevan.app.R
import cn.dalnevan.app.databinding.PopupMenuBinding
import com.ixnedor.mylibrary.core.ext.init
import com.ixnedor.qiliao.adp.MenuAdp
import com.ixnedor.qiliao.bean.MenuBean
import com.lxj.xpopup.core.AttachPopupView

class MenuPopup(
    context: Context,
    private val click: (String) -> Unit
) :
    AttachPopupView(context) {
    /**
     * Created on first use in onCreate, so the same adapter backs both the list and the click
     * lookup.
     */
    private val mMenuAdp by lazy { MenuAdp() }
    override fun getImplLayoutId(): Int = R.layout.popup_menu

    override fun onCreate() {
        super.onCreate()
        PopupMenuBinding.bind(popupImplView).myMenuRecyclerView.init(
            LinearLayoutManager(context),
            mMenuAdp
        )

        //初始化item
        val list = mutableListOf<MenuBean>()
        list.add(MenuBean("jq", "加群", R.drawable.ic_jiaqun))
        list.add(MenuBean("tjhy", "添加好友", R.drawable.ic_tianjiahaoyou))
        list.add(MenuBean("cjq", "创建群", R.drawable.ic_chuangjianqun))
        list.add(MenuBean("sys", "扫一扫", R.drawable.ic_saoyisao))
        list.add(MenuBean("ewm", "我的二维码", R.drawable.ic_erweima))
        mMenuAdp.setList(list)

        // The position indexes the list set above, so a tap on the third row yields the key of the
        // third bean.
        mMenuAdp.setOnItemClickListener { _, _, position ->
            click(mMenuAdp.getItem(position).key)
            dismiss()
        }
    }
}
