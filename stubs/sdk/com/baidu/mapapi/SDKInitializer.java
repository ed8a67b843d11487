// Stand-in for SDKInitializer of the Baidu map SDK: there is no map engine to start; initialize()
// only keeps the application context.
package com.baidu.mapapi;

import android.content.Context;

public class SDKInitializer {
    static Context context;

    public static void initialize(Context context) {
        SDKInitializer.context = context;
    }
}
