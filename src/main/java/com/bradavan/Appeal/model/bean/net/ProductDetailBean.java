/*
 * Holds one product's detail as plain mutable data: an outer wrapper whose single field is a
 * GoodsDetailBean, reached through getGoodsDetail. Every member is a private field whose getter
 * and setter only read or assign it, so no validation, formatting or derived value exists here. An
 * unset goodsDetail stays null, so callers must check getGoodsDetail before reading product
 * fields.
 */
package com.bradavan.Appeal.model.bean.net;

public class ProductDetailBean {



    /**
     * Stored by reference and not copied; calling setGoodsDetail swaps in a whole new detail
     * record.
     */
    private GoodsDetailBean goodsDetail;

    public GoodsDetailBean getGoodsDetail() {
        return goodsDetail;
    }

    public void setGoodsDetail(GoodsDetailBean goodsDetail) {
        this.goodsDetail = goodsDetail;
    }

    /**
     * Static nested class, so it can be used on its own without a ProductDetailBean around it.
     */
    public static class GoodsDetailBean {

        /**
         * commentAverageScore and totalComment sit side by side, but nothing recomputes the
         * average when the total changes. Each is set on its own.
         */
        private double commentAverageScore;
        /**
         * createTime and updateTime are unparsed Strings, so ordering or comparing them is left to
         * callers.
         */
        private String createTime;
        private String goodsDescription;
        private String goodsDetails;
        /**
         * goodsImgs is a single String kept apart from mainImg, and no splitting into a list is
         * done here.
         */
        private String goodsImgs;
        private String goodsName;
        /**
         * goodsPrice and prepaymentPrice are independent doubles stored unrounded, and no check
         * ties the prepayment to the price.
         */
        private double goodsPrice;
        /**
         * goodsStatus, isCollection and needOpt are booleans, while needNegotiate and optStatus
         * are ints that can hold any int value.
         */
        private boolean goodsStatus;
        private int goodsType;
        private int id;
        /**
         * Read through isIsCollection; JavaBeans naming turns that getter back into the property
         * name isCollection.
         */
        private boolean isCollection;
        private String mainImg;
        private String mobile;
        private int needNegotiate;
        private boolean needOpt;
        private int optStatus;
        private String postageRemark;
        private double prepaymentPrice;
        private String realName;
        /**
         * totalNegotiate is a count kept apart from the needNegotiate code, and setting one does
         * not change the other.
         */
        private int totalComment;
        private int totalNegotiate;
        private String updateTime;
        /**
         * Defaults to 0 when unset, which cannot be told apart from a real id of 0.
         */
        private int userId;

        /**
         * Declared after the other fields, with their accessors placed first; the order of
         * declaration has no effect on behaviour.
         */
        private String goodsConsiderations;
        private String goodsSpeciaRemark;

        public String getGoodsConsiderations() {
            return goodsConsiderations;
        }

        public void setGoodsConsiderations(String goodsConsiderations) {
            this.goodsConsiderations = goodsConsiderations;
        }

        public String getGoodsSpeciaRemark() {
            return goodsSpeciaRemark;
        }

        public void setGoodsSpeciaRemark(String goodsSpeciaRemark) {
            this.goodsSpeciaRemark = goodsSpeciaRemark;
        }

        public double getCommentAverageScore() {
            return commentAverageScore;
        }

        public void setCommentAverageScore(double commentAverageScore) {
            this.commentAverageScore = commentAverageScore;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getGoodsDescription() {
            return goodsDescription;
        }

        public void setGoodsDescription(String goodsDescription) {
            this.goodsDescription = goodsDescription;
        }

        public String getGoodsDetails() {
            return goodsDetails;
        }

        public void setGoodsDetails(String goodsDetails) {
            this.goodsDetails = goodsDetails;
        }

        public String getGoodsImgs() {
            return goodsImgs;
        }

        public void setGoodsImgs(String goodsImgs) {
            this.goodsImgs = goodsImgs;
        }

        public String getGoodsName() {
            return goodsName;
        }

        public void setGoodsName(String goodsName) {
            this.goodsName = goodsName;
        }

        public double getGoodsPrice() {
            return goodsPrice;
        }

        public void setGoodsPrice(double goodsPrice) {
            this.goodsPrice = goodsPrice;
        }

        public boolean isGoodsStatus() {
            return goodsStatus;
        }

        public void setGoodsStatus(boolean goodsStatus) {
            this.goodsStatus = goodsStatus;
        }

        public int getGoodsType() {
            return goodsType;
        }

        public void setGoodsType(int goodsType) {
            this.goodsType = goodsType;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public boolean isIsCollection() {
            return isCollection;
        }

        public void setIsCollection(boolean isCollection) {
            this.isCollection = isCollection;
        }

        public String getMainImg() {
            return mainImg;
        }

        public void setMainImg(String mainImg) {
            this.mainImg = mainImg;
        }

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public int getNeedNegotiate() {
            return needNegotiate;
        }

        public void setNeedNegotiate(int needNegotiate) {
            this.needNegotiate = needNegotiate;
        }

        public boolean isNeedOpt() {
            return needOpt;
        }

        public void setNeedOpt(boolean needOpt) {
            this.needOpt = needOpt;
        }

        public int getOptStatus() {
            return optStatus;
        }

        public void setOptStatus(int optStatus) {
            this.optStatus = optStatus;
        }

        public String getPostageRemark() {
            return postageRemark;
        }

        public void setPostageRemark(String postageRemark) {
            this.postageRemark = postageRemark;
        }

        public double getPrepaymentPrice() {
            return prepaymentPrice;
        }

        public void setPrepaymentPrice(double prepaymentPrice) {
            this.prepaymentPrice = prepaymentPrice;
        }

        public String getRealName() {
            return realName;
        }

        public void setRealName(String realName) {
            this.realName = realName;
        }

        public int getTotalComment() {
            return totalComment;
        }

        public void setTotalComment(int totalComment) {
            this.totalComment = totalComment;
        }

        public int getTotalNegotiate() {
            return totalNegotiate;
        }

        public void setTotalNegotiate(int totalNegotiate) {
            this.totalNegotiate = totalNegotiate;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }

        public int getUserId() {
            return userId;
        }

        public void setUserId(int userId) {
            this.userId = userId;
        }
    }
}
