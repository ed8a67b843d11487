package com.bradavan.Appeal.model.bean.net;

import java.util.List;

/**
 * 差评记录列表。
 */
public class BadOrderBean {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private String mobile;
        private int score;
        private String updateTime;

        public String getMobile() {
            return mobile;
        }

        public int getScore() {
            return score;
        }

        public String getUpdateTime() {
            return updateTime;
        }
    }
}
