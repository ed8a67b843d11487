package com.bradavan.Appeal.model.friend;

/**
 * Receives the outcome of a remark change; the friend-status request in FriendApplyRepository
 * reports through the same shape.
 */
public interface RemarkCallback {
    /**
     * 修改备注（或好友状态）的结果
     * @param isSuccess 是否成功
     */
    void onResult(boolean isSuccess);

}
