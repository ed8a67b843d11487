package com.bradavan.Appeal.model.bean.net;

import java.util.List;

/**
 * 商品列表。
 */
public class ProduteListBean {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private int id;
        private String goodsName;
        private String mainImg;
        private int goodsType;
        private String goodsPrice;
        private int needNegotiate;
        private int optStatus;
        private String optRemark;
        private String updateTime;
        private String goodCommentRate;
        private int totalBuy;
        private int totalComment;
        private int totalNegotiatee;

        public int getId() {
            return id;
        }

        public String getGoodsName() {
            return goodsName;
        }

        public String getMainImg() {
            return mainImg;
        }

        public int getGoodsType() {
            return goodsType;
        }

        public String getGoodsPrice() {
            return goodsPrice;
        }

        public int getNeedNegotiate() {
            return needNegotiate;
        }

        public int getOptStatus() {
            return optStatus;
        }

        public String getOptRemark() {
            return optRemark;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public String getGoodCommentRate() {
            return goodCommentRate;
        }

        public int getTotalBuy() {
            return totalBuy;
        }

        public int getTotalComment() {
            return totalComment;
        }

        public int getTotalNegotiatee() {
            return totalNegotiatee;
        }
    }
}
