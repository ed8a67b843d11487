/*
 * Turns CommonBean.ResultsBean search results into list rows through BaseAdapter2, which calls
 * createHolder for each item with its position.
 */
package com.bradavan.Appeal.ui.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.bradavan.Appeal.model.bean.net.CommonBean;
import com.bradavan.Appeal.ui.viewHodel.ScarchFriendHolder;
import com.bradavan.Development.base.BaseAdapter2;
import com.bradavan.Development.base.BaseHolder;

import java.util.List;

public class SearchAdapter extends BaseAdapter2<CommonBean.ResultsBean> {

    public SearchAdapter(Context context, List list) {
        super(context, list);
    }

    @Override
    public BaseHolder<CommonBean.ResultsBean> createHolder(Context context, ViewGroup viewGroup, CommonBean.ResultsBean item, int position) {
        // Every row is bound by a ScarchFriendHolder that receives this adapter, the position and
        // the item.
        return new ScarchFriendHolder(context, viewGroup, this, position, item);
    }
}
