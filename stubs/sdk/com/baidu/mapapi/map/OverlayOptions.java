// Stand-in for OverlayOptions of the Baidu map SDK: describes an overlay that BaiduMap.addOverlay
// creates.
package com.baidu.mapapi.map;

public abstract class OverlayOptions {
    abstract Overlay newOverlay(BaiduMap map);
}
