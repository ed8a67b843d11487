/*
 * Lists indexBean.DataBean items through ItemClickSupport. Every row is built as an
 * AreaRegionHolder from item_extension and is given the ExtensionListener passed to the
 * constructor.
 */
package com.bradavan.Appeal.ui.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.bradavan.Appeal.R;
import com.bradavan.Appeal.model.bean.net.indexBean;
import com.bradavan.Appeal.ui.viewHodel.AreaRegionHolder;
import com.bradavan.Development.base.ItemClickSupport;
import com.bradavan.Development.base.ItemHolder;

import java.util.List;

public class ExtensionAdapter extends ItemClickSupport <indexBean.DataBean>{
    private ExtensionListener listener;

    public ExtensionAdapter(Context context, List datas, ExtensionListener listener) {
        super(context, datas);
        this.listener = listener;
    }

    @Override
    public ItemHolder<indexBean.DataBean> createHolder(Context context, ViewGroup parent, int type) {
        // The type argument is not used, so every row shares one holder kind and one layout.
        return new AreaRegionHolder(listener,context, parent, this, 0, R.layout.item_extension);
    }

    /**
     * Callback handed to each holder: onSelectionChanged carries a parent position, a child
     * position and the new checked state, and onItemRemoved carries a single position.
     */
    public interface ExtensionListener {
        void onSelectionChanged(int parentPosition, int childPosition, boolean isChecked);

        void onItemRemoved(int position);
    }
}
