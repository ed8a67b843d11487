package com.bradavan.Appeal.model.bean.net;

/**
 * 服务器给出的一条消息文本。
 */
public class msgBean {
    private String msgContent;

    public String getMsgContent() {
        return msgContent;
    }
}
