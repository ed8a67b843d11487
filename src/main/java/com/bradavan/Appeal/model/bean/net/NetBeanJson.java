package com.bradavan.Appeal.model.bean.net;

/**
 * 网络请求返回的数据，data为json文本（字符串带引号）
 */
public class NetBeanJson extends NetBean {
    private transient int reqType;
    private transient Class aClass;

    @Override
    public String getData() {
        return data == null || data.isJsonNull() ? null : data.toString();
    }

    public int getReqType() {
        return reqType;
    }

    public void setReqType(int reqType) {
        this.reqType = reqType;
    }

    public Class getaClass() {
        return aClass;
    }

    public void setaClass(Class aClass) {
        this.aClass = aClass;
    }
}
