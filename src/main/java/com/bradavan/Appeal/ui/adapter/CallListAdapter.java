/*
 * Maps PhoneRecodeListSendBean.CallListBean entries onto list rows through BaseAdapter2, which
 * calls createHolder for each item with its position.
 */
package com.bradavan.Appeal.ui.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.bradavan.Appeal.model.bean.net.PhoneRecodeListSendBean;
import com.bradavan.Appeal.ui.viewHodel.IncomingCallHolder;
import com.bradavan.Development.base.BaseAdapter2;
import com.bradavan.Development.base.BaseHolder;

import java.util.List;

public class CallListAdapter extends BaseAdapter2<PhoneRecodeListSendBean.CallListBean> {
    public CallListAdapter(Context context, List list) {
        super(context, list);
    }

    @Override
    public BaseHolder createHolder(Context context, ViewGroup viewGroup, PhoneRecodeListSendBean.CallListBean item, int position) {
        // Each row is bound by an IncomingCallHolder, which is given this adapter, the row
        // position and the item so it can fill its own views.
        return new IncomingCallHolder(context, viewGroup, this, position, item);
    }
}
