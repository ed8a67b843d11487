package com.bradavan.Appeal.model.bean.net;

/**
 * 标签。
 */
public class TagBean {

}
