// Stand-in for BaiduMapAppNotSupportNaviException of the Baidu map SDK: says the Baidu Map app is
// missing; unchecked, as the app calls openBaiduMapNavi in click handlers without catching it.
package com.baidu.mapapi.navi;

public class BaiduMapAppNotSupportNaviException extends RuntimeException {
    public BaiduMapAppNotSupportNaviException(String message) {
        super(message);
    }
}
