/*
 * Keeps one process-wide Tencent instance. init must run before getSdk, which returns null until
 * then.
 */
package com.bradavan.Appeal.c;

import android.content.Context;

import com.tencent.tauth.Tencent;

public class QqSdkHelper {

    private static Tencent sdk;

    public static Tencent getSdk() {
        return sdk;
    }

    //初始化QQ SDK实例
    public static void init(Context context, String AppId) {
        sdk = Tencent.createInstance(AppId, context);
    }
}
