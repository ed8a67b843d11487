// Stand-in for BDLocation of the Baidu location SDK: one fix as read from the setting
// appeal.stub.location by the stand-in LocationClient.
package com.baidu.location;

import java.util.List;

public class BDLocation {
    public static final int TypeGpsLocation = 61;
    public static final int TypeCacheLocation = 65;
    public static final int TypeOffLineLocation = 66;
    public static final int TypeNetWorkLocation = 161;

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

    /** Every configured fix is reported as a GPS fix. */
    public int getLocType() {
        return TypeGpsLocation;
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
