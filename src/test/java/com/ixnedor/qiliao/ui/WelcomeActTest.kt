package com.ixnedor.qiliao.ui

import android.app.Activity
import android.os.Looper
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import cn.dalnevan.app.R
import com.ixnedor.qiliao.Backend
import com.ixnedor.qiliao.TestSupport
import com.ixnedor.qiliao.manager.CacheManager
import com.ixnedor.qiliao.manager.LoginManager
import com.ixnedor.qiliao.util.StorageUtils
import com.tencent.qcloud.tuicore.TUILogin
import java.security.Permission
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class WelcomeActTest {
    @Before
    fun setUp() {
        Backend.start()
        TestSupport.resetDebounce()
    }

    @Test
    fun firstStartShowsConsentAndAgreeGoesOn() {
        val activity = Robolectric.buildActivity(WelcomeAct::class.java).setup().get()
        TestSupport.waitFor { TestSupport.shownDialog() != null }
        val dialog = TestSupport.shownDialog()!!
        // Neither back nor a touch outside closes it.
        dialog.onBackPressed()
        assertTrue(dialog.isShowing)
        TestSupport.click(dialog.findViewById(R.id.tvAgree))
        TestSupport.waitFor { !dialog.isShowing }
        // Agreeing records consent, which later starts read to skip this dialog.
        assertTrue(StorageUtils.getFirstInstalled())
        // No saved company yet: company setup opens.
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(EnterpriseConfigAct::class.java.name, next.component!!.className)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun consentLinksOpenPagesAndRefuseExits() {
        val activity = Robolectric.buildActivity(WelcomeAct::class.java).setup().get()
        TestSupport.waitFor { TestSupport.shownDialog() != null }
        val dialog = TestSupport.shownDialog()!!
        val text = dialog.findViewById<TextView>(R.id.tvContext)
        // Each clickable span in the consent text must open WebViewAct, with the privacy policy
        // first and the user agreement second.
        val titles = (text.text as Spanned).getSpans(0, text.length(), ClickableSpan::class.java).map {
            // The main looper moves on 600 ms before each click, so the clicks never come back to
            // back.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
            it.onClick(text)
            shadowOf(activity).nextStartedActivity.also { i -> assertEquals(WebViewAct::class.java.name, i.component!!.className) }
                .getStringExtra("title")
        }
        assertEquals(listOf("隐私政策", "用户协议"), titles)
        // Refusing exits the app: System.exit is turned into an exception here.
        val old = System.getSecurityManager()
        // Only exit is blocked, and every other permission check passes. The old manager is
        // restored in finally, so the replacement never outlives this test.
        System.setSecurityManager(object : SecurityManager() {
            override fun checkPermission(perm: Permission) {}
            override fun checkExit(status: Int) = throw SecurityException("exit $status")
        })
        try {
            assertThrows(SecurityException::class.java) { dialog.findViewById<View>(R.id.tvRefuse).performClick() }
        } finally {
            System.setSecurityManager(old)
        }
        assertTrue(activity.isFinishing)
        // Refusing must not record consent.
        assertFalse(StorageUtils.getFirstInstalled())
    }

    private fun startAfterConsent(): Activity {
        // Consent is already given, so the start goes straight to routing. The reset lets each new
        // activity act at once.
        StorageUtils.saveFirstInstalled(true)
        TestSupport.resetDebounce()
        // Routing is asynchronous, and the activity finishes after starting the next screen.
        return Robolectric.buildActivity(WelcomeAct::class.java).setup().get().also { a ->
            TestSupport.waitFor("next screen") { a.isFinishing }
        }
    }

    private fun next(a: Activity) = shadowOf(a).nextStartedActivity.component!!.className

    @Test
    fun loggedInUserIsSignedIntoImAndOpensMain() {
        // WelcomeAct must load this company's config into CacheManager before routing.
        StorageUtils.saveEnterpriseId("10001")
        val bean = TestSupport.register(TestSupport.uniqueName(), "pwd123")
        // With both a token and IM info, the start goes to MainAct and IM is logged in as that
        // user.
        StorageUtils.saveToken(bean.userInfo.token)
        StorageUtils.saveImUserInfo(bean.imInfo)
        val a = startAfterConsent()
        assertEquals(MainAct::class.java.name, next(a))
        assertEquals("启辰科技", CacheManager.getEnterpriseConfig()!!.enterprise_name)
        assertEquals(bean.imInfo.im_user_id, TUILogin.getUserId())
    }

    @Test
    fun notLoggedInOrNoImInfoOpensLogin() {
        // First there is no token, then a token without IM info; both cases must open LoginAct.
        StorageUtils.saveEnterpriseId("10002")
        assertEquals(LoginAct::class.java.name, next(startAfterConsent()))
        StorageUtils.saveToken("stale")
        assertEquals(LoginAct::class.java.name, next(startAfterConsent()))
        // A token alone, without IM info, does not count as logged in.
        assertFalse(LoginManager.isLogin())
        // The company config is still loaded when nobody is logged in.
        assertEquals("海蓝贸易", CacheManager.getEnterpriseConfig()!!.enterprise_name)
    }
}
