package com.bradavan.Appeal.model.bean.local;

import java.io.Serializable;
import java.util.List;

/**
 * 信息详情页的返回：被查看用户的信息和登录用户与他的关系。
 */
public class InformationDetailBean implements Serializable {
    private UserInfoBean userInfo;
    private LoginInfoBean loginInfo;
    private boolean isEyeUser;
    private boolean isEyeUserInvalid;

    public UserInfoBean getUserInfo() {
        return userInfo;
    }

    public LoginInfoBean getLoginInfo() {
        return loginInfo;
    }

    public boolean isIsEyeUser() {
        return isEyeUser;
    }

    public boolean isIsEyeUserInvalid() {
        return isEyeUserInvalid;
    }

    public static class LoginInfoBean implements Serializable {
        private int isCollect;
        private int collectId;
        private int isAuth;
        private int isAddress;
        private int isTagCount;
        private boolean isEyeUser;
        private boolean isEyeUserInvalid;

        public int getIsCollect() {
            return isCollect;
        }

        public int getCollectId() {
            return collectId;
        }

        public void setCollectId(int collectId) {
            this.collectId = collectId;
        }

        public int getIsAuth() {
            return isAuth;
        }

        public int getIsAddress() {
            return isAddress;
        }

        public int getIsTagCount() {
            return isTagCount;
        }

        public boolean isIsEyeUser() {
            return isEyeUser;
        }

        public boolean isIsEyeUserInvalid() {
            return isEyeUserInvalid;
        }
    }

    public static class UserInfoBean implements Serializable {
        private int id;
        private UserDetailsBean userDetails;
        private AddressBean address;
        private List<UserTagsBean> userTags;
        private int specialAuthStatus;
        private TagDetailBean tagDetail;
        private ShopShowBean shopShow;
        private int goodsTotal;
        private List<TagGoodsBean> tagGoods;

        public int getId() {
            return id;
        }

        public UserDetailsBean getUserDetails() {
            return userDetails;
        }

        public AddressBean getAddress() {
            return address;
        }

        public List<UserTagsBean> getUserTags() {
            return userTags;
        }

        public int getSpecialAuthStatus() {
            return specialAuthStatus;
        }

        public TagDetailBean getTagDetail() {
            return tagDetail;
        }

        public ShopShowBean getShopShow() {
            return shopShow;
        }

        public int getGoodsTotal() {
            return goodsTotal;
        }

        public List<TagGoodsBean> getTagGoods() {
            return tagGoods;
        }

        public static class UserDetailsBean implements Serializable {
            private int userId;
            private String mobile;
            private String surName;
            private String realName;
            private int sex;
            private int userType;
            private int isVip;
            private String mobilePlace;
            private String serviceIntro;
            // JSON 数组文本
            private String servicePic;

            public int getUserId() {
                return userId;
            }

            public String getMobile() {
                return mobile;
            }

            public String getSurName() {
                return surName;
            }

            public String getRealName() {
                return realName;
            }

            public int getSex() {
                return sex;
            }

            public int getUserType() {
                return userType;
            }

            public int getIsVip() {
                return isVip;
            }

            public String getMobilePlace() {
                return mobilePlace;
            }

            public String getServiceIntro() {
                return serviceIntro;
            }

            public String getServicePic() {
                return servicePic;
            }
        }

        public static class AddressBean implements Serializable {
            private String address;
            private double lat;
            private double lon;

            public String getAddress() {
                return address;
            }

            public double getLat() {
                return lat;
            }

            public double getLon() {
                return lon;
            }
        }

        public static class TagDetailBean implements Serializable {
            private double commentPreScore;
            private int passCallCount;
            private String passCallRate;
            private int commentCount;

            public double getCommentPreScore() {
                return commentPreScore;
            }

            public int getPassCallCount() {
                return passCallCount;
            }

            public String getPassCallRate() {
                return passCallRate;
            }

            public int getCommentCount() {
                return commentCount;
            }
        }

        public static class ShopShowBean implements Serializable {
            private String serviceNote;
            private String shopNote;
            private String shopWechat;
            private String shopQq;
            private String shopWebsite;
            private int dayStartTime;
            private int dayEndTime;
            private int weekStartDay;
            private int weekEndDay;

            public String getServiceNote() {
                return serviceNote;
            }

            public String getShopNote() {
                return shopNote;
            }

            public String getShopWechat() {
                return shopWechat;
            }

            public String getShopQq() {
                return shopQq;
            }

            public String getShopWebsite() {
                return shopWebsite;
            }

            public int getDayStartTime() {
                return dayStartTime;
            }

            public int getDayEndTime() {
                return dayEndTime;
            }

            public int getWeekStartDay() {
                return weekStartDay;
            }

            public int getWeekEndDay() {
                return weekEndDay;
            }
        }

        public static class TagGoodsBean implements Serializable {
            private int id;
            private String goodsName;
            private String mainImg;
            private String goodsPrice;
            private int goodsType;
            private int needNegotiate;
            private String goodCommentRate;
            private int totalBuy;
            private int totalComment;
            private int totalNegotiate;

            public int getId() {
                return id;
            }

            public String getGoodsName() {
                return goodsName;
            }

            public String getMainImg() {
                return mainImg;
            }

            public String getGoodsPrice() {
                return goodsPrice;
            }

            public int getGoodsType() {
                return goodsType;
            }

            public int getNeedNegotiate() {
                return needNegotiate;
            }

            public String getGoodCommentRate() {
                return goodCommentRate;
            }

            public int getTotalBuy() {
                return totalBuy;
            }

            public int getTotalComment() {
                return totalComment;
            }

            public int getTotalNegotiate() {
                return totalNegotiate;
            }
        }

        public static class UserTagsBean implements Serializable {
            private int tagId;
            private String tagName;
            private boolean check;
            private boolean checkTag;

            public int getTagId() {
                return tagId;
            }

            public String getTagName() {
                return tagName;
            }

            public boolean isCheck() {
                return check;
            }

            public void setCheck(boolean check) {
                this.check = check;
            }

            public boolean isCheckTag() {
                return checkTag;
            }

            public void setCheckTag(boolean checkTag) {
                this.checkTag = checkTag;
            }
        }
    }
}
