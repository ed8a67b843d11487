/*
 * List adapter for NextOneMemberBean.ListBean entries; each row is drawn by a NextOneMemberHolder.
 */
package com.bradavan.Appeal.ui.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.bradavan.Appeal.model.bean.net.NextOneMemberBean;
import com.bradavan.Appeal.ui.viewHodel.NextOneMemberHolder;
import com.bradavan.Development.base.BaseAdapter2;
import com.bradavan.Development.base.BaseHolder;

import java.util.List;

public class MemberListAdapter extends BaseAdapter2<NextOneMemberBean.ListBean>{

    public MemberListAdapter(Context context, List list) {
        super(context, list);
    }

    @Override
    public BaseHolder createHolder(Context context, ViewGroup parent, NextOneMemberBean.ListBean bean, int viewType) {
        // The holder receives this adapter, the view type and the row's own bean, so all per-row
        // binding happens inside NextOneMemberHolder.
        return new NextOneMemberHolder(context,parent,this, viewType, bean);
    }
}
