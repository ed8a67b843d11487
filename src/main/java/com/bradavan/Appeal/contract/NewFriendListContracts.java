/*
 * Defines the friend-application list contract: NewFriendListCallback extends the model
 * FriendApplyListCallback with a request taking uid, nameKey and is, and NewFriendListView shows
 * the resulting FriendApplyListBean list.
 */
package com.bradavan.Appeal.contract;

import com.bradavan.Appeal.base.HttpView;
import com.bradavan.Appeal.model.bean.net.NewFriendBean;
import com.bradavan.Appeal.model.friendapply.FriendApplyListCallback;

import java.util.List;

public class NewFriendListContracts {
    public interface NewFriendListCallback extends FriendApplyListCallback {

        /**
         * Requests one page of friend applications.
         */
        void submitRequest(String uid, String nameKey, String is);
    }

    public interface NewFriendListView extends HttpView {

        void showApplyList(List<NewFriendBean.FriendApplyListBean> result);


    }

}
