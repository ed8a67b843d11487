package com.bradavan.Appeal.model.bean.net;

/**
 * 已绑定的银行卡。
 */
public class BankMesBean {
    private String cardNo;
    private String dot;

    public String getCardNo() {
        return cardNo;
    }

    public String getDot() {
        return dot;
    }
}
