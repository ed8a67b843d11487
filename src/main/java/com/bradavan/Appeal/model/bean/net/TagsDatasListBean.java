/*
 * Holds one tag's name together with its call count and praise rate, all stored as Strings, so the
 * count and rate are neither parsed nor checked here. Its getters and setters only read and
 * assign.
 */
package com.bradavan.Appeal.model.bean.net;


public class TagsDatasListBean {



    private String callCount;
    private String praiseRate;
    private String tagName;

    public String getCallCount() {
        return callCount;
    }

    public void setCallCount(String callCount) {
        this.callCount = callCount;
    }

    public String getPraiseRate() {
        return praiseRate;
    }

    public void setPraiseRate(String praiseRate) {
        this.praiseRate = praiseRate;
    }

    public String getTagName() {
        return tagName;
    }

    public void setTagName(String tagName) {
        this.tagName = tagName;
    }
}
