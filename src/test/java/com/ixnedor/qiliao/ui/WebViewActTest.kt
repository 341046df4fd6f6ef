/*
 * Starts the web page screen through its start helper and then builds it from the intent that
 * helper produced, so the extras the helper writes are the ones the screen reads. The test checks
 * the title, that the title size stays at 17dp under a font scale of 2, and that the WebView
 * loaded the given URL with JavaScript on.
 */
package com.ixnedor.qiliao.ui

import android.app.Activity
import android.webkit.WebView
import com.ixnedor.qiliao.Backend
import com.ixnedor.qiliao.TestSupport
import org.junit.Assert.*
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class WebViewActTest {
    @Before
    fun setUp() {
        Backend.start()
        TestSupport.resetDebounce()
    }

    @Test
    fun showsTitleAndLoadsUrl() {
        val from = Robolectric.buildActivity(Activity::class.java).setup().get()
        WebViewAct.start(from, "https://api.qichen.example/agreement.html", "用户协议")
        val intent = shadowOf(from).nextStartedActivity
        RuntimeEnvironment.setFontScale(2f) // the user's font scale: the screens keep their own sizes
        val act = Robolectric.buildActivity(WebViewAct::class.java, intent).setup().get()
        assertEquals("用户协议", act.binding.titleBar.tvTitle.text)
        // 17 times the density is 17dp; an sp size under the 2x font scale would be twice as
        // large.
        assertEquals(17 * act.resources.displayMetrics.density, act.binding.titleBar.tvTitle.textSize)
        val web = act.binding.webView.view as WebView
        assertEquals("https://api.qichen.example/agreement.html", shadowOf(web).lastLoadedUrl)
        assertEquals(true, web.settings.javaScriptEnabled)
    }
}
