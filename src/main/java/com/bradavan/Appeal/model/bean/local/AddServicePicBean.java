package com.bradavan.Appeal.model.bean.local;

/**
 * 一张服务图片；url 为 "0" 时是“添加”占位图。
 */
public class AddServicePicBean {
    private int id;
    private String url;
    private int status;
    private String optRemark;

    public AddServicePicBean(String url) {
        this.url = url;
    }

    public int getId() {
        return id;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public int getStatus() {
        return status;
    }

    public String getOptRemark() {
        return optRemark;
    }
}
