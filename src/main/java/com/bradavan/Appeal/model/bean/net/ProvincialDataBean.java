package com.bradavan.Appeal.model.bean.net;

import java.io.Serializable;
import java.util.List;

/**
 * 省市区三级数据中的一个省；Serializable，整表缓存到文件。
 */
public class ProvincialDataBean implements Serializable {
    private String id;
    private String name;
    private List<CityBean> city;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public List<CityBean> getCity() {
        return city;
    }

    public static class CityBean implements Serializable {
        private String id;
        private String name;
        private List<AreaBean> area;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public List<AreaBean> getArea() {
            return area;
        }

        public static class AreaBean implements Serializable {
            private String id;
            private String name;

            public String getId() {
                return id;
            }

            public String getName() {
                return name;
            }
        }
    }
}
