package com.bradavan.Appeal.model.bean.local;

import java.io.Serializable;

/**
 * 个人认证资料；Serializable，可放进 Intent。
 */
public class InfoBean implements Serializable {
    private String surName;
    private String realName;
    private String nickName;
    private int sex;
    private String mobile;
    private String telephone;
    private String facePic;
    private String idCard;
    private String idCardPic;
    private String idCardBackPic;
    private String idCardHandPic;
    private int status;
    private String auditRemark;
    private String specialAuthStatus;
    private String certificate;
    private String workCardImg;
    private String licenseImg;
    private String specialCardImg;
    private String[] specialCardImgArray;
    private int hasAddress;
    private int hasZone;

    public String getSurName() {
        return surName;
    }

    public String getRealName() {
        return realName;
    }

    public String getNickName() {
        return nickName;
    }

    public int getSex() {
        return sex;
    }

    public String getMobile() {
        return mobile;
    }

    public String getTelephone() {
        return telephone;
    }

    public String getFacePic() {
        return facePic;
    }

    public String getIdCard() {
        return idCard;
    }

    public String getIdCardPic() {
        return idCardPic;
    }

    public String getIdCardBackPic() {
        return idCardBackPic;
    }

    public String getIdCardHandPic() {
        return idCardHandPic;
    }

    public int getStatus() {
        return status;
    }

    public String getAuditRemark() {
        return auditRemark;
    }

    public String getSpecialAuthStatus() {
        return specialAuthStatus;
    }

    public String getCertificate() {
        return certificate;
    }

    public String getWorkCardImg() {
        return workCardImg;
    }

    public String getLicenseImg() {
        return licenseImg;
    }

    public String getSpecialCardImg() {
        return specialCardImg;
    }

    public String[] getSpecialCardImgArray() {
        return specialCardImgArray;
    }

    public int getHasAddress() {
        return hasAddress;
    }

    public int getHasZone() {
        return hasZone;
    }
}
