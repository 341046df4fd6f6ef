/*
 * Starts activities with optional extras and result handling. Both start helpers go through
 * onDebouncingClick, which lets one navigation through per 500 ms using the timestamp in
 * lastNavTime. That timestamp is shared by every caller in the process, so a start from one screen
 * also blocks a start from another screen within the window.
 */
package com.ixnedor.mylibrary.core.ext

import android.app.Activity
import android.app.Activity.RESULT_OK
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.SystemClock
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import com.ixnedor.mylibrary.core.util.IntentUtils

/**
 * Elapsed-realtime milliseconds of the last accepted call, starting at 0.
 */
@PublishedApi
internal var lastNavTime = 0L

/**
 * 跳转到指定的Activity，可携带参数
 */
inline fun <reified T> Context.startAct(vararg params: Pair<String, Any>) {
    // The intent is built before the debounce check, so its extras are filled even when the start
    // is dropped.
    val intent = Intent(this, T::class.java)
    if (params.isNotEmpty())
        intent.putExtras(IntentUtils.fillIntentArguments(Bundle(), params))
    onDebouncingClick {
        startActivity(intent)
    }

}

/**
 * 通过launcher跳转到指定的Activity并接收返回结果
 */
inline fun <reified T : Activity> Context.startActForResult(
    launcher: ActivityResultLauncher<Intent>,
    vararg params: Pair<String, Any>
) {
    val intent = Intent()
    intent.setClass(this, T::class.java)
    if (params.isNotEmpty())
        intent.putExtras(IntentUtils.fillIntentArguments(Bundle(), params))
    onDebouncingClick {
        launcher.launch(intent)
    }
}

/**
 * 关闭当前Activity，返回指定的值或携带参数
 */
fun Activity.setResultToAct(intent: Intent = Intent(), code: Int = RESULT_OK) {
    // The result is set before finish so the caller receives it, and the defaults give RESULT_OK
    // with no extras.
    setResult(code, intent)
    this.finish()
}

/**
 * 简单的创建一个接受回调结果的Activity注册对象
 * 只支持RESULT_OK 返回的结果， 如果基于RESULT_CANCELED 的结果返回，请使用原生的registerForActivityResult方法
 */
fun Fragment.createResultLauncher(result: (ActivityResult) -> Unit): ActivityResultLauncher<Intent> {
    // AndroidX requires this registration before the fragment is started, so call it in onCreate
    // or as a field initializer. Results with any other code are dropped silently.
    return registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if (it.resultCode == RESULT_OK)
            result(it)
    }
}

// 500毫秒内只执行一次，防止重复跳转
fun onDebouncingClick(block: () -> Unit){
    // If a call is accepted at 10000 ms, a call at 10300 is skipped and one at 10500 runs. Skipped
    // calls do not move the window, and elapsedRealtime is not affected by wall-clock changes.
    val currentTime = SystemClock.elapsedRealtime()
    if (currentTime >= (lastNavTime + 500)){
        lastNavTime = currentTime
        block()
    }
}
