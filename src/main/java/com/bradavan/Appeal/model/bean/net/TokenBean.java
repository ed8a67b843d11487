package com.bradavan.Appeal.model.bean.net;

/**
 * 获取token返回的数据，data为token
 */
public class TokenBean {
    private String data;

    public String getData() {
        return data;
    }
}
