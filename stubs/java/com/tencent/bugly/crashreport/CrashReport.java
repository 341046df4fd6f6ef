// Stand-in for Bugly's CrashReport (com.tencent.bugly.crashreport): logs the settings; no crash reporting service.
package com.tencent.bugly.crashreport;

import android.content.Context;
import android.util.Log;

public final class CrashReport {
    public static void initCrashReport(Context context, String appId, boolean isDebug) {
        Log.i("CrashReport", "crash reporting stand-in, app id " + appId + ", debug " + isDebug);
    }
}
