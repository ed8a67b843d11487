/*
 * List adapter for pending-evaluation entries; each row is built by a PendingEvaluationHolderLV
 * given the adapter, the view type and its bean.
 */
package com.bradavan.Appeal.ui.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.bradavan.Appeal.model.bean.net.PendingEvaluationBean;
import com.bradavan.Appeal.ui.viewHodel.PendingEvaluationHolderLV;
import com.bradavan.Development.base.BaseAdapter2;
import com.bradavan.Development.base.BaseHolder;

import java.util.List;

public class PendingEvaluationAdapter extends BaseAdapter2<PendingEvaluationBean.ListBean> {

    public PendingEvaluationAdapter(Context context, List list) {
        super(context, list);
    }

    @Override
    public BaseHolder createHolder(Context context, ViewGroup parent, PendingEvaluationBean.ListBean bean, int viewType) {
        // All per-row binding happens inside PendingEvaluationHolderLV; this adapter only chooses
        // that holder class.
        return new PendingEvaluationHolderLV(context, parent, this, viewType, bean);
    }
}
