package com.bradavan.Appeal.model.bean.net;

import java.util.List;

/**
 * 联系人详情（userDetailService.getUserDetails）。
 */
public class ContactisDetailBean2 {
    private UserDetailsBean userDetails;
    private AddressBean address;
    private CommentTotalBean commentTotal;
    private List<UserTagsBean> userTags;
    private List<String> servicePics;
    private int userComment;
    private int isCollect;
    private int collectId;

    public UserDetailsBean getUserDetails() {
        return userDetails;
    }

    public AddressBean getAddress() {
        return address;
    }

    public CommentTotalBean getCommentTotal() {
        return commentTotal;
    }

    public List<UserTagsBean> getUserTags() {
        return userTags;
    }

    public List<String> getServicePics() {
        return servicePics;
    }

    public int getUserComment() {
        return userComment;
    }

    public int getIsCollect() {
        return isCollect;
    }

    public void setIsCollect(int isCollect) {
        this.isCollect = isCollect;
    }

    public int getCollectId() {
        return collectId;
    }

    public void setCollectId(int collectId) {
        this.collectId = collectId;
    }

    public static class UserDetailsBean {
        private int userId;
        private int userType;
        private int enterpriseType;
        private String nickName;
        private String surName;
        private String realName;
        private int sex;
        private String facePic;
        private String mobile;
        private String mobilePlace;
        private int isVip;
        private int level;

        public int getUserId() {
            return userId;
        }

        public int getUserType() {
            return userType;
        }

        public int getEnterpriseType() {
            return enterpriseType;
        }

        public String getNickName() {
            return nickName;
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

        public String getFacePic() {
            return facePic;
        }

        public String getMobile() {
            return mobile;
        }

        public String getMobilePlace() {
            return mobilePlace;
        }

        public int getIsVip() {
            return isVip;
        }

        public int getLevel() {
            return level;
        }
    }

    public static class AddressBean {
        private String province;
        private String city;
        private String area;
        private String address;
        private double lat;
        private double lon;

        public String getProvince() {
            return province;
        }

        public String getCity() {
            return city;
        }

        public String getArea() {
            return area;
        }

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

    public static class CommentTotalBean {
        private int callCount;
        private String goodCommentRate;
        private String totalRate;
        private String preScore;
        private String passRate;

        public int getCallCount() {
            return callCount;
        }

        public String getGoodCommentRate() {
            return goodCommentRate;
        }

        public String getTotalRate() {
            return totalRate;
        }

        public String getPreScore() {
            return preScore;
        }

        public String getPassRate() {
            return passRate;
        }
    }

    public static class UserTagsBean {
        private String name;

        public String getName() {
            return name;
        }
    }
}
