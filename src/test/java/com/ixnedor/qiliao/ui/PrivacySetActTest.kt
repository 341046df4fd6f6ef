/*
 * Checks that the privacy screen's two switches load from and write to the IM SDK: the message
 * switch maps to the global receive-message option, and the check switch maps to the user's
 * allowType. tap sends a real down/up touch pair, and read turns an SDK value callback into a
 * plain return value by idling the main looper until the callback has run. The test seeds both
 * values, opens the screen, flips each switch and reads the SDK state back after each tap. It then
 * reopens the screen to see that it loads the new values.
 */
package com.ixnedor.qiliao.ui

import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import com.ixnedor.qiliao.Backend
import com.ixnedor.qiliao.TestSupport
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMReceiveMessageOptInfo
import com.tencent.imsdk.v2.V2TIMUserFullInfo
import com.tencent.imsdk.v2.V2TIMValueCallback
import com.tencent.qcloud.tuicore.TUILogin
import org.junit.Assert.*
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import java.util.Calendar

@RunWith(RobolectricTestRunner::class)
class PrivacySetActTest {
    @Before
    fun setUp() {
        Backend.start()
        TestSupport.resetDebounce()
    }

    /**
     * Advances the main looper by one second of simulated time, so posted and delayed work runs.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

    private fun tap(v: View) {
        val t = SystemClock.uptimeMillis()
        // A down and then an up at the view's centre, 50 ms apart, go through the switch's own
        // touch handling rather than setting its state directly.
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, v.width / 2f, v.height / 2f, 0))
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, v.width / 2f, v.height / 2f, 0))
        idle()
    }

    /**
     * Throws AssertionError with the SDK's description on error; if no callback has run by the end
     * of the idle, value is still null and !! throws.
     */
    private fun <T> read(call: (V2TIMValueCallback<T>) -> Unit): T {
        var value: T? = null
        call(object : V2TIMValueCallback<T> {
            override fun onSuccess(t: T) { value = t }
            override fun onError(code: Int, desc: String?) = throw AssertionError(desc)
        })
        idle()
        return value!!
    }

    private fun opt() = read<V2TIMReceiveMessageOptInfo> { V2TIMManager.getMessageManager().getAllReceiveMessageOpt(it) }

    private fun allowType(me: String) = read<List<V2TIMUserFullInfo>> { V2TIMManager.getInstance().getUsersInfo(listOf(me), it) }[0].allowType

    @Test
    fun switchesLoadFromAndSaveToIm() {
        val me = TestSupport.uniqueName("im")
        TUILogin.login(RuntimeEnvironment.getApplication(), 1400000001, me, "sig", null)
        idle()
        // Seeds option 2 and allowType 1, which the screen must show as both switches on, as the
        // wait below checks.
        V2TIMManager.getMessageManager().setAllReceiveMessageOpt(2, 0, 0, 0, 60, null)
        V2TIMManager.getInstance().setSelfInfo(V2TIMUserFullInfo().apply { allowType = 1 }, null)
        idle()

        var b = Robolectric.buildActivity(PrivacySetAct::class.java).setup().get().binding
        TestSupport.waitFor("switches on") { b.sbMsg.isChecked && b.sbCheck.isChecked }
        assertEquals("隐私设置", b.titleBar.tvTitle.text)

        tap(b.sbMsg)
        // Turning the message switch off writes option 0.
        assertEquals(0, opt().allReceiveMessageOpt)
        tap(b.sbMsg)
        val saved = opt()
        // The hour is read right after the tap, so it matches the saved start hour unless an hour
        // boundary falls in between; 86400 seconds is a 24-hour span.
        val hour = Calendar.getInstance()[Calendar.HOUR_OF_DAY]
        assertEquals(2, saved.allReceiveMessageOpt)
        assertEquals(86400L, saved.duration)
        assertEquals(hour, saved.startHour)

        tap(b.sbCheck)
        assertEquals(0, allowType(me))
        // With allowType already 0, turning the message switch off leaves both values off for the
        // reopened screen to load.
        tap(b.sbMsg)

        // A new activity has to read the state back from the SDK, which proves that the switches
        // load their values and do not only save them.
        b = Robolectric.buildActivity(PrivacySetAct::class.java).setup().get().binding
        idle()
        assertFalse(b.sbMsg.isChecked || b.sbCheck.isChecked)
        tap(b.sbCheck)
        // Turning the check switch on writes allowType 1.
        assertEquals(1, allowType(me))
    }
}
