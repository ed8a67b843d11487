package com.bradavan.Appeal.model.bean.net;

import java.io.Serializable;
import java.util.List;

/**
 * 我被投诉的记录列表。
 */
public class BeComplaiontBean {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean implements Serializable {
        private int userId;
        private Integer userType;
        private String realName;
        private String mobile;
        private String title;
        private String content;
        private String updateTime;
        private String appealStatus;
        private String[] picArray;

        public int getUserId() {
            return userId;
        }

        public void setUserId(int userId) {
            this.userId = userId;
        }

        public Integer getUserType() {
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

        public void setTitle(String title) {
            this.title = title;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }

        public String getAppealStatus() {
            return appealStatus;
        }

        public String[] getPicArray() {
            return picArray;
        }
    }
}
