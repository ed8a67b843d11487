package com.bradavan.Appeal.model.bean.net;

/**
 * 可选的一个标签。
 */
public class TabsBean {
    public boolean isSelect;
    private int tagId;
    private String tagName;

    public int getTagId() {
        return tagId;
    }

    public String getTagName() {
        return tagName;
    }
}
