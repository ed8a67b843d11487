package com.bradavan.Appeal.model.bean.net;

/**
 * 我的违规记录。
 */
public class IllegalBean {
    public static class UserIllegalBean {
        private int userId;
        private String title;
        private String content;
        private String createTime;
        private String updateTime;

        public int getUserId() {
            return userId;
        }

        public String getTitle() {
            return title;
        }

        public String getContent() {
            return content;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getUpdateTime() {
            return updateTime;
        }
    }
}
