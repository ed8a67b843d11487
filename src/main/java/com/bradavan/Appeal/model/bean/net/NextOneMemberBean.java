package com.bradavan.Appeal.model.bean.net;

import java.util.List;

/**
 * 下级会员一页及总条数。
 */
public class NextOneMemberBean {
    private int total;
    private List<ListBean> list;

    public int getTotal() {
        return total;
    }

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private int userId;
        private String userName;
        private String account;
        private String mobile;
        private String logo;

        public int getUserId() {
            return userId;
        }

        public String getUserName() {
            return userName;
        }

        public String getAccount() {
            return account;
        }

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public String getLogo() {
            return logo;
        }
    }
}
