/*
 * Builds an ExtensionAdapterHolder for each indexBean.DataBean row through BaseAdapter2, passing
 * the row's position and item.
 */
package com.bradavan.Appeal.ui.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.bradavan.Appeal.model.bean.net.indexBean;
import com.bradavan.Appeal.ui.viewHodel.ExtensionAdapterHolder;
import com.bradavan.Development.base.BaseAdapter2;
import com.bradavan.Development.base.BaseHolder;

import java.util.List;

public class IndexAdapter extends BaseAdapter2<indexBean.DataBean> {


    /**
     * A package-private reference to the same list object that was passed to super.
     */
    List<indexBean.DataBean> tags;

    public IndexAdapter(Context context, List<indexBean.DataBean> data) {
        super(context, data);
        tags = data;
    }

    @Override
    public BaseHolder createHolder(Context context, ViewGroup parent, indexBean.DataBean data, int position) {
        return new ExtensionAdapterHolder(context,parent,this,position,data);
}
    /**
     * Defers to the base class, so every row keeps the view type that BaseAdapter2 assigns.
     */
    @Override
    public int getItemViewType(int position) {
            return super.getItemViewType(position);

    }
}
