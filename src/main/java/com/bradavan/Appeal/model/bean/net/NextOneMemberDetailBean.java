package com.bradavan.Appeal.model.bean.net;

/**
 * 下级会员详情。
 */
public class NextOneMemberDetailBean {
    private String userName;
    private String account;
    private int sex;
    private String levelName;
    private String mobilePlace;
    private String createTime;

    public String getUserName() {
        return userName;
    }

    public String getAccount() {
        return account;
    }

    public int getSex() {
        return sex;
    }

    public String getLevelName() {
        return levelName;
    }

    public String getMobilePlace() {
        return mobilePlace;
    }

    public String getCreateTime() {
        return createTime;
    }
}
