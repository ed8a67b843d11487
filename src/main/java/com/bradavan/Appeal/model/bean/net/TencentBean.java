package com.bradavan.Appeal.model.bean.net;

/**
 * QQ 登录返回的授权信息。
 */
public class TencentBean {
    private String openid;
    private String access_token;
    private String pfkey;

    public String getOpenid() {
        return openid;
    }

    public String getAccess_token() {
        return access_token;
    }

    public String getPfkey() {
        return pfkey;
    }
}
