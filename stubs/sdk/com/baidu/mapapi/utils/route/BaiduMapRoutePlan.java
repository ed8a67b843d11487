// Stand-in for BaiduMapRoutePlan of the Baidu map SDK: there is never a Baidu Map app to show a
// route in, so openBaiduMapTransitRoute throws BaiduMapAppNotSupportNaviException and finish() has
// nothing to release.
package com.baidu.mapapi.utils.route;

import android.content.Context;

import com.baidu.mapapi.navi.BaiduMapAppNotSupportNaviException;

public class BaiduMapRoutePlan {
    public static void openBaiduMapTransitRoute(RouteParaOption option, Context context) {
        throw new BaiduMapAppNotSupportNaviException("Baidu Map app not installed");
    }

    public static void finish(Context context) {
    }
}
