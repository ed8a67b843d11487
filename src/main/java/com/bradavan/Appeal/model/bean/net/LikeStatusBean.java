/*
 * Holds a like status as a String, so comparisons must use equals, for example "0".equals(status).
 */
package com.bradavan.Appeal.model.bean.net;

public class LikeStatusBean {

    /**
     * likeStatus : 0
     */

    private String likeStatus;

    public String getLikeStatus() {
        return likeStatus;
    }

    public void setLikeStatus(String likeStatus) {
        this.likeStatus = likeStatus;
    }
}
