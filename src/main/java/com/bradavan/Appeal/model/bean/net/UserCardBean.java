package com.bradavan.Appeal.model.bean.net;

/**
 * 个人名片状态。
 */
public class UserCardBean {
    private String nickName;
    private String mobile;
    private String facePic;
    private int status;
    private int specialAuthStatus;
    private int hasTags;
    private int userServicePicStatus;

    public String getNickName() {
        return nickName;
    }

    public String getMobile() {
        return mobile;
    }

    public String getFacePic() {
        return facePic;
    }

    public int getStatus() {
        return status;
    }

    public int getSpecialAuthStatus() {
        return specialAuthStatus;
    }

    public int getHasTags() {
        return hasTags;
    }

    public int getUserServicePicStatus() {
        return userServicePicStatus;
    }
}
