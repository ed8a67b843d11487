package com.bradavan.Appeal.model.bean.net;

import java.io.Serializable;
import java.util.List;

/**
 * 我给出的差评列表。
 */
public class BadOrderBean2 {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean implements Serializable {
        private int id;
        private int userId;
        private String mobile;
        private int score;
        private String updateTime;

        public int getId() {
            return id;
        }

        public int getUserId() {
            return userId;
        }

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
