package com.bradavan.Appeal.model.bean.net;

/**
 * 可申请的一个街道。
 */
public class VipStreetBean {
    private String code;
    private String name;

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }
}
