/*
 * Delivers the friend-application list parsed from a successful server response.
 */
package com.bradavan.Appeal.model.friendapply;

import com.bradavan.Appeal.model.bean.net.NewFriendBean;

import java.util.List;

public interface FriendApplyListCallback {
    void onApplyListLoaded(List<NewFriendBean.FriendApplyListBean> friendApplyList);

}
