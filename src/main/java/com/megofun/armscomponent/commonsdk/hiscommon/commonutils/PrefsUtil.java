package com.megofun.armscomponent.commonsdk.hiscommon.commonutils;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.JsonParseException;
import com.megofun.armscomponent.commonsdk.hiscommon.CommonApplication;

/** The app's one preference file; objects are kept as JSON strings. */
public class PrefsUtil {
    private static final String PREFS_NAME = "common_prefs";
    private static volatile PrefsUtil instance;

    public static PrefsUtil getInstance() {
        if (instance == null) {
            synchronized (PrefsUtil.class) {
                if (instance == null) {
                    instance = new PrefsUtil();
                }
            }
        }
        return instance;
    }

    /** The file of the running app; the system keeps it open, so asking again costs nothing. */
    private static SharedPreferences prefs() {
        return CommonApplication.getContext().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    public boolean getBoolean(String key) {
        return getBoolean(key, false);
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        return prefs().getBoolean(key, defaultValue);
    }

    public void putBoolean(String key, boolean value) {
        prefs().edit().putBoolean(key, value).apply();
    }

    public void putInt(String key, int value) {
        prefs().edit().putInt(key, value).apply();
    }

    public String getString(String key, String defaultValue) {
        return prefs().getString(key, defaultValue);
    }

    public void putString(String key, String value) {
        prefs().edit().putString(key, value).apply();
    }

    public float getFloat(String key, float defaultValue) {
        return prefs().getFloat(key, defaultValue);
    }

    public void putFloat(String key, float value) {
        prefs().edit().putFloat(key, value).apply();
    }

    /** The object stored under the key, or null when there is none or it no longer parses. */
    public <T> T getObject(String key, Class<T> type) {
        String json = prefs().getString(key, null);
        if (json == null) {
            return null;
        }
        try {
            return JsonUtils.GSON.fromJson(json, type);
        } catch (JsonParseException e) {
            return null;
        }
    }

    public void putObject(String key, Object value) {
        prefs().edit().putString(key, JsonUtils.toJson(value)).apply();
    }
}
