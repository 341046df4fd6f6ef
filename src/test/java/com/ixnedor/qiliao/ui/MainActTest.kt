package com.ixnedor.qiliao.ui

import android.Manifest
import android.content.Intent
import androidx.recyclerview.widget.RecyclerView
import cn.dalnevan.app.R
import cn.dalnevan.app.databinding.AdpMainTabItemBinding
import com.ixnedor.mylibrary.config.LiveEventBusKey.APP_TO_IM
import com.ixnedor.mylibrary.config.LiveEventBusKey.IM_TO_APP
import com.ixnedor.mylibrary.core.ui.BaseAdapter
import com.ixnedor.qiliao.Backend
import com.ixnedor.qiliao.TestSupport
import com.ixnedor.qiliao.bean.result.LoginBean
import com.ixnedor.qiliao.manager.CacheManager
import com.ixnedor.qiliao.ui.fm.ProfileFm
import com.jeremyliao.liveeventbus.LiveEventBus
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.qcloud.tuicore.TUIRouteActivity
import com.tencent.qcloud.tuikit.tuicontact.classicui.pages.TUIContactFragment
import com.tencent.qcloud.tuikit.tuiconversation.classicui.page.TUIConversationFragmentContainer
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.io.File
import java.net.URL

@RunWith(RobolectricTestRunner::class)
class MainActTest {
    /**
     * JUnit makes one instance per test, so each test registers its own new user.
     */
    private val name = TestSupport.uniqueName()
    private lateinit var controller: ActivityController<MainAct>
    private val act get() = controller.get()

    @Before
    fun setUp() {
        Backend.start()
        TestSupport.resetDebounce()
    }

    @After
    fun tearDown() { controller.destroy() }

    /**
     * Logs in before building MainAct, so the screen starts with a token and an IM session in
     * place.
     */
    private fun start(): LoginBean = TestSupport.loggedIn(name, "pw1234").also {
        controller = Robolectric.buildActivity(MainAct::class.java).setup()
    }

    private fun tab(i: Int) = act.binding.rvTab.findViewHolderForAdapterPosition(i)!!

    /**
     * Exactly one fragment must be visible; single throws otherwise.
     */
    private fun shownPage() = act.supportFragmentManager.fragments.single { it.isVisible }.javaClass

    /**
     * Opens the top-right popup, taps entry i, checks that the popup closed and returns the intent
     * the activity started.
     */
    private fun menu(i: Int): Intent {
        TestSupport.click(act.binding.ivIconRight)
        val popup = TestSupport.shownDialog()!!
        TestSupport.click(popup.findViewById<RecyclerView>(R.id.myMenuRecyclerView).findViewHolderForAdapterPosition(i)!!.itemView)
        assertFalse(popup.isShowing)
        return shadowOf(act).nextStartedActivity
    }

    @Test
    fun tabsMenuUserInfoAndUnreadBadge() {
        val bean = start()
        // User info is cached asynchronously, and its user_id equals the IM user id.
        TestSupport.waitFor("user info cached") { CacheManager.getUserInfo()?.user_id == bean.imInfo.im_user_id }
        assertEquals("聊天" to TUIConversationFragmentContainer::class.java, act.binding.tvTitle.text to shownPage())
        TestSupport.click(tab(1).itemView)
        assertEquals("好友" to TUIContactFragment::class.java, act.binding.tvTitle.text to shownPage())
        TestSupport.click(tab(2).itemView)
        assertEquals("我的" to ProfileFm::class.java, act.binding.tvTitle.text to shownPage())

        // This is a lambda, so every poll looks up tab 0's current holder again.
        val badge = { ((tab(0) as BaseAdapter.BindingViewHolder<*>).binding as AdpMainTabItemBinding).unreadView }
        assertFalse(badge().isShown)
        // The SDK's total unread count is expected to reach the tab badge, and 100 is capped to
        // "99+".
        V2TIMManager.getConversationManager().setTotalUnreadMessageCount(7)
        TestSupport.waitFor("badge 7") { badge().isShown && badge().text == "7" }
        V2TIMManager.getConversationManager().setTotalUnreadMessageCount(100)
        TestSupport.waitFor("badge 99+") { badge().text == "99+" }

        // Entries 0 and 1 both route to AddMoreActivity, as group and as friend. The default of
        // !group makes a missing extra fail the check.
        for ((i, group) in listOf(0 to true, 1 to false)) {
            val route = menu(i)
            assertEquals(TUIRouteActivity::class.java.name, route.component!!.className)
            assertEquals("AddMoreActivity" to group, route.getStringExtra("route") to route.getBooleanExtra("isGroup", !group))
        }
        assertEquals("StartGroupChatActivity", menu(2).getStringExtra("route"))
        // Entry 3 is tapped with image and camera permissions granted.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.CAMERA)
        assertEquals(QRCodeDecoderAct::class.java.name, menu(3).component!!.className)
        assertEquals(MyQRCodeAct::class.java.name, menu(4).component!!.className)
    }

    @Test
    fun imEventsReachServerAndAnswer() {
        val bean = start()
        val answers = mutableListOf<Any>()
        // Collects every answer on the three keys in arrival order, for as long as act lives.
        for (key in listOf(APP_TO_IM.CHECK_USER_RESULT, APP_TO_IM.GROUP_AVATAR_UPLOAD_URL, APP_TO_IM.CURFEW))
            LiveEventBus.get<Any>(key).observe(act) { answers += it }

        LiveEventBus.get<String>(IM_TO_APP.REPORT).post("spam")
        TestSupport.waitFor("report") { TestSupport.latestToast() == "我们已收到您的举报！" }
        // An unknown id gets a toast and no answer, while a known id comes back as the only answer
        // on CHECK_USER_RESULT.
        LiveEventBus.get<String>(IM_TO_APP.CHECK_USER).post("nobody$name")
        TestSupport.waitFor("unknown user") { TestSupport.latestToast() == "暂未搜索到该用户！" }
        LiveEventBus.get<String>(IM_TO_APP.CHECK_USER).post(bean.imInfo.im_user_id)
        TestSupport.waitFor("known user") { answers == listOf(bean.imInfo.im_user_id) }
        // With local time set to noon, the curfew check answers false. The answer is read right
        // after the post, without waiting.
        TestSupport.atLocalTime(12, 0) { LiveEventBus.get<Any>(IM_TO_APP.CHECK_CURFEW).post(true) }
        assertEquals(false, answers.last())

        // A small temp file whose bytes are compared with what the returned URL serves.
        val image = File.createTempFile("group", ".png").apply { writeBytes(byteArrayOf(-119, 80, 78, 71, 1, 2, 3)) }
        LiveEventBus.get<String>(IM_TO_APP.GROUP_AVATAR_FILE_PATH).post(image.path)
        TestSupport.waitFor("upload url") { answers.size == 3 }
        // Downloading from the returned upload URL gives back exactly the file's bytes.
        assertArrayEquals(image.readBytes(), URL(answers.last() as String).readBytes())
    }
}
