package com.bradavan.Appeal.model.bean.net;

/**
 * 推荐人。
 */
public class RecommenderBean {
    private String username;
    private String account;

    public String getUsername() {
        return username;
    }

    public String getAccount() {
        return account;
    }
}
