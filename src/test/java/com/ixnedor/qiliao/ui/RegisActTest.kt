/*
 * Covers the registration screen from a refused attempt to a successful sign-up. If the agreement
 * box is not ticked, the button only shows the agreement text as a toast. With the box ticked, a
 * name already registered on the backend is refused, and a fresh name signs up, logs into both the
 * app and the IM SDK, and opens the main screen. A login account and password are stored
 * beforehand, so the test can show that they end up empty.
 */
package com.ixnedor.qiliao.ui

import com.ixnedor.qiliao.Backend
import com.ixnedor.qiliao.TestSupport
import com.ixnedor.qiliao.manager.LoginManager
import com.ixnedor.qiliao.util.StorageUtils
import com.tencent.qcloud.tuicore.TUILogin
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class RegisActTest {
    @Before
    fun setUp() {
        Backend.start()
        TestSupport.resetDebounce()
    }

    @Test
    fun refusesTakenNameThenSignsUpWithoutRemembering() {
        TestSupport.useCompany()
        val taken = TestSupport.uniqueName()
        TestSupport.register(taken, "pw1234")
        // Non-empty values are stored first, so the empty strings checked at the end show that
        // they were overwritten.
        StorageUtils.saveLoginAccount("before")
        StorageUtils.saveLoginPwd("before")
        val act = Robolectric.buildActivity(RegisAct::class.java).setup().get()
        val b = act.binding
        b.etInputUserAccount.setText(taken)
        b.etInputPwd.setText("pw1234")
        TestSupport.click(b.tvBtnStatus)
        // The expected toast is the agreement label's own text, so the check does not depend on
        // its wording.
        assertEquals(b.tvReadAndAgree.text.toString(), TestSupport.latestToast())

        b.cbPrivacyAgreement.isChecked = true
        TestSupport.click(b.tvBtnStatus)
        TestSupport.waitFor("server refusal") { TestSupport.latestToast() == "用户名已存在" }

        val name = TestSupport.uniqueName()
        b.etInputUserAccount.setText(name)
        // Only the account changes; the password and the ticked box carry over from the refused
        // attempt.
        TestSupport.click(b.tvBtnStatus)
        TestSupport.waitFor("MainAct") { shadowOf(act).peekNextStartedActivity() != null }
        assertEquals(MainAct::class.java.name, shadowOf(act).nextStartedActivity.component!!.className)
        assertTrue(act.isFinishing)
        assertEquals("注册成功", TestSupport.latestToast())
        assertTrue(LoginManager.isLogin())
        // The IM login uses the im_user_id stored for the new account.
        assertEquals(StorageUtils.getImUserInfo()!!.im_user_id, TUILogin.getUserId())
        // A server-side login with the new name and password is expected to answer 1.
        assertEquals(1, TestSupport.serverLogin(name, "pw1234"))
        // The box was not ticked: nothing is remembered for the login screen.
        assertEquals("", StorageUtils.loginAccount)
        assertEquals("", StorageUtils.loginPwd)
    }
}
