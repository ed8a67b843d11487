package com.bradavan.Appeal.model.bean.net;

/**
 * 登录的返回：用户类型、设备号和用户信息。
 */
public class LoginBean {
    private int type;
    private String deviceID;
    private UserBean user;

    public int getType() {
        return type;
    }

    public String getDeviceID() {
        return deviceID;
    }

    public UserBean getUser() {
        return user;
    }

    public static class UserBean {
        private int id;
        private int userId;
        private String account;
        private String mobile;
        private String nickName;
        private String realName;
        private String headerImg;
        private String address;
        private int level;
        private int status;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getUserId() {
            return userId;
        }

        public void setUserId(int userId) {
            this.userId = userId;
        }

        public String getAccount() {
            return account;
        }

        public void setAccount(String account) {
            this.account = account;
        }

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public String getRealName() {
            return realName;
        }

        public void setHeaderImg(String headerImg) {
            this.headerImg = headerImg;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public int getLevel() {
            return level;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }
    }
}
