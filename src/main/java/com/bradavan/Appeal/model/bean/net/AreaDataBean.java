package com.bradavan.Appeal.model.bean.net;

import java.util.List;

/**
 * 用户的一个推广区域及其中选中的子区域 id。
 */
public class AreaDataBean {
    private int areaId;
    private List<Integer> regionIds;

    public int getAreaId() {
        return areaId;
    }

    public List<Integer> getRegionIds() {
        return regionIds;
    }
}
