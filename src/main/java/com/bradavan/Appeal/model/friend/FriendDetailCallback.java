/*
 * Delivers the result of a friend-detail lookup through a single method.
 */
package com.bradavan.Appeal.model.friend;

import com.bradavan.Appeal.model.bean.local.FriendDetailBean;

public interface FriendDetailCallback {
    /**
     * 获取好友详情
     * @param bean 好友详情，失败时为null
     */
    void onDetailLoaded(FriendDetailBean bean);

}
