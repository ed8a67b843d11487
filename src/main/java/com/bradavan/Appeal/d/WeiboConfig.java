/*
 * Holds the Weibo app key, OAuth redirect URL and requested permission scope as shared interface
 * constants.
 */
package com.bradavan.Appeal.d;

public interface WeiboConfig {
    String appKey = "YOUR_WEIBO_APP_KEY";
    String redirectUrl = "https://api.weibo.com/oauth2/default.html";
    /**
     * The literals are joined at compile time into one comma-separated scope string with no
     * spaces.
     */
    String scope = "email,direct_messages_read,direct_messages_write," +
            "friendships_groups_read,friendships_groups_write," +
            "statuses_to_me_read,follow_app_official_microblog,"
            + "invitation_write";
}
