package com.bradavan.Appeal.model.bean.net;

import java.io.Serializable;
import java.util.List;

/**
 * 待评价的通话列表。
 */
public class PendingEvaluationBean {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean implements Serializable {
        private int id;
        private int userId;
        private int userType;
        private String surName;
        private String realName;
        private String sex;
        private int isVip;
        private String mobile;
        private String mobilePlace;
        private String logo;
        private String tags;

        public int getId() {
            return id;
        }

        public int getUserId() {
            return userId;
        }

        public int getUserType() {
            return userType;
        }

        public String getSurName() {
            return surName;
        }

        public String getRealName() {
            return realName;
        }

        public String getSex() {
            return sex;
        }

        public int getIsVip() {
            return isVip;
        }

        public String getMobile() {
            return mobile;
        }

        public String getMobilePlace() {
            return mobilePlace;
        }

        public String getLogo() {
            return logo;
        }

        public String getTags() {
            return tags;
        }
    }
}
