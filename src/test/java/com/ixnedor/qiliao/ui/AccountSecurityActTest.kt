package com.ixnedor.qiliao.ui

import android.content.Intent
import android.view.View
import android.widget.EditText
import cn.dalnevan.app.R
import com.ixnedor.qiliao.Backend
import com.ixnedor.qiliao.TestSupport
import com.ixnedor.qiliao.manager.LoginManager
import com.ixnedor.qiliao.util.StorageUtils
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

@RunWith(RobolectricTestRunner::class)
class AccountSecurityActTest {
    @Before
    fun setUp() {
        Backend.start()
        TestSupport.resetDebounce()
    }

    @Test
    fun showsImIdOpensPasswordChangeAndDeletesAccount() {
        val name = TestSupport.uniqueName()
        val bean = TestSupport.loggedIn(name, "pw1234")
        val act = Robolectric.buildActivity(AccountSecurityAct::class.java).setup().get()
        val b = act.binding
        assertEquals(bean.imInfo.im_user_id, b.tvId.text.toString())
        TestSupport.click(b.tvModifyPwd)
        // Tapping the modify-password row starts ModifyPwdAct from this activity.
        assertEquals(ModifyPwdAct::class.java.name, shadowOf(act).nextStartedActivity.component!!.className)

        TestSupport.click(b.tvLogOffAccount)
        val dialog = TestSupport.shownDialog()!!
        val confirm = dialog.findViewById<View>(R.id.tvDetermine)!!
        // Confirming with the password field empty shows a toast and keeps the dialog open.
        TestSupport.click(confirm)
        assertEquals("请输入登录密码", TestSupport.latestToast())
        assertTrue(dialog.isShowing)
        dialog.findViewById<EditText>(R.id.etInputPwd).setText("pw1234")
        TestSupport.click(confirm)

        val app = shadowOf(RuntimeEnvironment.getApplication())
        // The server answers off the main thread, so the looper is pumped until the application
        // records a started activity.
        TestSupport.waitFor("relaunch") { app.peekNextStartedActivity() != null }
        val relaunch = app.nextStartedActivity
        assertEquals(WelcomeAct::class.java.name, relaunch.component!!.className)
        // The relaunch is a launcher intent that clears the task, like a fresh start of the app.
        assertTrue(relaunch.hasCategory(Intent.CATEGORY_LAUNCHER) && relaunch.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0)
        assertNull(TestSupport.shownDialog())
        assertNull(TUILogin.getUserId())
        assertFalse(LoginManager.isLogin())
        assertNull(StorageUtils.getImUserInfo())
        // A code of 0 means the server no longer accepts the deleted account's credentials.
        assertEquals(0, TestSupport.serverLogin(name, "pw1234"))
    }
}
