package com.bradavan.Development.util;

import android.content.Context;

/**
 * SharedPreferences 布尔值存取
 */
public class SharedPreUtil {
    private static final String SP_NAME = "config";

    public static boolean getBoolean(Context context, String key, boolean defValue) {
        return context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE).getBoolean(key, defValue);
    }

    public static void saveBoolean(Context context, String key, boolean value) {
        context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE).edit().putBoolean(key, value).commit();
    }
}
