package com.bradavan.Appeal.model.bean.net;

/**
 * 最新版本信息。
 */
public class UpdateBean {
    private String name;
    private String remark;
    private String url;

    public String getName() {
        return name;
    }

    public String getRemark() {
        return remark;
    }

    public String getUrl() {
        return url;
    }
}
