package com.bradavan.Appeal.model.bean.net;

import java.util.List;

/**
 * 通讯录里已注册的联系人。
 */
public class FriendBean {
    private List<LinkmansBean> linkmans;

    public List<LinkmansBean> getLinkmans() {
        return linkmans;
    }

    public static class LinkmansBean {
        private int userId;
        private int type;
        private String name;
        private String nickName;
        private String mobile;
        private String logo;

        public int getUserId() {
            return userId;
        }

        public int getType() {
            return type;
        }

        public String getName() {
            return name;
        }

        public String getNickName() {
            return nickName;
        }

        public String getMobile() {
            return mobile;
        }

        public String getLogo() {
            return logo;
        }
    }
}
