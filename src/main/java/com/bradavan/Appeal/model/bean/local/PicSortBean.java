package com.bradavan.Appeal.model.bean.local;

/**
 * 上传完成的图片及其原来的位置，用来按顺序提交。
 */
public class PicSortBean {
    private int index;
    private String url;

    public PicSortBean(int index, String url) {
        this.index = index;
        this.url = url;
    }

    public int getIndex() {
        return index;
    }

    public String getUrl() {
        return url;
    }
}
