// Stand-in for BikeNaviLauchParam of the Baidu bike navigation SDK: start and end of a bike route
// plan; the stand-in plans nothing, so the points are not kept.
package com.baidu.mapapi.bikenavi.params;

import com.baidu.mapapi.model.LatLng;

public class BikeNaviLauchParam {
    public BikeNaviLauchParam stPt(LatLng start) {
        return this;
    }

    public BikeNaviLauchParam endPt(LatLng end) {
        return this;
    }
}
