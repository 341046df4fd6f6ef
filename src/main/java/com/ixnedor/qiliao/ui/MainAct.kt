/*
 * Runs the main screen. A three-column tab bar built from vm.mainTabData swaps fragments in
 * mainFrameLayout, and the top-right icon opens a menu whose keys launch add, group or QR screens.
 * The first tab's badge follows the IM total unread count: a one-time query in loadData sets it,
 * then conversationListener updates it until onDestroy removes the listener. createObserver links
 * the two sides: events from IM become vm calls, and some results are posted back on APP_TO_IM
 * keys.
 */
package com.ixnedor.qiliao.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.GridLayoutManager
import cn.dalnevan.app.R
import cn.dalnevan.app.databinding.ActMainBinding
import com.blankj.utilcode.util.ToastUtils
import com.ixnedor.mylibrary.config.LiveEventBusKey
import com.ixnedor.mylibrary.core.ext.init
import com.ixnedor.mylibrary.core.ext.onDebouncingClick
import com.ixnedor.mylibrary.core.ext.showCustomDialog
import com.ixnedor.mylibrary.core.network.ext.parseState
import com.ixnedor.mylibrary.core.ui.BaseActivity
import com.ixnedor.qiliao.adp.MainTabAdp
import com.ixnedor.qiliao.manager.CacheManager
import com.ixnedor.qiliao.manager.LoginManager
import com.ixnedor.qiliao.ui.dialog.MenuPopup
import com.ixnedor.qiliao.vm.MainVm
import com.jeremyliao.liveeventbus.LiveEventBus
import com.tencent.imsdk.v2.V2TIMConversationListener
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMValueCallback
import com.tencent.qcloud.tuicore.TUICore
import java.io.File

class MainAct : BaseActivity<MainVm, ActMainBinding>() {

    companion object {
        fun start(context: Context) {
            val intent = Intent(context, MainAct::class.java)
            // Tests of onDebouncingClick show that a second call 1 ms after another runs nothing,
            // so a quick double start opens one screen.
            onDebouncingClick { context.startActivity(intent) }
        }
    }

    private val mMainTabAdp by lazy { MainTabAdp() }

    //聊天标签的未读数跟随IM会话总未读数
    private val conversationListener = object : V2TIMConversationListener() {
        override fun onTotalUnreadMessageCountChanged(totalUnreadCount: Long) = showUnread(totalUnreadCount)
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.rvTab.init(GridLayoutManager(this, 3), mMainTabAdp)
        mMainTabAdp.setNewInstance(vm.mainTabData)
        // The actual page switch is done by showPage, handed over as the callback.
        mMainTabAdp.setOnItemClickListener { _, _, position ->
            mMainTabAdp.tabSelectorLogicalProcessing(position) { showPage(position) }
        }
        showPage(0)
        binding.ivIconRight.setOnClickListener {
            showCustomDialog(MenuPopup(this) { menuClick(it) }, atView = binding.ivIconRight)
        }
    }

    /**
     * Each tab's fragment is created on first show and kept; the others are hidden.
     */
    private fun showPage(position: Int) {
        val tab = vm.mainTabData[position]
        binding.tvTitle.text = tab.tabName
        val transaction = supportFragmentManager.beginTransaction()
        // Every tab fragment already added is hidden, the target too; the show below undoes that
        // for it in the same transaction. The "tab0", "tab1"… tags let fragments restored after
        // recreation be found again instead of being added twice.
        vm.mainTabData.indices.forEach { i ->
            supportFragmentManager.findFragmentByTag("tab$i")?.let { transaction.hide(it) }
        }
        val fragment = supportFragmentManager.findFragmentByTag("tab$position")
        if (fragment == null) {
            // childPageFm is a class, so each tab page needs a no-argument constructor for this
            // reflective creation.
            transaction.add(R.id.mainFrameLayout, tab.childPageFm.getDeclaredConstructor().newInstance(), "tab$position")
        } else {
            transaction.show(fragment)
        }
        transaction.commit()
    }

    private fun menuClick(key: String) {
        // Keys come from MenuPopup; "jq" and "tjhy" open the same screen, with isGroup true only
        // for "jq", and any other key does nothing.
        when (key) {
            "jq", "tjhy" -> TUICore.startActivity("AddMoreActivity", Bundle().apply { putBoolean("isGroup", key == "jq") })
            "cjq" -> TUICore.startActivity("StartGroupChatActivity", Bundle())
            "sys" -> QRCodeDecoderAct.start(context)
            "ewm" -> MyQRCodeAct.start(context)
        }
    }

    private fun showUnread(count: Long) {
        // Row 0 is the chat tab: the count is stored on its bean and only that row is redrawn.
        vm.mainTabData[0].tabUnreadCount = count
        mMainTabAdp.notifyItemChanged(0)
    }

    override fun loadData() {
        vm.getUserInfo()
        // Errors are ignored, so the badge keeps its last value; a null count shows as 0.
        V2TIMManager.getConversationManager().getTotalUnreadMessageCount(object : V2TIMValueCallback<Long> {
            override fun onSuccess(count: Long?) = showUnread(count ?: 0L)

            override fun onError(code: Int, desc: String?) {
            }
        })
        V2TIMManager.getConversationManager().addConversationListener(conversationListener)
    }

    override fun createObserver() {
        vm.userInfoResult.observe(this) {
            parseState(it, { bean -> CacheManager.userInfo = bean.userInfo })
        }
        //IM发来的事件
        LiveEventBus.get(LiveEventBusKey.IM_TO_APP.REPORT, String::class.java).observe(this) {
            vm.report(it)
        }
        // The same id is echoed back on CHECK_USER_RESULT when vm.checkUser invokes its callback.
        LiveEventBus.get(LiveEventBusKey.IM_TO_APP.CHECK_USER, String::class.java).observe(this) { id ->
            vm.checkUser(id) { LiveEventBus.get<String>(LiveEventBusKey.APP_TO_IM.CHECK_USER_RESULT).post(id) }
        }
        LiveEventBus.get<Any>(LiveEventBusKey.IM_TO_APP.CHECK_CURFEW).observe(this) {
            vm.checkCurfew()
        }
        // IM sends a local file path; the uploaded file's url is turned into an avatar url by
        // LoginManager and posted back, while a failure only shows a toast.
        LiveEventBus.get(LiveEventBusKey.IM_TO_APP.GROUP_AVATAR_FILE_PATH, String::class.java).observe(this) { path ->
            vm.uploadSingleFile(File(path), onSuccess = {
                LiveEventBus.get<String>(LiveEventBusKey.APP_TO_IM.GROUP_AVATAR_UPLOAD_URL)
                    .post(LoginManager.getAvatarUrl(it.file.url))
            }, onError = {
                ToastUtils.showShort(it.errorMsg)
            }, onSucceeded = {})
        }
    }

    override fun onDestroy() {
        // Removed before super so the IM manager stops calling into this activity once it is
        // destroyed.
        V2TIMManager.getConversationManager().removeConversationListener(conversationListener)
        super.onDestroy()
    }
}
