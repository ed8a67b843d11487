package com.bradavan.Appeal.model.bean.local;

/**
 * 通讯录里读出的一个联系人（姓名、手机号）。
 */
public class addFriendBean {
    private String name;
    private String mobile;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }
}
