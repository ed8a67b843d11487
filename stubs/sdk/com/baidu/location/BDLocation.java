// Stand-in for BDLocation of the Baidu location SDK: one fix as read from the setting
// appeal.stub.location by the stand-in LocationClient.
package com.baidu.location;

import java.util.List;

public class BDLocation {
    /** Accuracy radius in metres reported for every configured fix. */
    private static final float RADIUS = 20f;

    private final double latitude, longitude;
    private final String city, province;
    private final List<Poi> poiList;

    BDLocation(double latitude, double longitude, String city, String province, List<Poi> poiList) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.city = city;
        this.province = province;
        this.poiList = poiList;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public float getRadius() {
        return RADIUS;
    }

    public String getCity() {
        return city;
    }

    public String getProvince() {
        return province;
    }

    public List<Poi> getPoiList() {
        return poiList;
    }
}
