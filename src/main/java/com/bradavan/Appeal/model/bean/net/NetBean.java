package com.bradavan.Appeal.model.bean.net;

import com.google.gson.JsonElement;

/**
 * 网络请求返回的数据 {"isSuccess":..,"description":..,"data":..}
 */
public class NetBean {
    private boolean isSuccess;
    private String description;
    protected JsonElement data;

    public boolean isIsSuccess() {
        return isSuccess;
    }

    public String getDescription() {
        return description;
    }

    /**
     * 字符串原样返回，其他为json文本；没有data时为null
     */
    public String getData() {
        if (data == null || data.isJsonNull()) {
            return null;
        }
        return data.isJsonPrimitive() ? data.getAsString() : data.toString();
    }
}
