// Stand-in for BaiduMapNavigation of the Baidu map SDK: there is never a Baidu Map app to hand
// navigation to, so openBaiduMapNavi always throws BaiduMapAppNotSupportNaviException.
package com.baidu.mapapi.navi;

import android.content.Context;

public class BaiduMapNavigation {
    public static void openBaiduMapNavi(NaviParaOption option, Context context) throws BaiduMapAppNotSupportNaviException {
        throw new BaiduMapAppNotSupportNaviException("Baidu Map app not installed");
    }
}
