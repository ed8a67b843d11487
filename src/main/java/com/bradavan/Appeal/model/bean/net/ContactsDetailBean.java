package com.bradavan.Appeal.model.bean.net;

import java.io.Serializable;
import java.util.List;

/**
 * 联系人详情页的返回：用户信息和登录用户与他的关系。
 */
public class ContactsDetailBean implements Serializable {
    private UserInfoBean userInfo;
    private LoginInfoBean loginInfo;

    public UserInfoBean getUserInfo() {
        return userInfo;
    }

    public LoginInfoBean getLoginInfo() {
        return loginInfo;
    }

    public static class LoginInfoBean implements Serializable {
        private int isCollect;
        private int collectId;
        private int specialAuthStatus;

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

        public int getSpecialAuthStatus() {
            return specialAuthStatus;
        }
    }

    public static class UserInfoBean implements Serializable {
        private UserDetailsBean userDetails;
        private AddressBean address;
        private CommentTotalBean commentTotal;
        private List<UserTagsBean> userTags;
        private List<String> servicePics;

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

        public static class UserDetailsBean implements Serializable {
            private int userId;
            private int userType;
            private String nickName;
            private String realName;
            private int sex;
            private String facePic;
            private String mobile;
            private String mobilePlace;
            private int isVip;
            private int level;
            private int likeNumber;
            private String serviceIntro;

            public int getUserId() {
                return userId;
            }

            public int getUserType() {
                return userType;
            }

            public String getNickName() {
                return nickName;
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

            public int getLikeNumber() {
                return likeNumber;
            }

            public String getServiceIntro() {
                return serviceIntro;
            }
        }

        public static class AddressBean implements Serializable {
            private String address;
            private String houseNo;
            private double lat;
            private double lon;

            public String getAddress() {
                return address;
            }

            public String getHouseNo() {
                return houseNo;
            }

            public double getLat() {
                return lat;
            }

            public double getLon() {
                return lon;
            }
        }

        public static class CommentTotalBean implements Serializable {
            private double commentPreScore;
            private int passCallCount;
            private float passCallRate;
            private String praiseRate;
            private String totalCommentScore;

            public double getCommentPreScore() {
                return commentPreScore;
            }

            public int getPassCallCount() {
                return passCallCount;
            }

            public float getPassCallRate() {
                return passCallRate;
            }

            public String getPraiseRate() {
                return praiseRate;
            }

            public String getTotalCommentScore() {
                return totalCommentScore;
            }
        }

        public static class UserTagsBean implements Serializable {
            private int tagId;
            private String tagName;
            private boolean check;

            public int getTagId() {
                return tagId;
            }

            public String getTagName() {
                return tagName;
            }

            public void setCheck(boolean check) {
                this.check = check;
            }
        }
    }
}
