/*
 * Carries one user's profile, verification and membership data: contact details, images for
 * licence, legal ID and certificates, audit remarks, VIP information and several Short flag
 * fields. Each member is a private field with a plain getter and setter, and there is no other
 * logic. Implementing Serializable lets a whole instance be written into a Bundle or Intent extra.
 * Boxed Short and Long fields are null unless they have an initializer, so code that unboxes them
 * must check for null first.
 */
package com.bradavan.Appeal.model.bean.net;

import java.io.Serializable;

public class EinfoBean implements Serializable {

    /**
     * hasZone has no initializer, so it is null until set. Comparing it with an int literal
     * unboxes it and throws NullPointerException while it is null.
     */
    private Short hasZone;

    /**
     * 是否vip标记
     */
    private Short isVip;
    /**
     * vip等级
     */
    private      Long vipLevel;
    /**
     * This array is kept alongside the single specialAuthImg string. Its getter returns the array
     * itself, so writes into the returned array change the bean.
     */
    private String[] specialAuthImgArray;

    private String attorneyAuthImg;

    /**
     * hasAddress, like hasZone and specialAuth, starts as null rather than 0.
     */
    private Short hasAddress;
    /**
     * userId is a boxed Long and reads null on a fresh bean; assigning it to a primitive long
     * before it is set throws.
     */
    private Long userId;
    private String mobile;
    /**
     * hasTags, specialAuthStatus and status start at 0, so their getters return 0 on a fresh bean
     * while the other Short flags return null.
     */
    private Short hasTags = 0;

    private Short specialAuthStatus = 0;
    /**
     * 商标标识
     */
    private String trademarkImg;
    private String logo;
    private String telephone;
    private Short status = 0;
    private String name;
    /**
     * 审核备注
     */
    private String auditRemark;
    /**
     * 特殊审核备注
     */
    private String auditSpecRemark;
    private String legalName;
    private String legalCardNo;
    private String entrpriseAuth;
    /**
     * 营业执照编号
     */
    private String licenseNo;
    private String certificate;
    /**
     * level is a primitive int and reads 0 when never set, unlike the boxed vipLevel, which reads
     * null.
     */
    private int level;
    private Short specialAuth;
    /**
     * The image fields only hold strings; nothing in this class loads or checks them.
     */
    private String licenseImg;
    private String legalImg;
    private String legalBackImg;
    private String certificateImg;
    private String facePic;
    private String specialAuthImg;
    /**
     * 签名
     */
    private String personalizedSign;
    /**
     * These accessors sit above the field they use; field order inside a class does not affect
     * access.
     */
    public int getHasServicePic() {
        return hasServicePic;
    }

    public void setHasServicePic(int hasServicePic) {
        this.hasServicePic = hasServicePic;
    }

    /**
     * hasServicePic is a primitive int, so it reads 0 rather than null when absent.
     */
    private int hasServicePic;
    /**
     * 二维码名片
     */
    private String qrcodeCard;

    private String plateformName;

