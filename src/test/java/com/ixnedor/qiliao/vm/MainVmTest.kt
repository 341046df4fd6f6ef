/*
 * Tests MainVm.checkCurfew, which either runs an action or holds it back, depending on the local
 * time and on the server's curfew answer. When it gets a result, it posts a Boolean on the curfew
 * channel, and this channel is observed into posted for the whole test. The first test fixes the
 * window's end at 06:00 and shows that, inside the window, the server is asked before the action
 * runs and a network error blocks the action. The second test shows the server's curfew dialog,
 * where confirming posts true and the action never runs.
 */
package com.ixnedor.qiliao.vm

import cn.dalnevan.app.R
import com.ixnedor.mylibrary.core.network.exception.Error
import com.ixnedor.qiliao.Backend
import com.ixnedor.qiliao.TestSupport
import com.ixnedor.qiliao.TestSupport.atLocalTime
import com.ixnedor.qiliao.ui.MainAct
import com.ixnedor.qiliao.util.StorageUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import android.widget.TextView
import androidx.lifecycle.Observer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MainVmTest {
    /**
     * Every value posted on the curfew channel, in order.
     */
    private val posted = mutableListOf<Boolean>()
    private val observer = Observer<Boolean> { posted += it }
    /**
     * Lazy so that each test logs in before MainAct is built; tearDown builds one if a test never
     * did.
     */
    private val controller by lazy { Robolectric.buildActivity(MainAct::class.java).setup() }

    @Before
    fun setUp() {
        Backend.start()
        TestSupport.resetDebounce()
        // Added before each test and removed after it, since LiveEventBus channels are global.
        LiveEventBus.get<Boolean>("curfew").observeForever(observer)
    }

    @After
    fun tearDown() {
        LiveEventBus.get<Boolean>("curfew").removeObserver(observer)
        controller.destroy()
    }

    @Test
    fun curfewWindowEndsAtSixLocal() {
        TestSupport.loggedIn(TestSupport.uniqueName(), "pw1234")
        val vm = controller.get().vm
        var proceeded = 0
        // 06:00 is outside the window, so the action runs at once and false is posted.
        atLocalTime(6, 0) { vm.checkCurfew { proceeded++ } }
        assertEquals(1, proceeded)
        assertEquals(listOf(false), posted)
        // 05:59 is inside the window: the server (company 10002, no curfew) is asked first.
        atLocalTime(5, 59) {
            vm.checkCurfew { proceeded++ }
            // The action has not run yet, because inside the window it waits for the server.
            assertEquals(1, proceeded)
            TestSupport.waitFor("server answer") { proceeded == 2 }
        }
        assertEquals(listOf(false, false), posted)
        // An unreachable line inside the window: the error is shown and the action does not run.
        TestSupport.unreachable("api.hailan.example") {
            atLocalTime(5, 0) { vm.checkCurfew { proceeded++ } }
            TestSupport.waitFor("network error") { TestSupport.latestToast() == Error.NETWORK_ERROR.value }
        }
        // The error run neither ran the action nor posted.
        assertEquals(2 to 2, proceeded to posted.size)
    }

    @Test
    fun inCurfewShowsServerMessageAndDoesNotProceed() {
        // Backend.start sets the server's clock to about 03:00: company 10001 is in curfew.
        TestSupport.loggedIn(TestSupport.uniqueName(), "pw1234")
        val vm = controller.get().vm
        var proceeded = false
        // Switches to company 10001, which is in curfew by the server's clock, with a user
        // registered there.
        StorageUtils.saveEnterpriseId("10001")
        StorageUtils.saveToken(TestSupport.register(TestSupport.uniqueName(), "pw1234").userInfo.token)
        atLocalTime(3, 0) { vm.checkCurfew { proceeded = true } }
        TestSupport.waitFor("curfew dialog") { TestSupport.shownDialog()?.findViewById<TextView>(R.id.tvContent) != null }
        val dialog = TestSupport.shownDialog()!!
        assertTrue(dialog.findViewById<TextView>(R.id.tvContent).text.startsWith("当前为宵禁时段"))
        // Confirming the dialog posts true and closes it, and the action still never runs.
        TestSupport.click(dialog.findViewById(R.id.tvRightBtn))
        assertEquals(listOf(true), posted)
        assertTrue(!proceeded && !dialog.isShowing)
    }
}
