/*
 * Groups the QQ app id and app key as interface constants that implementing or referencing classes
 * share.
 */
package com.bradavan.Appeal.c;

public interface QqConfig {
    String appId = "YOUR_QQ_APP_ID";
    String appKey = "YOUR_QQ_APP_KEY";

}