    /**
     * Returns the boxed value, which may be null.
     */
    public Long getUserId() {
        return userId;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    /**
     * Returns 0 on a fresh bean, or null if null was explicitly set.
     */
    public Short getHasTags() {
        return hasTags;
    }

    public void setHasTags(Short hasTags) {
        this.hasTags = hasTags;
    }

    public Short getSpecialAuthStatus() {
        return specialAuthStatus;
    }

    public void setSpecialAuthStatus(Short specialAuthStatus) {
        this.specialAuthStatus = specialAuthStatus;
    }


    public String getAttorneyAuthImg() {
        return attorneyAuthImg;
    }

    public void setAttorneyAuthImg(String attorneyAuthImg) {
        this.attorneyAuthImg = attorneyAuthImg;
    }


    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public String getTelephone() {
        return telephone;
    }

    public void setTelephone(String telephone) {
        this.telephone = telephone;
    }

    public String getCertificateImg() {
        return certificateImg;
    }

    public void setCertificateImg(String certificateImg) {
        this.certificateImg = certificateImg;
    }

    public String getLegalImg() {
        return legalImg;
    }

    public void setLegalImg(String legalImg) {
        this.legalImg = legalImg;
    }

    public String getLicenseNo() {
        return licenseNo;
    }

    public void setLicenseNo(String licenseNo) {
        this.licenseNo = licenseNo;
    }

    public String getLegalCardNo() {
        return legalCardNo;
    }

    public void setLegalCardNo(String legalCardNo) {
        this.legalCardNo = legalCardNo;
    }

    public String getLegalName() {
        return legalName;
    }

    public void setLegalName(String legalName) {
        this.legalName = legalName;
    }

    public String getEntrpriseAuth() {
        return entrpriseAuth;
    }

    public void setEntrpriseAuth(String entrpriseAuth) {
        this.entrpriseAuth = entrpriseAuth;
    }

    public String getCertificate() {
        return certificate;
    }

    public void setCertificate(String certificate) {
        this.certificate = certificate;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public String getLegalBackImg() {
        return legalBackImg;
    }

    public void setLegalBackImg(String legalBackImg) {
        this.legalBackImg = legalBackImg;
    }

    public String getLicenseImg() {
        return licenseImg;
    }

    public void setLicenseImg(String licenseImg) {
        this.licenseImg = licenseImg;
    }

    public String getFacePic() {
        return facePic;
    }

    public void setFacePic(String facePic) {
        this.facePic = facePic;
    }

    public String getAuditSpecRemark() {
        return auditSpecRemark;
    }

    public void setAuditSpecRemark(String auditSpecRemark) {
        this.auditSpecRemark = auditSpecRemark;
    }

    public Short getHasAddress() {
        return hasAddress;
    }

    public void setHasAddress(Short hasAddress) {
        this.hasAddress = hasAddress;
    }

    public String getTrademarkImg() {
        return trademarkImg;
    }

    public void setTrademarkImg(String trademarkImg) {
        this.trademarkImg = trademarkImg;
    }

    public Short getStatus() {
        return status;
    }

    public void setStatus(Short status) {
        this.status = status;
    }

    public String[] getSpecialAuthImgArray() {
        return specialAuthImgArray;
    }

    /**
     * Stores the caller's array reference, so later changes the caller makes to that array show
     * through the getter.
     */
    public void setSpecialAuthImgArray(String[] specialAuthImgArray) {
        this.specialAuthImgArray = specialAuthImgArray;
    }

    public Short getSpecialAuth() {
        return specialAuth;
    }

    public void setSpecialAuth(Short specialAuth) {
        this.specialAuth = specialAuth;
    }




    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSpecialAuthImg() {
        return specialAuthImg;
    }

    public void setSpecialAuthImg(String specialAuthImg) {
        this.specialAuthImg = specialAuthImg;
    }

    public String getAuditRemark() {
        return auditRemark;
    }

    public void setAuditRemark(String auditRemark) {
        this.auditRemark = auditRemark;
    }

    public String getPersonalizedSign() {
        return personalizedSign;
    }

    public void setPersonalizedSign(String personalizedSign) {
        this.personalizedSign = personalizedSign;
    }

    public String getQrcodeCard() {
        return qrcodeCard;
    }

    public void setQrcodeCard(String qrcodeCard) {
        this.qrcodeCard = qrcodeCard;
    }

    public String getPlateformName() {
        return plateformName;
    }

    public void setPlateformName(String plateformName) {
        this.plateformName = plateformName;
    }

    /**
     * Returns null until set, because isVip has no initializer.
     */
    public Short getIsVip() {
        return isVip;
    }

    public void setIsVip(Short isVip) {
        this.isVip = isVip;
    }

    /**
     * Returns null until set; unboxing to long before then throws.
     */
    public Long getVipLevel() {
        return vipLevel;
    }

    public void setVipLevel(Long vipLevel) {
        this.vipLevel = vipLevel;
    }

    /**
     * Returns null until set, like getHasAddress and getSpecialAuth.
     */
    public Short getHasZone() {
        return hasZone;
    }

    public void setHasZone(Short hasZone) {
        this.hasZone = hasZone;
    }
}
