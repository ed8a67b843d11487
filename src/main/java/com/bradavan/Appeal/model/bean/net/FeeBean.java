/*
 * Describes one purchasable level option: a config id, two remark lines, a whole-number fee and a
 * choice flag.
 */
package com.bradavan.Appeal.model.bean.net;

public class FeeBean {

    /**
     * userLevelConfigId : 1
     * remarktop : 额外赠送40天
     * remarkBottom : 仅限新购用户
     * fee : 0
     */

    private String userLevelConfigId;
    private String remarktop;
    private String remarkBottom;
    private int fee;
    /**
     * isChoice defaults to false; its accessors are named isChoice and setChoice.
     */
    private boolean isChoice;

    public String getUserLevelConfigId() {
        return userLevelConfigId;
    }

    public void setUserLevelConfigId(String userLevelConfigId) {
        this.userLevelConfigId = userLevelConfigId;
    }

    public String getRemarktop() {
        return remarktop;
    }

    public void setRemarktop(String remarktop) {
        this.remarktop = remarktop;
    }

    public String getRemarkBottom() {
        return remarkBottom;
    }

    public void setRemarkBottom(String remarkBottom) {
        this.remarkBottom = remarkBottom;
    }

    public int getFee() {
        return fee;
    }

    /**
     * intValue truncates toward zero, so 19.9 stores 19 and -0.5 stores 0. A null argument throws
     * NullPointerException.
     */
    public void setFee(Double fee) {
        this.fee = fee.intValue();
    }

    public boolean isChoice() {
        return isChoice;
    }

    public void setChoice(boolean choice) {
        isChoice = choice;
    }
}
