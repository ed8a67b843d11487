/*
 * Holds one page of user tag results: a page count kept as a string and a list of per-user
 * entries. Each entry holds identity, contact, tag, rating and position data, with only plain
 * getters and setters. The outer class and the nested entry class both implement Serializable,
 * because Java serialization needs every element of userTagsNewList to be serializable too.
 * Primitive fields default to 0 while boxed Double and Short fields default to null, so readers
 * must check the boxed values before unboxing.
 */
package com.bradavan.Appeal.model.bean.net;

import java.io.Serializable;
import java.util.List;

public class EtagsBean implements Serializable {

    /**
     * pages is a String, so callers must parse it before comparing it with a number; for example,
     * Integer.parseInt("3") gives 3, and parsing null throws NumberFormatException.
     */
    private String pages;
    /**
     * Stays null until set. The setter stores the given list reference itself, so changes to that
     * list show in this bean.
     */
    private List<UserTagsNewListBean> userTagsNewList;

    public String getPages() {
        return pages;
    }

    public void setPages(String pages) {
        this.pages = pages;
    }

    public List<UserTagsNewListBean> getUserTagsNewList() {
        return userTagsNewList;
    }

    public void setUserTagsNewList(List<UserTagsNewListBean> userTagsNewList) {
        this.userTagsNewList = userTagsNewList;
    }

    /**
     * Being static, the nested class needs no enclosing EtagsBean instance to be created or
     * deserialized.
     */
    public static class UserTagsNewListBean implements Serializable{

        /**
         * userId and callBy are primitive longs and read 0 when absent.
         */
        private long userId;
        private String name;
        private String logoHeaderImg;
        private String userRealName;
        /**
         * userSex is a boxed Short and reads null when absent.
         */
        private Short userSex;
        private String tagName;
        private String mobile;
        private long callBy;
        /**
         * connectionRate, lat, lon and praiseRate are boxed Doubles. Each stays null when absent,
         * and unboxing it then throws NullPointerException.
         */
        private Double connectionRate;
        private Double lat;
        private Double lon;
        private Double praiseRate;
        private String mobilePlace;
        /**
         * isVip here is a primitive int that reads 0 when absent, unlike EinfoBean's Short isVip,
         * which reads null.
         */
        private int isVip;
        /**
         * distance is kept as text, so any numeric use needs parsing first.
         */
        private String distance;

        public String getDistance() {
            return distance;
        }

        public void setDistance(String distance) {
            this.distance = distance;
        }

        public int getIsVip() {
            return isVip;
        }

        public void setIsVip(int isVip) {
            this.isVip = isVip;
        }

        public String getMobilePlace() {
            return mobilePlace;
        }

        public void setMobilePlace(String mobilePlace) {
            this.mobilePlace = mobilePlace;
        }

        /**
         * May return null; check before doing arithmetic with it.
         */
        public Double getPraiseRate() {
            return praiseRate;
        }

        public void setPraiseRate(Double praiseRate) {
            this.praiseRate = praiseRate;
        }

        public Double getLon() {
            return lon;
        }

        public void setLon(Double lon) {
            this.lon = lon;
        }

        public Double getLat() {
            return lat;
        }

        public void setLat(Double lat) {
            this.lat = lat;
        }

        public Double getConnectionRate() {
            return connectionRate;
        }

        public void setConnectionRate(Double connectionRate) {
            this.connectionRate = connectionRate;
        }

        public long getCallBy() {
            return callBy;
        }

        public void setCallBy(long callBy) {
            this.callBy = callBy;
        }

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public long getUserId() {
            return userId;
        }

        public void setUserId(long userId) {
            this.userId = userId;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getLogoHeaderImg() {
            return logoHeaderImg;
        }

        public void setLogoHeaderImg(String logoHeaderImg) {
            this.logoHeaderImg = logoHeaderImg;
        }

        public String getUserRealName() {
            return userRealName;
        }

        public void setUserRealName(String userRealName) {
            this.userRealName = userRealName;
        }

        public Short getUserSex() {
            return userSex;
        }

        public void setUserSex(Short userSex) {
            this.userSex = userSex;
        }

        public String getTagName() {
            return tagName;
        }

        public void setTagName(String tagName) {
            this.tagName = tagName;
        }
    }
}
