package com.bradavan.Development.app;

import android.app.Application;

/**
 * Application 基类：设置全局 Context
 */
public class BaseApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        DisplayUtil.context = this;
        DisplayUtil.appContext = this;
    }
}
