package com.bradavan.Appeal.model.bean.net;

/**
 * 服务图片；picturePath 为空时是“添加”占位。
 */
public class ServiceImgBean {
    private String picturePath;

    public String getPicturePath() {
        return picturePath;
    }

    public void setPicturePath(String picturePath) {
        this.picturePath = picturePath;
    }
}
