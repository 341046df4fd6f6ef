/*
 * Opens the main screen, switches to the profile tab, and checks the profile fragment against data
 * the test first writes to the server: nickname, avatar URL and the IM ID label. It then checks
 * that the copy button puts the ID on the clipboard, with a toast and a 300 ms vibration. Each
 * entry row must start its own screen. The user-info entry goes through the curfew check, so it is
 * tapped at a fixed noon local time.
 */
package com.ixnedor.qiliao.ui.fm

import android.Manifest
import android.content.ClipboardManager
import android.os.Vibrator
import android.view.View
import com.ixnedor.mylibrary.core.network.ext.toRequestBody
import com.ixnedor.qiliao.Backend
import com.ixnedor.qiliao.TestSupport
import com.ixnedor.qiliao.request.apiService
import com.ixnedor.qiliao.ui.AccountSecurityAct
import com.ixnedor.qiliao.ui.HostSwitchAct
import com.ixnedor.qiliao.ui.MainAct
import com.ixnedor.qiliao.ui.MyQRCodeAct
import com.ixnedor.qiliao.ui.PrivacySetAct
import com.ixnedor.qiliao.ui.QRCodeDecoderAct
import com.ixnedor.qiliao.ui.SettingAct
import com.ixnedor.qiliao.ui.UserInfoAct
import com.ixnedor.qiliao.ui.WebViewAct
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ProfileFmTest {
    @Before
    fun setUp() {
        Backend.start()
        TestSupport.resetDebounce()
    }

    @Test
    fun showsUserCopiesIdAndOpensEachEntry() {
        val im = TestSupport.loggedIn(TestSupport.uniqueName(), "pw1234").imInfo.im_user_id
        val avatar = "https://api.hailan.example/uploads/me.png"
        // The profile is updated on the server before MainAct is built, so the fragment has to
        // show these values.
        runBlocking { apiService.updateProfile(mapOf("avatar" to avatar, "nickname" to "小红", "motto" to "").toRequestBody()) }
        val controller = Robolectric.buildActivity(MainAct::class.java).setup()
        val act = controller.get()
        // Tapping position 2 in the tab list opens the profile tab, and the fragment is then found
        // by type.
        TestSupport.click(act.binding.rvTab.findViewHolderForAdapterPosition(2)!!.itemView)
        val fm = act.supportFragmentManager.fragments.filterIsInstance<ProfileFm>().single()
        val b = fm.binding
        // The profile arrives after setup, so the test waits for the nickname.
        TestSupport.waitFor("profile") { b.tvName.text == "小红" }
        assertEquals("企聊号：$im", b.tvNumber.text)
        assertTrue(b.ivAvatar.getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag).toString().contains(avatar))

        val app = RuntimeEnvironment.getApplication()
        TestSupport.click(b.tvCopy)
        assertEquals(im, app.getSystemService(ClipboardManager::class.java).primaryClip!!.getItemAt(0).text)
        assertEquals("ID已复制到剪贴板！", TestSupport.latestToast())
        assertEquals(300L, shadowOf(app.getSystemService(Vibrator::class.java)).milliseconds)

        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.CAMERA)
        // Clicks the view and takes the next started intent, consuming it so that each entry is
        // checked against its own start.
        fun opens(v: View) = TestSupport.click(v).let { shadowOf(act).nextStartedActivity }
        val entries = mapOf(b.llPrivacySet to PrivacySetAct::class.java, b.llAccountSafe to AccountSecurityAct::class.java,
            b.llAboutUs to WebViewAct::class.java, b.llHostSwitch to HostSwitchAct::class.java, b.llSet to SettingAct::class.java,
            b.ivScan to QRCodeDecoderAct::class.java, b.ivQrcode to MyQRCodeAct::class.java)
        // Each tap must start exactly the screen mapped to its view.
        for ((view, screen) in entries) assertEquals(screen.name, opens(view).component!!.className)
        // Outside the night window the curfew check lets the editor open at once.
        assertEquals(UserInfoAct::class.java.name, TestSupport.atLocalTime(12, 0) { opens(b.llUserInfo) }.component!!.className)
        // Destroying the controller ends the activity so that it does not outlive the test.
        controller.destroy()
    }
}
