package com.bradavan.Appeal.model.bean.net;

/**
 * 消息提醒列表。
 */
public class MesBean {
    public static class MessageListBean {
        private String content;

        public String getContent() {
            return content;
        }
    }
}
