package com.bradavan.Appeal.model.bean.net;

import java.util.List;

/**
 * 找币记录一页及总条数。
 */
public class ZhaobiRecode1Bean {
    private int total;
    private List<ZhaobiListBean> zhaobiList;

    public int getTotal() {
        return total;
    }

    public List<ZhaobiListBean> getZhaobiList() {
        return zhaobiList;
    }

    public static class ZhaobiListBean {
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
