package com.bradavan.Appeal.model.bean.net;

import java.util.List;

/**
 * userService.index 的返回：推广区域及其子区域。
 */
public class indexBean {
    private boolean isSuccess;
    private String description;
    private List<DataBean> data;

    public boolean isIsSuccess() {
        return isSuccess;
    }

    public String getDescription() {
        return description;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private int id;
        private String area;
        private List<DataRegionsBean> dataRegions;

        public int getId() {
            return id;
        }

        public String getArea() {
            return area;
        }

        public List<DataRegionsBean> getDataRegions() {
            return dataRegions;
        }

        public static class DataRegionsBean {
            private int id;
            private String regions;
            private boolean isCheck;
            private boolean isSelect;

            public int getId() {
                return id;
            }

            public String getRegions() {
                return regions;
            }

            public boolean getIsCheck() {
                return isCheck;
            }

            public void setIsCheck(boolean isCheck) {
                this.isCheck = isCheck;
            }

            public boolean getIsSelect() {
                return isSelect;
            }
        }
    }
}
