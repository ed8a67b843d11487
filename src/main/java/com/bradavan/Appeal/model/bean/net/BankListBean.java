package com.bradavan.Appeal.model.bean.net;

/**
 * 可绑定的一家银行。
 */
public class BankListBean {
    private int id;
    private String name;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
