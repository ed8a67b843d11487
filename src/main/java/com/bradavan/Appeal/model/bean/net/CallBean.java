package com.bradavan.Appeal.model.bean.net;

/**
 * 保存通话记录（userCallService.saveCall）的返回；type 为 1 时 valueId 是待评价的记录 id。
 */
public class CallBean {
    private int type;
    private String valueId;

    public int getType() {
        return type;
    }

    public String getValueId() {
        return valueId;
    }
}
