package com.bradavan.Appeal.model.bean.net;

import java.util.List;

/**
 * 好友申请列表。
 */
public class NewFriendBean {
    private List<FriendApplyListBean> friendApplyList;

    public List<FriendApplyListBean> getFriendApplyList() {
        return friendApplyList;
    }

    public static class FriendApplyListBean {
        private int userId;
        private String account;
        private String realName;
        private String mobile;
        private String logo;
        private String source;
        private int status;

        public int getUserId() {
            return userId;
        }

        public String getAccount() {
            return account;
        }

        public String getRealName() {
            return realName;
        }

        public String getMobile() {
            return mobile;
        }

        public String getLogo() {
            return logo;
        }

        public String getSource() {
            return source;
        }

        public int getStatus() {
            return status;
        }
    }
}
