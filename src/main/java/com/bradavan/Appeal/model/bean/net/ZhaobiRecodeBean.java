package com.bradavan.Appeal.model.bean.net;

import java.util.List;

/**
 * 找币记录列表。
 */
public class ZhaobiRecodeBean {
    private List<ZhaobiListBean> zhaobiList;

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
