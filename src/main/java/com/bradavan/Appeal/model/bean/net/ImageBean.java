/*
 * Pairs an image id with its URL in public string fields.
 */
package com.bradavan.Appeal.model.bean.net;

public class ImageBean {
    public String id;
    public String url;

}
