package com.bradavan.Appeal.model.bean.net;

import java.util.List;

/**
 * 我的投诉列表。
 */
public class ComplaintBean {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private int id;
        private int userType;
        private String realName;
        private String mobile;
        private String title;
        private String updateTime;
        private int status;

        public int getId() {
            return id;
        }

        public int getUserType() {
            return userType;
        }

        public String getRealName() {
            return realName;
        }

        public String getMobile() {
            return mobile;
        }

        public String getTitle() {
            return title;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }
    }
}
