package com.bradavan.Appeal.model.bean.net;

import java.util.List;

/**
 * 天使值合计、昨日新增及记录列表。
 */
public class AngelValueBean {
    private String totalAll;
    private String totalYesDay;
    private ListBeanX list;

    public String getTotalAll() {
        return totalAll;
    }

    public String getTotalYesDay() {
        return totalYesDay;
    }

    public ListBeanX getList() {
        return list;
    }

    public static class ListBeanX {
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {
            private String createTime;
            private String mobile;

            public String getCreateTime() {
                return createTime;
            }

            public String getMobile() {
                return mobile;
            }
        }
    }
}
