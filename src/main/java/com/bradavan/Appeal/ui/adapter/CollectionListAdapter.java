/*
 * Favorites list adapter: each row becomes a MyCollectionLvHolder built from its CollectList bean,
 * position and this adapter. The raw List passed to BaseAdapter2 should contain CollectList items,
 * since createHolder is typed to them.
 */
package com.bradavan.Appeal.ui.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.bradavan.Appeal.model.bean.net.CollectionBean;
import com.bradavan.Appeal.ui.viewHodel.MyCollectionLvHolder;
import com.bradavan.Development.base.BaseAdapter2;
import com.bradavan.Development.base.BaseHolder;

import java.util.List;

/**
 * 功能：收藏列表适配器
 */

public class CollectionListAdapter extends BaseAdapter2<CollectionBean.CollectList> {
    public CollectionListAdapter(Context context, List data) {
        super(context, data);
    }

    @Override
    public BaseHolder createHolder(Context context, ViewGroup parent, CollectionBean.CollectList collectBean, int position) {
        return new MyCollectionLvHolder(context, parent, this, position, collectBean);
    }
}
