package com.ixnedor.qiliao

import android.app.Dialog
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.ixnedor.qiliao.bean.result.LoginBean
import com.ixnedor.qiliao.request.apiService
import com.ixnedor.qiliao.util.StorageUtils
import com.ixnedor.mylibrary.core.network.ext.toRequestBody
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.time.Duration
import java.util.concurrent.atomic.AtomicInteger

/** Shared by the tests: the backend stand-in, waiting on it with the paused looper moving, reading the screen. */
object TestSupport {
    private val counter = AtomicInteger()

    /** A user name no other test in this run has used. */
    fun uniqueName(prefix: String = "user") = "$prefix${System.nanoTime() % 1_000_000_000}${counter.incrementAndGet()}"

    /**
     * Called before each test: the app's navigation debounce (onDebouncingClick, 500 ms on the
     * uptime clock) keeps its last time in a static that outlives a test, while each test's clock
     * starts again near zero.
     */
    fun resetDebounce() {
        Class.forName("com.ixnedor.mylibrary.core.ext.IntentExtKt").getDeclaredField("lastNavTime")
            .apply { isAccessible = true }.setLong(null, -1_000_000L)
    }

    /** A user's tap: some time passes since the last one, as on a device. */
    fun click(view: View) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
        view.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Keeps the main looper (and its clock) moving until [cond] holds (the server answers on other threads). */
    fun waitFor(what: String = "condition", timeoutMs: Long = 15_000, cond: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            if (cond()) return
            assertTrue("timed out waiting for $what", System.currentTimeMillis() < end)
            Thread.sleep(20)
        }
    }

    fun latestToast(): String? = ShadowToast.getTextOfLatestToast()

    fun shownDialog(): Dialog? = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }

    /** The visible texts under [view]. */
    fun texts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        view is TextView && view.text.isNotBlank() -> listOf(view.text.toString())
        else -> emptyList()
    }

    /** Registers an account straight at the backend stand-in for the saved company. */
    fun register(username: String, password: String): LoginBean = runBlocking {
        apiService.register(
            mapOf<String, Any?>(
                "enterprise_id" to StorageUtils.getEnterpriseId(), "username" to username,
                "password" to password, "tab" to "register", "captcha" to 123456, "registerType" to "username"
            ).toRequestBody()
        ).data
    }
}
