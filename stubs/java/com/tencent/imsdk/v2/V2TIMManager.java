// Stand-in for the Tencent IM SDK's V2TIMManager (com.tencent.imsdk.v2): sign-in and per-user profiles, kept in
// the app's SharedPreferences; callbacks are posted to the main looper.
package com.tencent.imsdk.v2;

import android.app.ActivityThread;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import com.google.gson.Gson;
import java.util.ArrayList;
import java.util.List;

public class V2TIMManager {
    public static final int ERR_SDK_NOT_INITIALIZED = 6013, ERR_SDK_NOT_LOGGED_IN = 6014, ERR_INVALID_PARAMETERS = 6017;
    private static final V2TIMManager INSTANCE = new V2TIMManager();
    private static final V2TIMMessageManager MESSAGE = new V2TIMMessageManager();
    private static final V2TIMConversationManager CONVERSATION = new V2TIMConversationManager();
    private static final V2TIMFriendshipManager FRIENDSHIP = new V2TIMFriendshipManager();
    static final Gson GSON = new Gson();
    private Context app;
    private String loginUser;

    public static V2TIMManager getInstance() { return INSTANCE; }
    public static V2TIMMessageManager getMessageManager() { return MESSAGE; }
    public static V2TIMConversationManager getConversationManager() { return CONVERSATION; }
    public static V2TIMFriendshipManager getFriendshipManager() { return FRIENDSHIP; }

    /** Stand-in form of initSDK: a new application (a new process) starts signed out and without listeners. */
    public boolean initSDK(Context context) {
        Context a = context.getApplicationContext();
        if (a != app) {
            app = a;
            loginUser = null;
            CONVERSATION.listeners.clear();
            FRIENDSHIP.listeners.clear();
        }
        return true;
    }

    /** The running application, re-initialising when it is a new one (under Robolectric: each test). */
    private static Context app() {
        Application current = ActivityThread.currentApplication();
        if (current != null) INSTANCE.initSDK(current);
        return INSTANCE.app;
    }

    public void login(String userID, String userSig, V2TIMCallback callback) {
        // app() initialises from the running application, so login works without an earlier
        // initSDK call, which the IM SDK answers with ERR_SDK_NOT_INITIALIZED. Here that error
        // comes only when no application is running.
        if (app() == null) fail(callback, ERR_SDK_NOT_INITIALIZED, "sdk not init");
        else if (TextUtils.isEmpty(userID) || TextUtils.isEmpty(userSig)) fail(callback, ERR_INVALID_PARAMETERS, "userID or userSig is empty");
        else {
            // Any non-empty userSig is accepted and no server is reached, while the IM SDK rejects
            // a signature that does not verify for the app and user.
            loginUser = userID;
            ok(callback);
        }
    }

    public void logout(V2TIMCallback callback) {
        loginUser = null;
        ok(callback);
    }

    public String getLoginUser() {
        app();
        return loginUser;
    }

    public void getUsersInfo(List<String> userIDList, V2TIMValueCallback<List<V2TIMUserFullInfo>> callback) {
        if (me(callback) == null) return;
        if (userIDList == null || userIDList.isEmpty() || userIDList.contains(null)) {
            fail(callback, ERR_INVALID_PARAMETERS, "invalid userIDList");
            return;
        }
        List<V2TIMUserFullInfo> out = new ArrayList<>();
        for (String id : userIDList) out.add(profile(id));
        ok(callback, out);
    }

    /** Saves the fields that were set in info into the signed-in user's profile. */
    public void setSelfInfo(V2TIMUserFullInfo info, V2TIMCallback callback) {
        String me = me(callback);
        if (me == null) return;
        store("profile." + me, profile(me).merge(info));
        ok(callback);
    }

    static V2TIMUserFullInfo profile(String userID) {
        V2TIMUserFullInfo p = load("profile." + userID, V2TIMUserFullInfo.class, new V2TIMUserFullInfo());
        p.userID = userID;
        return p;
    }

    static SharedPreferences prefs() { return app().getSharedPreferences("imsdk_stand_in", Context.MODE_PRIVATE); }

    static <T> T load(String key, Class<T> type, T fallback) {
        String json = prefs().getString(key, null);
        return json == null ? fallback : GSON.fromJson(json, type);
    }

    static void store(String key, Object value) { prefs().edit().putString(key, GSON.toJson(value)).apply(); }

    /** The signed-in user, or null after reporting ERR_SDK_NOT_LOGGED_IN to the callback. */
    static String me(Object callback) {
        if (INSTANCE.getLoginUser() == null) fail(callback, ERR_SDK_NOT_LOGGED_IN, "not logged in");
        return INSTANCE.loginUser;
    }

    static void post(Runnable r) { new Handler(Looper.getMainLooper()).post(r); }

    static void ok(V2TIMCallback cb) { if (cb != null) post(cb::onSuccess); }

    static <T> void ok(V2TIMValueCallback<T> cb, T value) { if (cb != null) post(() -> cb.onSuccess(value)); }

    static void fail(Object cb, int code, String desc) {
        post(() -> {
            if (cb instanceof V2TIMCallback) ((V2TIMCallback) cb).onError(code, desc);
            else if (cb instanceof V2TIMValueCallback) ((V2TIMValueCallback<?>) cb).onError(code, desc);
        });
    }
}
