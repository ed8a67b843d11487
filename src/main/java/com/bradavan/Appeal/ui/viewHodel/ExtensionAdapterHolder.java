/*
 * Supplies the item_extension_adapter layout to the BaseHolder base for indexBean.DataBean items
 * and keeps the inflated root in itemView; no bean field reaches the view.
 */
package com.bradavan.Appeal.ui.viewHodel;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.bradavan.Appeal.R;
import com.bradavan.Appeal.model.bean.net.indexBean;
import com.bradavan.Development.base.BaseAdapter2;
import com.bradavan.Development.base.BaseHolder;

/**
 * Holder that only inflates item_extension_adapter; bindData leaves the view untouched.
 */
public class ExtensionAdapterHolder extends BaseHolder<indexBean.DataBean> {

    private View itemView;

    public ExtensionAdapterHolder(Context context, ViewGroup parent, BaseAdapter2 adapter, int position1, indexBean.DataBean data) {
        super(context, parent, adapter, position1, data);
    }

    /**
     * Inflated with a null root, so the layout root's layout_ attributes are not resolved against
     * contanier.
     */
    @Override public View createView(Context context, ViewGroup contanier) {
        itemView = View.inflate(context, R.layout.item_extension_adapter, null);
        return itemView;
    }

    @Override protected void bindData(indexBean.DataBean data, int position) {

    }
}
