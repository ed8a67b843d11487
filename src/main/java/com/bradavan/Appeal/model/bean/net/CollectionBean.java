package com.bradavan.Appeal.model.bean.net;

import java.util.List;

/**
 * 收藏的人一页及总条数。
 */
public class CollectionBean {
    private int total;
    private List<CollectList> collectList;

    public int getTotal() {
        return total;
    }

    public List<CollectList> getCollectList() {
        return collectList;
    }

    public static class CollectList {
        public boolean isCheck;
        public boolean isEdit;
        private int id;
        private int collectId;
        private int userType;
        private String account;
        private String mobile;
        private String logo;
        private String nickName;
        private String surName;
        private String realName;
        private int sex;

        public int getId() {
            return id;
        }

        public int getCollectId() {
            return collectId;
        }

        public int getUserType() {
            return userType;
        }

        public String getAccount() {
            return account;
        }

        public String getMobile() {
            return mobile;
        }

        public String getLogo() {
            return logo;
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
    }
}
