package com.bradavan.Appeal.model.bean.net;

import java.util.List;

/**
 * 呼出电话记录。
 */
public class PhoneRecode {
    private List<CallListBean> callList;

    public List<CallListBean> getCallList() {
        return callList;
    }

    public static class CallListBean {
        private String mobile;
        private String createTime;
        private int talkTime;
        private String fee;

        public String getMobile() {
            return mobile;
        }

        public String getCreateTime() {
            return createTime;
        }

        public int getTalkTime() {
            return talkTime;
        }

        public String getFee() {
            return fee;
        }
    }
}
