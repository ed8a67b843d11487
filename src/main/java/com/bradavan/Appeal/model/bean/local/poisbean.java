package com.bradavan.Appeal.model.bean.local;

import com.baidu.location.Poi;

import java.util.List;

/**
 * 定位得到的周边 POI 列表。
 */
public class poisbean {
    private List<Poi> pois;

    public void setPois(List<Poi> pois) {
        this.pois = pois;
    }
}
