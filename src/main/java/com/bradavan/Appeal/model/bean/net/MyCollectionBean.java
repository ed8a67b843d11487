package com.bradavan.Appeal.model.bean.net;

import java.util.List;

/**
 * 收藏的商品列表。
 */
public class MyCollectionBean {
    private List<ShopListBean> shopList;

    public List<ShopListBean> getShopList() {
        return shopList;
    }

    public static class ShopListBean {
        public boolean isEdit;
        public boolean isShowCheck;
        private int goodsId;
        private String tagId;
        private String goodsName;
        private String mainImg;
        private String goodsPrice;
        private String goodsType;
        private String needNegotiate;
        private String totalScore;
        private int totalBuy;
        private int totalComment;

        public int getGoodsId() {
            return goodsId;
        }

        public String getTagId() {
            return tagId;
        }

        public String getGoodsName() {
            return goodsName;
        }

        public String getMainImg() {
            return mainImg;
        }

        public String getGoodsPrice() {
            return goodsPrice;
        }

        public String getGoodsType() {
            return goodsType;
        }

        public String getNeedNegotiate() {
            return needNegotiate;
        }

        public String getTotalScore() {
            return totalScore;
        }

        public int getTotalBuy() {
            return totalBuy;
        }

        public int getTotalComment() {
            return totalComment;
        }
    }
}
