package com.bradavan.Appeal.model.bean.net;

/**
 * 天眼说明图片。
 */
public class Tianyan1Bean {
    private String imgUrl;

    public String getImgUrl() {
        return imgUrl;
    }
}
