package com.bradavan.Appeal.model.friendapply;

/**
 * Reports whether a friend status change succeeded.
 */
public interface StatusCallback {
    /**
     * 修改好友状态
     * @param success 是否成功
     */
    void onStatusChanged(boolean success);
}
