// Stand-in for GeoCodeResult of the Baidu search SDK: the location found for an address (null with
// RESULT_NOT_FOUND).
package com.baidu.mapapi.search.geocode;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.SearchResult;

public class GeoCodeResult extends SearchResult {
    private final LatLng location;

    GeoCodeResult(LatLng location) {
        super(location != null);
        this.location = location;
    }

    public LatLng getLocation() {
        return location;
    }
}
