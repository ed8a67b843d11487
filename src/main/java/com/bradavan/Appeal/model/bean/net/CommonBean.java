package com.bradavan.Appeal.model.bean.net;

import java.util.List;

/**
 * 搜索好友的结果。
 */
public class CommonBean {
    private List<ResultsBean> results;

    public List<ResultsBean> getResults() {
        return results;
    }

    public static class ResultsBean {
        private int id;
        private String account;
        private String mobile;
        private boolean exactAccount;
        private boolean exactPhone;

        public int getId() {
            return id;
        }

        public String getAccount() {
            return account;
        }

        public String getMobile() {
            return mobile;
        }

        public boolean isExactAccount() {
            return exactAccount;
        }

        public void setExactAccount(boolean exactAccount) {
            this.exactAccount = exactAccount;
        }

        public boolean isExactPhone() {
            return exactPhone;
        }

        public void setExactPhone(boolean exactPhone) {
            this.exactPhone = exactPhone;
        }
    }
}
