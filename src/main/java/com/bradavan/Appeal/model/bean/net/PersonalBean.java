/*
 * Holds a user's personal data as plain mutable values: a top-level record of counts, flags and
 * amounts, plus two nested records, UserInfoBean and UserLevelBean, reached through getUserInfo
 * and getUserLevel. Every member is a private field whose getter and setter only read or assign
 * it, with no checks, conversions or derived values. Unset fields keep Java defaults: 0 for int,
 * 0.0 for double, false for boolean and null for strings and the nested beans. Callers must
 * therefore null-check getUserInfo and getUserLevel before reading through them.
 */
package com.bradavan.Appeal.model.bean.net;


public class PersonalBean {



    /**
     * Held by reference and not copied, so later changes to the object passed to setUserInfo also
     * show through getUserInfo.
     */
    private UserInfoBean userInfo;
    /**
     * isPay, isBank and isAuth are ints, not booleans, so any int is stored as given and nothing
     * limits them to 0 and 1.
     */
    private int isPay;
    private int isBank;
    private int callCount;
    /**
     * Read through isIsEyeUser and isIsEyeUserInvalid; under JavaBeans naming these map back to
     * the properties isEyeUser and isEyeUserInvalid. The two flags are set independently and
     * nothing keeps them consistent.
     */
    private boolean isEyeUser;
    private boolean isEyeUserInvalid;
    private int isAuth;
    private UserLevelBean userLevel;
    private int badCommentCount;
    /**
     * adFeeCount and zhaoBiCount are doubles, unlike the int counts around them, so fractional
     * values are kept; no rounding is done when they are set or read.
     */
    private double adFeeCount;
    private boolean isRecharge;
    private double zhaoBiCount;

    /**
     * Reads illegalCount, which is declared further down; Java lets methods use a field declared
     * later in the class body, so the order has no effect.
     */
    public int getIllegalCount() {
        return illegalCount;
    }

    public void setIllegalCount(int illegalCount) {
        this.illegalCount = illegalCount;
    }

    /**
     * Declared after its accessors, it still defaults to 0 until setIllegalCount is called.
     */
    private int illegalCount;
    /**
     * unCommentCount and badCommentCount are separate counters; nothing here derives one from the
     * other or checks that either is non-negative.
     */
    private int unCommentCount;

    public UserInfoBean getUserInfo() {
        return userInfo;
    }

    public void setUserInfo(UserInfoBean userInfo) {
        this.userInfo = userInfo;
    }

    public int getIsPay() {
        return isPay;
    }

    public void setIsPay(int isPay) {
        this.isPay = isPay;
    }

    public int getIsBank() {
        return isBank;
    }

    public void setIsBank(int isBank) {
        this.isBank = isBank;
    }

    public int getCallCount() {
        return callCount;
    }

    public void setCallCount(int callCount) {
        this.callCount = callCount;
    }

    public boolean isIsEyeUser() {
        return isEyeUser;
    }

    public void setIsEyeUser(boolean isEyeUser) {
        this.isEyeUser = isEyeUser;
    }

    public boolean isIsEyeUserInvalid() {
        return isEyeUserInvalid;
    }

    public void setIsEyeUserInvalid(boolean isEyeUserInvalid) {
        this.isEyeUserInvalid = isEyeUserInvalid;
    }

    public int getIsAuth() {
        return isAuth;
    }

    public void setIsAuth(int isAuth) {
        this.isAuth = isAuth;
    }

    public UserLevelBean getUserLevel() {
        return userLevel;
    }

    public void setUserLevel(UserLevelBean userLevel) {
        this.userLevel = userLevel;
    }

    public int getBadCommentCount() {
        return badCommentCount;
    }

    public void setBadCommentCount(int badCommentCount) {
        this.badCommentCount = badCommentCount;
    }

    public double getAdFeeCount() {
        return adFeeCount;
    }

    public void setAdFeeCount(double adFeeCount) {
        this.adFeeCount = adFeeCount;
    }

    public boolean isIsRecharge() {
        return isRecharge;
    }

    public void setIsRecharge(boolean isRecharge) {
        this.isRecharge = isRecharge;
    }

    public double getZhaoBiCount() {
        return zhaoBiCount;
    }

    public void setZhaoBiCount(double zhaoBiCount) {
        this.zhaoBiCount = zhaoBiCount;
    }

    public int getUnCommentCount() {
        return unCommentCount;
    }

    public void setUnCommentCount(int unCommentCount) {
        this.unCommentCount = unCommentCount;
    }

    /**
     * Static nested class, so it can be created without a PersonalBean instance. Its level and
     * userId are separate from the fields of the same names in UserLevelBean, and nothing here
     * keeps them equal.
     */
    public static class UserInfoBean {

