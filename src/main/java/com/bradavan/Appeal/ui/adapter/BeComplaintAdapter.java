/*
 * Adapter for complaints made against the user. createHolder wraps each row's ListBean and
 * position in a MyBeComplaintHolder, along with this adapter. The raw List given to the
 * constructor should hold BeComplaiontBean.ListBean items.
 */
package com.bradavan.Appeal.ui.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.bradavan.Appeal.model.bean.net.BeComplaiontBean;
import com.bradavan.Appeal.ui.viewHodel.MyBeComplaintHolder;
import com.bradavan.Development.base.BaseAdapter2;
import com.bradavan.Development.base.BaseHolder;

import java.util.List;

public class BeComplaintAdapter extends BaseAdapter2<BeComplaiontBean.ListBean> {

    public BeComplaintAdapter(Context context, List data) {
        super(context, data);

    }

    @Override
    public BaseHolder createHolder(Context context, ViewGroup parent, BeComplaiontBean.ListBean listBean, int position) {

        return new MyBeComplaintHolder(context, parent, this, position, listBean);
    }
}
