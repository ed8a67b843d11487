package com.bradavan.Appeal.model.bean.net;

import java.util.List;

/**
 * 广告费记录一页及总条数。
 */
public class AdFeeRecodeBean {
    private int total;
    private List<AdFeeListBean> adFeeList;

    public int getTotal() {
        return total;
    }

    public List<AdFeeListBean> getAdFeeList() {
        return adFeeList;
    }

    public static class AdFeeListBean {
        private String createTime;
        private String remark;

        public String getCreateTime() {
            return createTime;
        }

        public String getRemark() {
            return remark;
        }
    }
}
