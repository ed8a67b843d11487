package com.bradavan.Appeal.model.bean.net;

import java.util.List;

/**
 * 天眼套餐列表。
 */
public class Tianyan2Bean {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private int packageId;
        private int packageType;
        private int packageTimes;
        private String price;
        private String content;

        public int getPackageId() {
            return packageId;
        }

        public int getPackageType() {
            return packageType;
        }

        public int getPackageTimes() {
            return packageTimes;
        }

        public String getPrice() {
            return price;
        }

        public String getContent() {
            return content;
        }
    }
}
