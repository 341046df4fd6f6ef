package com.ixnedor.qiliao

import android.app.Dialog
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.blankj.utilcode.util.Utils
import com.ixnedor.qiliao.bean.result.EnterpriseConfigBean
import com.ixnedor.qiliao.bean.result.LoginBean
import com.ixnedor.qiliao.manager.CacheManager
import com.ixnedor.qiliao.request.apiService
import com.ixnedor.qiliao.util.StorageUtils
import com.ixnedor.mylibrary.core.network.ext.toRequestBody
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.Assert.assertTrue
import com.tencent.qcloud.tuicore.TUILogin
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import retrofit2.Retrofit
import java.io.File
import java.lang.reflect.Proxy
import java.security.Security
import java.time.Duration
import java.util.concurrent.atomic.AtomicInteger

/** Shared by the tests: the backend stand-in, waiting on it with the paused looper moving, reading the screen. */
object TestSupport {
    /**
     * Appended to the nanoTime part, so two names made in the same nanosecond still differ.
     */
    private val counter = AtomicInteger()

    init {
        // Runs once, on first use of TestSupport. The provider goes last in the search order, and
        // adding a provider whose name is already installed has no effect.
        Security.addProvider(FakeAndroidKeyStore())
    }

    /** A user name no other test in this run has used. */
    fun uniqueName(prefix: String = "user") = "$prefix${System.nanoTime() % 1_000_000_000}${counter.incrementAndGet()}"

    /**
     * Called before each test: the app's navigation debounce (onDebouncingClick, 500 ms on the
     * uptime clock) keeps its last time in a static that outlives a test, while each test's clock
     * starts again near zero. Likewise utilcode keeps the first test's Application (its activity
     * list: ActivityUtils.getTopActivity/finishAllActivities); on a device its UtilsFileProvider hands
     * it the new one at start, but Robolectric installs no content providers.
     */
    fun resetDebounce() {
        // -1,000,000 puts the last tap far in the past, so a test's first tap is never inside the
        // 500 ms window, even with its clock near zero.
        Class.forName("com.ixnedor.mylibrary.core.ext.IntentExtKt").getDeclaredField("lastNavTime")
            .apply { isAccessible = true }.setLong(null, -1_000_000L)
        Utils.init(RuntimeEnvironment.getApplication())
    }

    /** A user's tap: some time passes since the last one, as on a device. */
    fun click(view: View) {
        // 600 ms is more than the 500 ms debounce, so back-to-back clicks are each taken.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
        view.performClick()
        // Runs whatever the click posted, so the caller sees its effects.
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Keeps the main looper (and its clock) moving until [cond] holds (the server answers on other threads). */
    fun waitFor(what: String = "condition", timeoutMs: Long = 15_000, cond: () -> Boolean) {
        // The wall clock bounds the wait, because idleFor only moves the looper's fake clock.
        val end = System.currentTimeMillis() + timeoutMs
        while (true) {
            // Each round moves the fake clock 20 ms and runs due tasks. The real 20 ms sleep below
            // lets the server threads move on.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            if (cond()) return
            assertTrue("timed out waiting for $what", System.currentTimeMillis() < end)
            Thread.sleep(20)
        }
    }

    /** The latest toast's text; utilcode's ToastUtils shows its text in a custom view (android.R.id.message). */
    fun latestToast(): String? = ShadowToast.getTextOfLatestToast()
        ?: ShadowToast.getLatestToast()?.view?.findViewById<TextView>(android.R.id.message)?.text?.toString()

    /**
     * Null when the latest dialog has been dismissed, not only when none was shown.
     */
    fun shownDialog(): Dialog? = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }

