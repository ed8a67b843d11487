/*
 * Wraps a single shop record, ShopBean, as plain mutable data reached through getShop and setShop.
 * Every member is a private field whose getter and setter only read or assign it, with no checks
 * and no derived values. An unset shop stays null, so callers reading shop fields must check
 * getShop first.
 */
package com.bradavan.Appeal.model.bean.net;

public class ShopManagerBean {



    private ShopBean shop;

    public ShopBean getShop() {
        return shop;
    }

    public void setShop(ShopBean shop) {
        this.shop = shop;
    }

    /**
     * Static nested class, so a ShopBean can be built and filled without the wrapper.
     */
    public static class ShopBean {

        /**
         * createTime, modifyTime and optTime are unparsed Strings, and nothing here orders or
         * compares them.
         */
        private String createTime;
        /**
         * dayStartTime/dayEndTime and weekStartDay/weekEndDay are pairs of plain ints. No range
         * check is made, and nothing requires the start to be at or before the end, so a pair such
         * as start 22 and end 6 is stored as given.
         */
        private int dayEndTime;
        private int dayStartTime;
        /**
         * delFlg is a boolean read through isDelFlg; setting it only changes the flag and removes
         * nothing.
         */
        private boolean delFlg;
        private int id;
        private String modifyTime;
        private String optRemark;
        /**
         * optStatus is an int with no fixed set of values. optRemark and optTime are set
         * separately, so each changes only when its own setter is called.
         */
        private int optStatus;
        private String optTime;
        private String serviceNote;
        private String shopNote;
        /**
         * shopPictures is one String, and no splitting into separate pictures is done in this
         * class.
         */
        private String shopPictures;
        private String shopQq;
        private String shopWebsite;
        private String shopWechat;
        private int userId;
        private int weekEndDay;
        private int weekStartDay;

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public int getDayEndTime() {
            return dayEndTime;
        }

        public void setDayEndTime(int dayEndTime) {
            this.dayEndTime = dayEndTime;
        }

        public int getDayStartTime() {
            return dayStartTime;
        }

        public void setDayStartTime(int dayStartTime) {
            this.dayStartTime = dayStartTime;
        }

        public boolean isDelFlg() {
            return delFlg;
        }

        public void setDelFlg(boolean delFlg) {
            this.delFlg = delFlg;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getModifyTime() {
            return modifyTime;
        }

        public void setModifyTime(String modifyTime) {
            this.modifyTime = modifyTime;
        }

        public String getOptRemark() {
            return optRemark;
        }

        public void setOptRemark(String optRemark) {
            this.optRemark = optRemark;
        }

        public int getOptStatus() {
            return optStatus;
        }

        public void setOptStatus(int optStatus) {
            this.optStatus = optStatus;
        }

        public String getOptTime() {
            return optTime;
        }

        public void setOptTime(String optTime) {
            this.optTime = optTime;
        }

        public String getServiceNote() {
            return serviceNote;
        }

        public void setServiceNote(String serviceNote) {
            this.serviceNote = serviceNote;
        }

        public String getShopNote() {
            return shopNote;
        }

        public void setShopNote(String shopNote) {
            this.shopNote = shopNote;
        }

        public String getShopPictures() {
            return shopPictures;
        }

        public void setShopPictures(String shopPictures) {
            this.shopPictures = shopPictures;
        }

        public String getShopQq() {
            return shopQq;
        }

        public void setShopQq(String shopQq) {
            this.shopQq = shopQq;
        }

        public String getShopWebsite() {
            return shopWebsite;
        }

        public void setShopWebsite(String shopWebsite) {
            this.shopWebsite = shopWebsite;
        }

        public String getShopWechat() {
            return shopWechat;
        }

        public void setShopWechat(String shopWechat) {
            this.shopWechat = shopWechat;
        }

        public int getUserId() {
            return userId;
        }

        public void setUserId(int userId) {
            this.userId = userId;
        }

        public int getWeekEndDay() {
            return weekEndDay;
        }

        public void setWeekEndDay(int weekEndDay) {
            this.weekEndDay = weekEndDay;
        }

        public int getWeekStartDay() {
            return weekStartDay;
        }

        public void setWeekStartDay(int weekStartDay) {
            this.weekStartDay = weekStartDay;
        }
    }
}
