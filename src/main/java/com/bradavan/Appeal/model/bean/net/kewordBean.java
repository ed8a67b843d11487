package com.bradavan.Appeal.model.bean.net;

/**
 * 关键词搜索结果的一行。
 */
public class kewordBean {
    private int userId;
    private String userRealName;
    private int userSex;
    private int isVip;
    private String logoHeaderImg;
    private String tagName;
    private String callBy;
    private String mobile;
    private String mobilePalce;
    private String distance;
    private String praiseRate;

    public int getUserId() {
        return userId;
    }

    public String getUserRealName() {
        return userRealName;
    }

    public int getUserSex() {
        return userSex;
    }

    public int getIsVip() {
        return isVip;
    }

    public String getLogoHeaderImg() {
        return logoHeaderImg;
    }

    public String getTagName() {
        return tagName;
    }

    public String getCallBy() {
        return callBy;
    }

    public String getMobile() {
        return mobile;
    }

    public String getMobilePalce() {
        return mobilePalce;
    }

    public String getDistance() {
        return distance;
    }

    public String getPraiseRate() {
        return praiseRate;
    }
}
