/*
 * Application entry that publishes its context through a companion property and then sets up
 * key-value storage, logging, screen-size adaptation and crash reporting, in that order.
 */
package com.ixnedor.qiliao

import android.content.Context

import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.LogUtils
import com.ixnedor.mylibrary.core.BaseApp
import com.tencent.bugly.crashreport.CrashReport
import com.tencent.mmkv.MMKV

import kotlin.properties.Delegates

import me.jessyan.autosize.AutoSizeConfig

class App : BaseApp() {
    companion object {
        /**
         * Delegates.notNull throws if read before onCreate has assigned it.
         */
        var CONTEXT: Context by Delegates.notNull()
    }

    override fun onCreate() {
        super.onCreate()
        CONTEXT = applicationContext
        initSdk()
    }

    private fun initSdk() {
        //初始化MMKV
        MMKV.initialize(this)
        //Log
        LogUtils.getConfig().setLogSwitch(AppUtils.isAppDebug())
        AutoSizeConfig.getInstance().apply {
            isBaseOnWidth = true //设置是否基于宽度进行适配
            isVertical = true //设置是否基于垂直方向进行适配
            //是否排除字体的尺寸缩放比例
            isExcludeFontScale = true
        }
        // The third argument false turns off the crash reporter's debug mode.
        CrashReport.initCrashReport(this, "YOUR_BUGLY_APP_ID", false)
    }
}
