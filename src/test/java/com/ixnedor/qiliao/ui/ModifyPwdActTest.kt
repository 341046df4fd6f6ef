/*
 * Tests the password-change screen for a freshly logged-in user. An empty original password and
 * mismatched new passwords are refused on the screen, and a wrong original password is refused by
 * the server. The right one closes the screen, after which the server accepts only the new
 * password.
 */
package com.ixnedor.qiliao.ui

import com.ixnedor.qiliao.Backend
import com.ixnedor.qiliao.TestSupport
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ModifyPwdActTest {
    @Before
    fun setUp() {
        Backend.start()
        TestSupport.resetDebounce()
    }

    @Test
    fun refusesMistakesThenChangesPasswordAtServer() {
        val name = TestSupport.uniqueName()
        TestSupport.loggedIn(name, "old123")
        val act = Robolectric.buildActivity(ModifyPwdAct::class.java).setup().get()
        val b = act.binding
        TestSupport.click(b.tvDetermine)
        assertEquals("请输入原密码", TestSupport.latestToast())
        b.etInputOriginalPwd.setText("bad123")
        b.etInputNewPwd.setText("new123")
        b.etInputNewPwdAgain.setText("new124")
        TestSupport.click(b.tvDetermine)
        // The mismatch is caught on the screen even though the original password is also wrong, so
        // nothing is sent.
        assertEquals("两次密码输入不一致", TestSupport.latestToast())

        b.etInputNewPwdAgain.setText("new123")
        TestSupport.click(b.tvDetermine)
        // The wrong original password is refused by the server, and the screen stays open.
        TestSupport.waitFor("server refusal") { TestSupport.latestToast() == "原密码错误" }
        assertFalse(act.isFinishing)

        b.etInputOriginalPwd.setText("old123")
        TestSupport.click(b.tvDetermine)
        TestSupport.waitFor("screen closes") { act.isFinishing }
        assertEquals("密码修改成功！", TestSupport.latestToast())
        // serverLogin returns 1 on success and 0 on refusal, so only the new password works.
        assertEquals(1, TestSupport.serverLogin(name, "new123"))
        assertEquals(0, TestSupport.serverLogin(name, "old123"))
    }
}
