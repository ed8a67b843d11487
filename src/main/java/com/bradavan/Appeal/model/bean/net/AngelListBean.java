package com.bradavan.Appeal.model.bean.net;

import java.util.List;

/**
 * 天使豆账户及其记录分页。
 */
public class AngelListBean {
    private String account;
    private ListBeanX list;

    public String getAccount() {
        return account;
    }

    public ListBeanX getList() {
        return list;
    }

    public static class ListBeanX {
        private int total;
        private List<ListBean> list;

        public int getTotal() {
            return total;
        }

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {
            private String createTime;
            private String title;

            public String getCreateTime() {
                return createTime;
            }

            public String getTitle() {
                return title;
            }
        }
    }
}
