package com.bradavan.Appeal.model.bean.local;

import java.util.List;

/**
 * 路线规划列表的一行：标题、距离、时间和分段说明。
 */
public class navigationBean {
    private String title;
    private String distance;
    private String time;
    private List<String> strs;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDistance() {
        return distance;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public List<String> getStrs() {
        return strs;
    }

    public void setStrs(List<String> strs) {
        this.strs = strs;
    }
}
