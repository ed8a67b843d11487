// Stand-in for NaviParaOption of the Baidu map SDK: start and end of a hand-off to the Baidu Map
// app; the stand-in has no such app, so the points are not kept.
package com.baidu.mapapi.navi;

import com.baidu.mapapi.model.LatLng;

public class NaviParaOption {
    public NaviParaOption startPoint(LatLng start) {
        return this;
    }

    public NaviParaOption endPoint(LatLng end) {
        return this;
    }
}
