package com.bradavan.Development.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.bradavan.Development.app.DisplayUtil;

/**
 * SharedPreferences 字符串存取：spName 为文件名，key 为键
 */
public class SharedUtils {

    /**
     * 未保存过时返回 ""
     */
    public static String getString(String spName, String key) {
        return sp(spName).getString(key, "");
    }

    public static void putString(String spName, String key, String value) {
        sp(spName).edit().putString(key, value).commit();
    }

    private static SharedPreferences sp(String spName) {
        return DisplayUtil.context.getSharedPreferences(spName, Context.MODE_PRIVATE);
    }
}
