// Stand-in for the IM UI kit's TUILogin (com.tencent.qcloud.tuicore): signs in to the IM SDK stand-in
// (succeeds for a non-empty user ID and signature; the sdkAppId is not checked).
package com.tencent.qcloud.tuicore;

import android.content.Context;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.qcloud.tuicore.interfaces.TUICallback;

public final class TUILogin {
    private TUILogin() {}

    public static void init(Context context) { V2TIMManager.getInstance().initSDK(context); }

    public static void login(Context context, int sdkAppId, String userId, String userSig, TUICallback callback) {
        init(context);
        V2TIMManager.getInstance().login(userId, userSig, adapt(callback));
    }

    public static void logout(TUICallback callback) { V2TIMManager.getInstance().logout(adapt(callback)); }

    public static String getUserId() { return V2TIMManager.getInstance().getLoginUser(); }

    public static String getLoginUser() { return getUserId(); }

    private static V2TIMCallback adapt(TUICallback callback) {
        return new V2TIMCallback() {
            @Override
            public void onSuccess() { if (callback != null) callback.onSuccess(); }

            @Override
            public void onError(int code, String desc) { if (callback != null) callback.onError(code, desc); }
        };
    }
}
