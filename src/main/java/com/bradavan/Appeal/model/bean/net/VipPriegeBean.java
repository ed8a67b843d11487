package com.bradavan.Appeal.model.bean.net;

import java.util.List;

/**
 * 用户等级、升级申请状态及下一级的费用选项。
 */
public class VipPriegeBean {
    private int level;
    private String name;
    private String currency;
    private int applyStatus;
    private String applyRemark;
    private String provinceId;
    private String province;
    private String cityId;
    private String city;
    private String areaName;
    private String streetName;
    private boolean canLevelupToNext;
    private int nextLevel;
    private String nextName;
    private List<NextLevelInfosBean> nextLevelInfos;

    public int getLevel() {
        return level;
    }

    public String getName() {
        return name;
    }

    public String getCurrency() {
        return currency;
    }

    public int getApplyStatus() {
        return applyStatus;
    }

    public String getApplyRemark() {
        return applyRemark;
    }

    public String getProvinceId() {
        return provinceId;
    }

    public String getProvince() {
        return province;
    }

    public String getCityId() {
        return cityId;
    }

    public String getCity() {
        return city;
    }

    public String getAreaName() {
        return areaName;
    }

    public String getStreetName() {
        return streetName;
    }

    public boolean isCanLevelupToNext() {
        return canLevelupToNext;
    }

    public int getNextLevel() {
        return nextLevel;
    }

    public String getNextName() {
        return nextName;
    }

    public List<NextLevelInfosBean> getNextLevelInfos() {
        return nextLevelInfos;
    }

    public static class NextLevelInfosBean {
        private String userLevelConfigId;
        private double fee;
        private String remarkTop;
        private String remarkBottom;

        public String getUserLevelConfigId() {
            return userLevelConfigId;
        }

        public double getFee() {
            return fee;
        }

        public String getRemarkTop() {
            return remarkTop;
        }

        public String getRemarkBottom() {
            return remarkBottom;
        }
    }
}
