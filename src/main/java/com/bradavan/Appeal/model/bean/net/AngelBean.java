package com.bradavan.Appeal.model.bean.net;

/**
 * 列表的一行，只有时间。
 */
public class AngelBean {
    private String createTime;

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }
}
