// Stand-in for Overlay of the Baidu map SDK: something added to a BaiduMap; remove() takes it off.
package com.baidu.mapapi.map;

public abstract class Overlay {
    private final BaiduMap map;

    Overlay(BaiduMap map) {
        this.map = map;
    }

    public void remove() {
        map.overlays.remove(this);
    }
}
