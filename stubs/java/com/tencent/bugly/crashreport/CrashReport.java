// Stand-in for Bugly's CrashReport (com.tencent.bugly.crashreport): records the settings; no crash reporting service.
package com.tencent.bugly.crashreport;

import android.content.Context;
import android.util.Log;

public final class CrashReport {
    private static String appId;

    public static void initCrashReport(Context context, String appId, boolean isDebug) {
        CrashReport.appId = appId;
        Log.i("CrashReport", "crash reporting stand-in, app id " + appId + ", debug " + isDebug);
    }

    public static String getAppId() { return appId; }
}
