// Stand-in for BitmapDescriptor of the Baidu map SDK: names the drawable resource of a marker icon.
package com.baidu.mapapi.map;

public class BitmapDescriptor {
    final int resourceId;

    BitmapDescriptor(int resourceId) {
        this.resourceId = resourceId;
    }
}
