/*
 * Adapts PhoneRecode.CallListBean entries for a list through BaseAdapter2, which asks createHolder
 * for one holder per item and position.
 */
package com.bradavan.Appeal.ui.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.bradavan.Appeal.model.bean.net.PhoneRecode;
import com.bradavan.Appeal.ui.viewHodel.OutgoingCallHolder;
import com.bradavan.Development.base.BaseAdapter2;
import com.bradavan.Development.base.BaseHolder;

import java.util.List;

public class PhoneRecordAdapter extends BaseAdapter2<PhoneRecode.CallListBean> {

    public PhoneRecordAdapter(Context context, List list) {
        super(context, list);
    }

    @Override
    public BaseHolder createHolder(Context context, ViewGroup viewGroup, PhoneRecode.CallListBean item, int position) {
        // Rows are bound by OutgoingCallHolder; PhoneRecordAdapter.this is the same adapter
        // reference the other adapters pass as this.
        return new OutgoingCallHolder(context, viewGroup,PhoneRecordAdapter.this, position, item);
    }
}
