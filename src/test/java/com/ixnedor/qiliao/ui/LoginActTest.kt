package com.ixnedor.qiliao.ui

import com.ixnedor.mylibrary.core.util.MMKVUtils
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
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class LoginActTest {
    @Before
    fun setUp() {
        Backend.start()
        TestSupport.resetDebounce()
    }

    @Test
    fun refusesMistakesThenLogsInRemembersAccountAndOpensMain() {
        TestSupport.useCompany()
        val name = TestSupport.uniqueName()
        val bean = TestSupport.register(name, "pw1234")
        // A company screen is left open beneath login, and the test expects a successful login to
        // finish it too.
        val earlier = Robolectric.buildActivity(EnterpriseConfigAct::class.java).setup().get()
        val act = Robolectric.buildActivity(LoginAct::class.java).setup().get()
        val b = act.binding
        TestSupport.click(b.tvBtnStatus)
        assertEquals("请输入账号", TestSupport.latestToast())
        b.etInputUserAccount.setText(name)
        TestSupport.click(b.tvBtnStatus)
        assertEquals("请输入密码", TestSupport.latestToast())
        b.etInputPwd.setText("wrong")
        TestSupport.click(b.tvBtnStatus)
        // Both fields are filled but the consent box is unticked, so the toast repeats the
        // agreement label's text.
        assertEquals(b.tvReadAndAgree.text.toString(), TestSupport.latestToast())

        b.cbPrivacyAgreement.isChecked = true
        TestSupport.click(b.tvBtnStatus)
        // The refusal comes from the server, so the looper is pumped until its toast shows.
        TestSupport.waitFor("server refusal") { TestSupport.latestToast() == "账号或密码错误" }
        assertFalse(LoginManager.isLogin())
        assertNull(TestSupport.shownDialog())

        b.etInputPwd.setText("pw1234")
        // With this box ticked, a later login screen fills in both the name and the password.
        b.checkBox.isChecked = true
        TestSupport.click(b.tvBtnStatus)
        TestSupport.waitFor("MainAct") { shadowOf(act).peekNextStartedActivity() != null }
        assertEquals(MainAct::class.java.name, shadowOf(act).nextStartedActivity.component!!.className)
        // A successful login finishes both the login screen and the company screen opened before
        // it.
        assertTrue(act.isFinishing && earlier.isFinishing)
        assertEquals("登录成功", TestSupport.latestToast())
        assertTrue(LoginManager.isLogin())
        assertEquals(bean.imInfo, StorageUtils.getImUserInfo())
        assertEquals(bean.imInfo.im_user_id, TUILogin.getUserId())

        // A brand-new login screen reads the remembered account back.
        val next = Robolectric.buildActivity(LoginAct::class.java).setup().get().binding
        assertEquals(name, next.etInputUserAccount.text.toString())
        assertEquals("pw1234", next.etInputPwd.text.toString())
        assertFalse(MMKVUtils.getString("login_pwd").contains("pw1234")) // saved encrypted
    }
}
