// Stand-in for BitmapDescriptorFactory of the Baidu map SDK: wraps a drawable resource id; nothing
// is decoded since nothing is drawn.
package com.baidu.mapapi.map;

public class BitmapDescriptorFactory {
    public static BitmapDescriptor fromResource(int resourceId) {
        return new BitmapDescriptor(resourceId);
    }
}
