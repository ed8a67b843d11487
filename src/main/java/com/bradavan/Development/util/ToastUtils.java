package com.bradavan.Development.util;

import android.widget.Toast;

import com.bradavan.Development.app.DisplayUtil;

/**
 * Toast 提示
 */
public class ToastUtils {

    public static void showToast(String msg) {
        Toast.makeText(DisplayUtil.appContext, msg, Toast.LENGTH_SHORT).show();
    }

    public static void showLongToast(String msg) {
        Toast.makeText(DisplayUtil.appContext, msg, Toast.LENGTH_LONG).show();
    }
}
