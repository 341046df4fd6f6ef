/*
 * Exercises the settings screen: the version label, the cache size and its clearing, the two
 * agreement links, and logout. A 2048-byte file under the cache directory makes the size label
 * read 2.00KB before clearing and 0.00KB after. An EnterpriseConfigAct is built first, so the test
 * can check that logout finishes other open activities as well. Logout must also sign out of the
 * IM SDK and the app.
 */
package com.ixnedor.qiliao.ui

import com.ixnedor.qiliao.Backend
import com.ixnedor.qiliao.TestSupport
import com.ixnedor.qiliao.manager.LoginManager
import com.tencent.qcloud.tuicore.TUILogin
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File

@RunWith(RobolectricTestRunner::class)
class SettingActTest {
    @Before
    fun setUp() {
        Backend.start()
        TestSupport.resetDebounce()
    }

    @Test
    fun showsVersionClearsCacheOpensAgreementsAndLogsOut() {
        TestSupport.loggedIn(TestSupport.uniqueName(), "pw1234")
        val cached = File(RuntimeEnvironment.getApplication().cacheDir, "img/a.bin")
        cached.parentFile!!.mkdirs()
        // 2048 / 1024 gives the expected 2.00KB; the file sits in a subfolder, so the size must
        // include nested files.
        cached.writeBytes(ByteArray(2048))
        val earlier = Robolectric.buildActivity(EnterpriseConfigAct::class.java).setup().get()
        val act = Robolectric.buildActivity(SettingAct::class.java).setup().get()
        val b = act.binding
        assertEquals("V1.0.0", b.tvVersion.text.toString())
        assertEquals("2.00KB", b.tvCacheSize.text.toString())
        TestSupport.click(b.flClearCache)
        assertEquals("缓存清理成功", TestSupport.latestToast())
        assertEquals("0.00KB", b.tvCacheSize.text.toString())
        // Clearing deletes the files themselves, not only the figure on screen.
        assertFalse(cached.exists())

        // Each link opens the web screen with its page title passed in the title extra.
        for ((view, title) in listOf(b.tvUserAgreement to "用户协议", b.tvPrivacyPolicy to "隐私政策")) {
            TestSupport.click(view)
            val page = shadowOf(act).nextStartedActivity
            assertEquals(WebViewAct::class.java.name, page.component!!.className)
            assertEquals(title, page.getStringExtra("title"))
        }

        TestSupport.click(b.tvLoginOut)
        TestSupport.waitFor("LoginAct") { shadowOf(act).peekNextStartedActivity() != null }
        assertEquals(LoginAct::class.java.name, shadowOf(act).nextStartedActivity.component!!.className)
        // earlier is finished as well, so logout closes other open activities and not only its
        // own.
        assertTrue(act.isFinishing && earlier.isFinishing)
        assertNull(TUILogin.getUserId())
        assertFalse(LoginManager.isLogin())
    }
}
