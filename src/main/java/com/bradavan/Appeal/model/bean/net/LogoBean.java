/*
 * Links a logo string to a shop user id and a user id. Both ids are primitive ints that read 0
 * when never set, so 0 cannot be told apart from a missing value.
 */
package com.bradavan.Appeal.model.bean.net;

public class LogoBean {
    /**
     * logo : 555aaa.jpg
     * shopUserId : 2
     * userId : 3
     */

    private String logo;
    private int shopUserId;
    private int userId;

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public int getShopUserId() {
        return shopUserId;
    }

    public void setShopUserId(int shopUserId) {
        this.shopUserId = shopUserId;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

}
