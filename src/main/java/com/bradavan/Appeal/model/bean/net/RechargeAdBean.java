package com.bradavan.Appeal.model.bean.net;

/**
 * 充值优惠的一档。
 */
public class RechargeAdBean {
    private int id;
    private double amount;
    private double amountDiscount;

    public int getId() {
        return id;
    }

    public double getAmount() {
        return amount;
    }

    public double getAmountDiscount() {
        return amountDiscount;
    }
}