    /** The visible texts under [view]. */
    fun texts(view: View): List<String> = when {
        // isShown is false if this view or any ancestor is hidden, so hidden subtrees give
        // nothing.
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

    /** Company 10002 (no curfew) saved and its config cached, as company setup leaves them. */
    fun useCompany() {
        StorageUtils.saveEnterpriseId("10002")
        CacheManager.putEnterpriseConfig(EnterpriseConfigBean("海蓝贸易", "10002", "https://api.hailan.example", listOf("https://api.hailan.example")))
    }

    /** A new account of company 10002, logged in as LoginVm leaves it: token, IM info, IM login. */
    fun loggedIn(username: String, password: String): LoginBean {
        useCompany()
        val bean = register(username, password)
        StorageUtils.saveToken(bean.userInfo.token)
        StorageUtils.saveImUserInfo(bean.imInfo)
        // No callback; the login completes asynchronously, hence the wait below.
        TUILogin.login(RuntimeEnvironment.getApplication(), bean.imInfo.sdk_app_id, bean.imInfo.im_user_id, bean.imInfo.im_user_sig, null)
        waitFor("IM login") { TUILogin.getUserId() == bean.imInfo.im_user_id }
        return bean
    }

    /** Logs in straight at the server for the saved company: the answer's code (1 = success). */
    fun serverLogin(username: String, password: String): Int = runBlocking {
        apiService.login(mapOf<String, Any?>("enterprise_id" to StorageUtils.getEnterpriseId(), "username" to username,
            "password" to password, "keep" to false).toRequestBody()).code
    }

    /**
     * Runs [block] with [name] pointing at 127.0.0.2 (nothing listens: a network error) and the app's pooled
     * connections dropped. Not a removed line: the JVM caches failed look-ups for 10 s (java.security).
     */
    fun <T> unreachable(name: String, block: () -> T): T {
        val file = File(System.getProperty("jdk.net.hosts.file"))
        val saved = file.readText()
        file.writeText(saved.lines().joinToString("\n") { if (it == "127.0.0.1 $name") "127.0.0.2 $name" else it })
        val handler = Proxy.getInvocationHandler(apiService)
        // The proxy's handler holds the Retrofit that built it in this$0; that is the way to the
        // app's OkHttpClient.
        val retrofit = handler.javaClass.getDeclaredField("this$0").apply { isAccessible = true }.get(handler) as Retrofit
        (retrofit.callFactory() as OkHttpClient).connectionPool.evictAll()
        try { return block() } finally { file.writeText(saved) }
    }

    /** Runs [block] with the default time zone chosen so that the local time is now [hour]:[minute]; restored after. */
    fun <T> atLocalTime(hour: Int, minute: Int, block: () -> T): T {
        val saved = java.util.TimeZone.getDefault()
        val day = 86_400_000L
        // Wanted local ms-of-day minus current UTC ms-of-day, folded into [-12 h, +12 h). For
        // example, at UTC 20:00 with 12:00 wanted: 43,200,000 - 72,000,000 = -28,800,000, which is
        // -8 h.
        val offset = Math.floorMod(hour * 3_600_000L + minute * 60_000L - System.currentTimeMillis() % day + day / 2, day) - day / 2
        // Fits in Int, because its magnitude is at most 43,200,000.
        java.util.TimeZone.setDefault(java.util.SimpleTimeZone(offset.toInt(), "test"))
        try { return block() } finally { java.util.TimeZone.setDefault(saved) }
    }

    /** The text of the QR code in [bitmap] (ZXing). */
    fun decodeQr(bitmap: android.graphics.Bitmap): String {
        val w = bitmap.width
        val h = bitmap.height
        // ARGB pixels row by row, with stride w.
        val px = IntArray(w * h).also { bitmap.getPixels(it, 0, w, 0, 0, w, h) }
        val image = com.google.zxing.BinaryBitmap(com.google.zxing.common.HybridBinarizer(com.google.zxing.RGBLuminanceSource(w, h, px)))
        // Throws if no QR code is found.
        return com.google.zxing.qrcode.QRCodeReader().decode(image).text
    }
}
