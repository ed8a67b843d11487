/*
 * List adapter for friend-application entries; each row is rendered by a NewFriendHolder that
 * receives the adapter, the view type and that row's bean.
 */
package com.bradavan.Appeal.ui.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.bradavan.Appeal.model.bean.net.NewFriendBean;
import com.bradavan.Appeal.ui.viewHodel.NewFriendHolder;
import com.bradavan.Development.base.BaseAdapter2;
import com.bradavan.Development.base.BaseHolder;

import java.util.List;

public class NewFriendAdapter extends BaseAdapter2<NewFriendBean.FriendApplyListBean> {

    public NewFriendAdapter(Context context, List<NewFriendBean.FriendApplyListBean> list) {
        super(context, list);
    }

    @Override
    public BaseHolder<NewFriendBean.FriendApplyListBean> createHolder(Context context, ViewGroup parent, NewFriendBean.FriendApplyListBean bean, int viewType) {
        // Passing this adapter lets the holder reach back to it, for example to act on the list
        // after a user responds to an application.
        return new NewFriendHolder(context, parent, this, viewType, bean);
    }
}
