package com.bradavan.Appeal.model.bean.net;

import java.util.List;

/**
 * 呼入电话记录。
 */
public class PhoneRecodeListSendBean {
    private List<CallListBean> callList;

    public List<CallListBean> getCallList() {
        return callList;
    }

    public static class CallListBean {
        private String userName;
        private String mobile;
        private String createTime;
        private int talkTime;

        public String getUserName() {
            return userName;
        }

        public String getMobile() {
            return mobile;
        }

        public String getCreateTime() {
            return createTime;
        }

        public int getTalkTime() {
            return talkTime;
        }
    }
}
