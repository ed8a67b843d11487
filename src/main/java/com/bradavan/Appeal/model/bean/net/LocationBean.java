package com.bradavan.Appeal.model.bean.net;

import java.io.Serializable;

/**
 * 地图上选中的位置；Serializable，随 Intent 返回。
 */
public class LocationBean implements Serializable {
    private double lat;
    private double lon;
    private String name;

    public double getLat() {
        return lat;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public double getLon() {
        return lon;
    }

    public void setLon(double lon) {
        this.lon = lon;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
