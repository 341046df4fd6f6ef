// Stand-in for MMKV (com.tencent.mmkv.MMKV): the key-value store, kept in the current app's SharedPreferences.
package com.tencent.mmkv;

import android.content.Context;
import android.content.SharedPreferences;

public class MMKV {
    private static Context app;
    private final String id;

    private MMKV(String id) { this.id = id; }

    public static String initialize(Context context) {
        app = context.getApplicationContext();
        // Real MMKV keeps its files under this path; this stub writes nothing there.
        return context.getFilesDir().getAbsolutePath() + "/mmkv";
    }

    public static MMKV defaultMMKV() { return mmkvWithID("mmkv.default"); }

    public static MMKV mmkvWithID(String id) {
        if (app == null) throw new IllegalStateException("You should Call MMKV.initialize() first.");
        return new MMKV(id);
    }

    // Looked up on every call, so an instance kept in a static follows the application that is current.
    private SharedPreferences sp() { return app.getSharedPreferences(id, Context.MODE_PRIVATE); }

    public boolean encode(String key, String value) { return sp().edit().putString(key, value).commit(); }
    public boolean encode(String key, boolean value) { return sp().edit().putBoolean(key, value).commit(); }

    public String decodeString(String key, String defaultValue) { return sp().getString(key, defaultValue); }
    public boolean decodeBool(String key, boolean defaultValue) { return sp().getBoolean(key, defaultValue); }

    public void removeValueForKey(String key) { sp().edit().remove(key).commit(); }
}
