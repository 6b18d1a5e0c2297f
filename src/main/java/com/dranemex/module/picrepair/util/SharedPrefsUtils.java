package com.dranemex.module.picrepair.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The module's preferences file, opened once at app start.
 */
public class SharedPrefsUtils {
    private static SharedPreferences preferences;

    public static void init(Context context, String name, int mode) {
        preferences = context.getSharedPreferences(name, mode);
    }
}
