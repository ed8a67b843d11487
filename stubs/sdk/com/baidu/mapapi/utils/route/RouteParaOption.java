// Stand-in for RouteParaOption of the Baidu map SDK: start, end and bus strategy of a route shown
// in the Baidu Map app; the stand-in has no such app, so nothing is kept.
package com.baidu.mapapi.utils.route;

import com.baidu.mapapi.model.LatLng;

public class RouteParaOption {
    public RouteParaOption startPoint(LatLng start) {
        return this;
    }

    public RouteParaOption endPoint(LatLng end) {
        return this;
    }

    public RouteParaOption busStrategyType(EBusStrategyType type) {
        return this;
    }

    public enum EBusStrategyType {
        bus_recommend_way
    }
}
