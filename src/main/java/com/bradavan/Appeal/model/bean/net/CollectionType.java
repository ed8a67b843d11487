package com.bradavan.Appeal.model.bean.net;

/**
 * 收藏/好友分组。
 */
public class CollectionType {
    private int id;
    private String name;
    private int sortBy;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSortBy(int sortBy) {
        this.sortBy = sortBy;
    }
}
