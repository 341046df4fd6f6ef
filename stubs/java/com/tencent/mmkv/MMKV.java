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
    public boolean encode(String key, int value) { return sp().edit().putInt(key, value).commit(); }
    public boolean encode(String key, long value) { return sp().edit().putLong(key, value).commit(); }

    public String decodeString(String key) { return decodeString(key, null); }
    public String decodeString(String key, String defaultValue) { return sp().getString(key, defaultValue); }
    public boolean decodeBool(String key) { return decodeBool(key, false); }
    public boolean decodeBool(String key, boolean defaultValue) { return sp().getBoolean(key, defaultValue); }
    public int decodeInt(String key) { return decodeInt(key, 0); }
    public int decodeInt(String key, int defaultValue) { return sp().getInt(key, defaultValue); }
    public long decodeLong(String key) { return decodeLong(key, 0L); }
    public long decodeLong(String key, long defaultValue) { return sp().getLong(key, defaultValue); }

    public boolean containsKey(String key) { return sp().contains(key); }
    public void removeValueForKey(String key) { sp().edit().remove(key).commit(); }
}
