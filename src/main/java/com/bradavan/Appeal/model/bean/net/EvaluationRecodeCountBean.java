/*
 * Holds two int counters that read 0 on a fresh instance, since primitive fields cannot be null.
 */
package com.bradavan.Appeal.model.bean.net;

public class EvaluationRecodeCountBean {

    /**
     * badCount : 0
     * badByCount : 0
     */

    private int badCount;
    private int badByCount;

    public int getBadCount() {
        return badCount;
    }

    public void setBadCount(int badCount) {
        this.badCount = badCount;
    }

    public int getBadByCount() {
        return badByCount;
    }

    public void setBadByCount(int badByCount) {
        this.badByCount = badByCount;
    }
}
