/*
 * Holds a current level and name alongside a next level, name and fee, as plain mutable fields
 * whose getters and setters only read or assign.
 */
package com.bradavan.Appeal.model.bean.net;

public class VipMessageBean {



    /**
     * currency and nextFee are doubles kept unrounded. Nothing checks that nextLevel follows
     * level, and nothing computes nextFee from currency.
     */
    private double currency;
    private int level;
    private String name;
    private double nextFee;
    private int nextLevel;
    private String nextName;

    public double getCurrency() {
        return currency;
    }

    public void setCurrency(double currency) {
        this.currency = currency;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public double getNextFee() {
        return nextFee;
    }

    public void setNextFee(double nextFee) {
        this.nextFee = nextFee;
    }

    public int getNextLevel() {
        return nextLevel;
    }

    public void setNextLevel(int nextLevel) {
        this.nextLevel = nextLevel;
    }

    public String getNextName() {
        return nextName;
    }

    public void setNextName(String nextName) {
        this.nextName = nextName;
    }
}
