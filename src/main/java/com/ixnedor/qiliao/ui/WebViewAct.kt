/*
 * Opens a URL in a WebView under a given title. start packs url and title into the intent extras.
 * initView reads the title and loadData loads the url from the same bundle.
 */
package com.ixnedor.qiliao.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import cn.dalnevan.app.databinding.ActWebBinding
import com.ixnedor.mylibrary.core.BaseViewModel
import com.ixnedor.mylibrary.core.ext.onDebouncingClick
import com.ixnedor.mylibrary.core.ui.BaseActivity
import com.ixnedor.mylibrary.core.util.IntentUtils

class WebViewAct : BaseActivity<BaseViewModel, ActWebBinding>() {

    companion object {
        fun start(context: Context, url: String, title: String) {
            Intent(
                context, WebViewAct::class.java
            ).apply {
                putExtras(IntentUtils.fillIntentArguments(Bundle(), "url" to url, "title" to title))
                onDebouncingClick {
                    context.startActivity(this)
                }
            }
        }
    }

    override fun createObserver() {

    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.titleBar.tvTitle.text = bundle?.getString("title")
    }

    override fun loadData() {
        // A missing bundle or url extra yields an empty string, which is still handed to loadUrl.
        val url = bundle?.getString("url") ?: ""
        binding.webView.loadUrl(url)
    }

    override fun onDestroy() {
        // The WebView is destroyed before the base class's teardown runs.
        binding.webView.destroy()
        super.onDestroy()
    }

}
