// Stand-in for BikeNavigateHelper of the Baidu bike navigation SDK: there is no navigation engine;
// a route plan reports onRoutePlanStart then onRoutePlanFail(NOT_SUPPORTED), onCreate gives no
// navigation view and startBikeNavi, resume, pause and quit do nothing.
package com.baidu.mapapi.bikenavi;

import android.app.Activity;
import android.view.View;

import com.baidu.mapapi.bikenavi.adapter.IBRoutePlanListener;
import com.baidu.mapapi.bikenavi.model.BikeRoutePlanError;
import com.baidu.mapapi.bikenavi.params.BikeNaviLauchParam;

public class BikeNavigateHelper {
    private static final BikeNavigateHelper INSTANCE = new BikeNavigateHelper();

    public static BikeNavigateHelper getInstance() {
        return INSTANCE;
    }

    public View onCreate(Activity activity) {
        return null;
    }

    public void startBikeNavi(Activity activity) {
    }

    public void resume() {
    }

    public void pause() {
    }

    public void quit() {
    }

    public void routePlanWithParams(BikeNaviLauchParam param, IBRoutePlanListener listener) {
        listener.onRoutePlanStart();
        listener.onRoutePlanFail(BikeRoutePlanError.NOT_SUPPORTED);
    }
}
