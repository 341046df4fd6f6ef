// Stand-in for the IM UI kit's TUICore (com.tencent.qcloud.tuicore): routes every kit screen to TUIRouteActivity.
package com.tencent.qcloud.tuicore;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.Utils;

public final class TUICore {
    private TUICore() {}

    /** Opens the stand-in screen with extra "route" = activityName plus param's extras, from the top activity. */
    public static void startActivity(String activityName, Bundle param) {
        Activity top = ActivityUtils.getTopActivity();
        Context from = top != null ? top : Utils.getApp();
        Intent intent = new Intent(from, TUIRouteActivity.class).putExtra(TUIRouteActivity.ROUTE, activityName);
        if (param != null) intent.putExtras(param);
        if (top == null) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        from.startActivity(intent);
    }
}
