package com.ixnedor.qiliao.ui.widget

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import com.tencent.smtt.sdk.WebView
import com.tencent.smtt.sdk.WebViewClient

/**
 * TBS WebView with JavaScript on; links open inside this view, not in an outside browser.
 */
@SuppressLint("SetJavaScriptEnabled")
class X5WebView(context: Context, attrs: AttributeSet?) : WebView(context, attrs) {
    init {
        settings.javaScriptEnabled = true
        // Without a client set, clicked links would leave the app for an outside browser.
        webViewClient = WebViewClient()
    }
}
