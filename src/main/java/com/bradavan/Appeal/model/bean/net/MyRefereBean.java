package com.bradavan.Appeal.model.bean.net;

/**
 * 我的推荐人。
 */
public class MyRefereBean {
    private String surName;
    private String username;
    private String mobile;

    public String getSurName() {
        return surName;
    }

    public String getUsername() {
        return username;
    }

    public String getMobile() {
        return mobile;
    }
}
