// Stand-in for LatLngBounds of the Baidu map SDK: the smallest box holding the included points
// (both corners null when nothing was included).
package com.baidu.mapapi.model;

public class LatLngBounds {
    public final LatLng southwest;
    public final LatLng northeast;

    private LatLngBounds(LatLng southwest, LatLng northeast) {
        this.southwest = southwest;
        this.northeast = northeast;
    }

    public static class Builder {
        private LatLng southwest, northeast;

        public Builder include(LatLng point) {
            if (southwest == null) {
                southwest = northeast = point;
            } else {
                southwest = new LatLng(Math.min(southwest.latitude, point.latitude), Math.min(southwest.longitude, point.longitude));
                northeast = new LatLng(Math.max(northeast.latitude, point.latitude), Math.max(northeast.longitude, point.longitude));
            }
            return this;
        }

        public LatLngBounds build() {
            return new LatLngBounds(southwest, northeast);
        }
    }
}
