package com.bradavan.Appeal.model.bean.net;

import java.io.Serializable;

/**
 * 用户保存的一个地址（省市区街道及 id、门牌号、经纬度、是否默认）。
 */
public class AddressBean implements Serializable {
    private String id;
    private String province;
    private String provinceId;
    private String city;
    private String cityId;
    private String area;
    private String areaId;
    private String street;
    private String streetId;
    private String address;
    private String houseNo;
    private String lat;
    private String lon;
    private boolean defdult;

    public String getId() {
        return id;
    }

    public String getProvince() {
        return province;
    }

    public String getProvinceId() {
        return provinceId;
    }

    public String getCity() {
        return city;
    }

    public String getCityId() {
        return cityId;
    }

    public String getArea() {
        return area;
    }

    public String getAreaId() {
        return areaId;
    }

    public String getStreet() {
        return street;
    }

    public String getStreetId() {
        return streetId;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getHouseNo() {
        return houseNo;
    }

    public String getLat() {
        return lat;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public String getLon() {
        return lon;
    }

    public void setLon(String lon) {
        this.lon = lon;
    }

    public boolean isDefdult() {
        return defdult;
    }

    public void setDefdult(boolean defdult) {
        this.defdult = defdult;
    }
}
