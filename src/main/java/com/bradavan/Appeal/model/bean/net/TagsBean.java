package com.bradavan.Appeal.model.bean.net;

import java.util.List;

/**
 * 按标签搜索到的用户。
 */
public class TagsBean {
    private List<UserTagsNewListBean> userTagsNewList;

    public List<UserTagsNewListBean> getUserTagsNewList() {
        return userTagsNewList;
    }

    public static class UserTagsNewListBean {
        private int userId;
        private int userType;
        private String userName;
        private int sex;
        private String logo;
        private String mobile;
        private String mobilePlace;
        private int tagId;
        private String tagName;
        private int distance;
        private int passCallCount;
        private double praiseRate;

        public int getUserId() {
            return userId;
        }

        public int getUserType() {
            return userType;
        }

        public String getUserName() {
            return userName;
        }

        public int getSex() {
            return sex;
        }

        public String getLogo() {
            return logo;
        }

        public String getMobile() {
            return mobile;
        }

        public String getMobilePlace() {
            return mobilePlace;
        }

        public int getTagId() {
            return tagId;
        }

        public String getTagName() {
            return tagName;
        }

        public int getDistance() {
            return distance;
        }

        public int getPassCallCount() {
            return passCallCount;
        }

        public double getPraiseRate() {
            return praiseRate;
        }
    }
}