        /**
         * enterpriseType, isVip, sex, userType and vipLevel are plain ints with no enumerated
         * range, so any int is stored.
         */
        private int enterpriseType;
        private String logo;
        private String facePic;
        private int isVip;
        private int level;
        private String mobile;
        private String mobilePlace;
        private String nickName;
        private String realName;
        private String surName;
        private String telephone;
        /**
         * A plain int that defaults to 0, so an id that was never set cannot be told apart from a
         * real id of 0.
         */
        private int userId;
        private int likeNumber;
        private int sex;
        private String serviceIntro;
        private int userType;
        private int vipLevel;

        public int getEnterpriseType() {
            return enterpriseType;
        }

        public void setEnterpriseType(int enterpriseType) {
            this.enterpriseType = enterpriseType;
        }

        public String getLogo() {
            return logo;
        }

        public void setLogo(String logo) {
            this.logo = logo;
        }

        public String getFacePic() {
            return facePic;
        }

        public void setFacePic(String facePic) {
            this.facePic = facePic;
        }

        public int getIsVip() {
            return isVip;
        }

        public void setIsVip(int isVip) {
            this.isVip = isVip;
        }

        public int getLevel() {
            return level;
        }

        public void setLevel(int level) {
            this.level = level;
        }

        public int getLikeNumber() {
            return likeNumber;
        }

        public void setLikeNumber(int likeNumber) {
            this.likeNumber = likeNumber;
        }

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public String getMobilePlace() {
            return mobilePlace;
        }

        public void setMobilePlace(String mobilePlace) {
            this.mobilePlace = mobilePlace;
        }

        public String getNickName() {
            return nickName;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public String getRealName() {
            return realName;
        }

        public void setRealName(String realName) {
            this.realName = realName;
        }

        public String getServiceIntro() {
            return serviceIntro;
        }

        public void setServiceIntro(String serviceIntro) {
            this.serviceIntro = serviceIntro;
        }

        public int getSex() {
            return sex;
        }

        public void setSex(int sex) {
            this.sex = sex;
        }

        public String getSurName() {
            return surName;
        }

        public void setSurName(String surName) {
            this.surName = surName;
        }

        public String getTelephone() {
            return telephone;
        }

        public void setTelephone(String telephone) {
            this.telephone = telephone;
        }

        public int getUserId() {
            return userId;
        }

        public void setUserId(int userId) {
            this.userId = userId;
        }

        public int getUserType() {
            return userType;
        }

        public void setUserType(int userType) {
            this.userType = userType;
        }

        public int getVipLevel() {
            return vipLevel;
        }

        public void setVipLevel(int vipLevel) {
            this.vipLevel = vipLevel;
        }
    }

    /**
     * Static nested class holding level data. level and nextLevel are stored side by side with no
     * rule relating them, such as nextLevel being level plus one.
     */
    public static class UserLevelBean {

        private int id;
        private int level;
        private String name;
        /**
         * newTime is kept as an unparsed String, and any date format checks are left to callers.
         */
        private String newTime;
        private int nextLevel;
        private int rewardTagCount;
        /**
         * rewardTagPrice is the only double in this class; the tag counts beside it are ints, and
         * no total is computed from them.
         */
        private double rewardTagPrice;
        private int useTagCount;
        private int userId;
        private int userLevelConfigId;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getLevel() {
            return level;
        }

        public void setLevel(int level) {
            this.level = level;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getNewTime() {
            return newTime;
        }

        public void setNewTime(String newTime) {
            this.newTime = newTime;
        }

        public int getNextLevel() {
            return nextLevel;
        }

        public void setNextLevel(int nextLevel) {
            this.nextLevel = nextLevel;
        }

        public int getRewardTagCount() {
            return rewardTagCount;
        }

        public void setRewardTagCount(int rewardTagCount) {
            this.rewardTagCount = rewardTagCount;
        }

        public double getRewardTagPrice() {
            return rewardTagPrice;
        }

        public void setRewardTagPrice(double rewardTagPrice) {
            this.rewardTagPrice = rewardTagPrice;
        }

        public int getUseTagCount() {
            return useTagCount;
        }

        public void setUseTagCount(int useTagCount) {
            this.useTagCount = useTagCount;
        }

        public int getUserId() {
            return userId;
        }

        public void setUserId(int userId) {
            this.userId = userId;
        }

        public int getUserLevelConfigId() {
            return userLevelConfigId;
        }

        public void setUserLevelConfigId(int userLevelConfigId) {
            this.userLevelConfigId = userLevelConfigId;
        }
    }
}
