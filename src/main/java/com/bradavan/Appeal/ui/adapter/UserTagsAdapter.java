/*
 * Gives BaseAdapter2 a SearchRvHolderNew for each TagsBean.UserTagsNewListBean, so each row of the
 * list is shown by that holder.
 */
package com.bradavan.Appeal.ui.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.bradavan.Appeal.model.bean.net.TagsBean;
import com.bradavan.Appeal.ui.viewHodel.SearchRvHolderNew;
import com.bradavan.Development.base.BaseAdapter2;
import com.bradavan.Development.base.BaseHolder;

import java.util.List;

public class UserTagsAdapter extends BaseAdapter2<TagsBean.UserTagsNewListBean> {


    public UserTagsAdapter(Context context, List list) {
        super(context,list);
    }


    @Override
    public BaseHolder createHolder(Context context, ViewGroup parent, TagsBean.UserTagsNewListBean itemData,int position) {
        // The holder receives this adapter, the row position and the row's bean.
        return new SearchRvHolderNew(context,parent,this,position,itemData);
    }
}
