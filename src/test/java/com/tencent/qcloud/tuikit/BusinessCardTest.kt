/*
 * Follows a business card from the friend picker to the chat message. An IM friend with a 4x4 PNG
 * face is added, and the picker is opened for a chat ID. Tapping the only friend row must return
 * result code 1 with the chat ID and the card as JSON. That JSON is then shown by the card message
 * holder inside a routing activity. The holder must show the friend's name and avatar, and tapping
 * it must open the friend profile route.
 */
package com.tencent.qcloud.tuikit

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.os.Looper
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.ixnedor.qiliao.Backend
import com.ixnedor.qiliao.TestSupport
import com.ruffian.library.widget.RImageView
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMUserFullInfo
import com.tencent.qcloud.tuicore.TUILogin
import com.tencent.qcloud.tuicore.TUIRouteActivity
import com.tencent.qcloud.tuikit.timcommon.bean.CardBean
import com.tencent.qcloud.tuikit.tuichat.bean.message.CustomMessageCardBean
import com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.viewholder.CustomMessageBusinessCardMessageHolder
import com.tencent.qcloud.tuikit.tuicontact.classicui.SelectFriendActivity
import org.junit.Assert.*
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class BusinessCardTest {
    @Before
    fun setUp() {
        Backend.start()
        TestSupport.resetDebounce()
    }

    /**
     * Runs one second of main-looper time, so SDK callbacks posted there complete.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

    @Test
    fun pickFriendReturnsCardAndCardMessageOpensProfile() {
        val app = RuntimeEnvironment.getApplication()
        val me = TestSupport.uniqueName("im")
        val friend = TestSupport.uniqueName("f")
        val face = File(app.filesDir, "f.png").apply { outputStream().use { Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) } }.path
        TUILogin.login(app, 1400000001, me, "sig", null)
        idle()
        // No callback is passed, so the idle that follows is the only wait for the add to finish.
        V2TIMManager.getFriendshipManager().addFriend(V2TIMUserFullInfo().apply { userID = friend; nickName = "Bob"; faceUrl = face }, null)
        idle()

        val ctl = Robolectric.buildActivity(SelectFriendActivity::class.java, Intent().putExtra("chatId", "c1")).setup()
        idle()
        // The friend list is the first child of the member list frame.
        val list = ctl.get().findViewById<FrameLayout>(com.tencent.qcloud.tuikit.tuicontact.R.id.group_create_member_list).getChildAt(0) as RecyclerView
        // Each row is a TextView holding a nickname, and Bob must be the only row.
        assertEquals(listOf("Bob"), (0 until list.childCount).map { (list.getChildAt(it) as TextView).text.toString() })
        TestSupport.click(list.getChildAt(0))
        val result = shadowOf(ctl.get())
        // 1 is Activity.RESULT_FIRST_USER, not RESULT_OK, which is -1.
        assertEquals(1, result.resultCode)
        assertEquals("c1", result.resultIntent.getStringExtra("chatId"))
        val json = result.resultIntent.getStringExtra("cardBean")
        val card = Gson().fromJson(json, CardBean::class.java)
        // The card carries the business ID, the friend's ID, the local face path as its avatar,
        // and the nickname.
        assertEquals(listOf("custom_message_BusinessCard", friend, face, "Bob"), listOf(card.businessID, card.userId, card.avatar, card.nickName))
        assertTrue(ctl.get().isFinishing)

        val host = Robolectric.buildActivity(TUIRouteActivity::class.java).setup().get()
        // The parent is passed only for layout params; the row is attached later by
        // setContentView, after binding.
        val row = LayoutInflater.from(host).inflate(com.tencent.qcloud.tuikit.timcommon.R.layout.message_adapter_item_content, FrameLayout(host), false)
        val holder = CustomMessageBusinessCardMessageHolder(row)
        // Built from the same JSON string the picker returned, so both sides must agree on its
        // format.
        holder.layoutVariableViews(CustomMessageCardBean(json), 0)
        host.setContentView(row)
        assertEquals("Bob", row.findViewById<TextView>(com.tencent.qcloud.tuikit.tuichat.R.id.tvNickName).text)
        val avatar = row.findViewById<RImageView>(com.tencent.qcloud.tuikit.tuichat.R.id.avatar)
        // The avatar is loaded from the file path after binding, so the test waits for a bitmap.
        TestSupport.waitFor("avatar") { avatar.drawable is BitmapDrawable }
        TestSupport.click(holder.msgContentFrame)
        val open = shadowOf(host).nextStartedActivity
        assertEquals("FriendProfileActivity", open.getStringExtra(TUIRouteActivity.ROUTE))
        // The tap routes to the friend profile with the friend's ID as userID.
        assertEquals(friend, open.getStringExtra("userID"))
    }
}
