package com.bradavan.Appeal.model.bean.net;

/**
 * 企业账号登录的返回。
 */
public class EnterpriseBeans {
    private String deviceID;
    private EnterpriseBean enterprise;

    public String getDeviceID() {
        return deviceID;
    }

    public EnterpriseBean getEnterprise() {
        return enterprise;
    }

    public static class EnterpriseBean {
        private int userId;
        private Integer type;
        private String account;
        private String name;
        private String mobile;
        private String logo;

        public int getUserId() {
            return userId;
        }

        public Integer getType() {
            return type;
        }

        public String getAccount() {
            return account;
        }

        public String getName() {
            return name;
        }

        public String getMobile() {
            return mobile;
        }

        public String getLogo() {
            return logo;
        }
    }
}
