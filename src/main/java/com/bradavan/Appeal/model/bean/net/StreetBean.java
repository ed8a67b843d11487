package com.bradavan.Appeal.model.bean.net;

/**
 * 区县下的一个街道。
 */
public class StreetBean {
    private String uid;
    private String puid;
    private String name;
    private String shortName;
    private double lat;
    private double lon;

    public String getUid() {
        return uid;
    }

    public String getPuid() {
        return puid;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getShortName() {
        return shortName;
    }

    public void setShortName(String shortName) {
        this.shortName = shortName;
    }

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
}
