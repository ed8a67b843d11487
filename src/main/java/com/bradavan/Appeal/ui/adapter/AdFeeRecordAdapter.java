/*
 * List adapter for ad fee records. createHolder builds an AdFeeRecodeHolder for a row from its
 * AdFeeListBean and position, with the data list kept by BaseAdapter2.
 */
package com.bradavan.Appeal.ui.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.bradavan.Appeal.model.bean.net.AdFeeRecodeBean;
import com.bradavan.Appeal.ui.viewHodel.AdFeeRecodeHolder;
import com.bradavan.Development.base.BaseAdapter2;
import com.bradavan.Development.base.BaseHolder;

import java.util.List;

public class AdFeeRecordAdapter extends BaseAdapter2<AdFeeRecodeBean.AdFeeListBean> {
    public AdFeeRecordAdapter(Context context, List<AdFeeRecodeBean.AdFeeListBean> data) {
        super(context, data);
    }

    @Override
    public BaseHolder createHolder(Context context, ViewGroup parent, AdFeeRecodeBean.AdFeeListBean adFeeListBean, int position) {
        // Passing this gives each holder a reference to the adapter that created it.
        return new AdFeeRecodeHolder(context, parent, this, position, adFeeListBean);
    }
}
