// Stand-in for Tencent MMKV: a key-value store kept in the app's SharedPreferences.
package com.tencent.mmkv;

import android.app.ActivityThread;
import android.content.SharedPreferences;

public class MMKV {
    private final SharedPreferences prefs;

    private MMKV(SharedPreferences prefs) {
        this.prefs = prefs;
    }

    /**
     * Unlike MMKV, this needs no initialize() call, and values go to SharedPreferences.
     */
    public static MMKV defaultMMKV() {
        return new MMKV(ActivityThread.currentApplication().getSharedPreferences("mmkv", 0));
    }

    public boolean encode(String key, String value) {
        prefs.edit().putString(key, value).apply();
        return true;
    }

    public String decodeString(String key) {
        return prefs.getString(key, null);
    }
}
