/*
 * Message hint list built on ItemClickSupport, which receives the context and data; each holder is
 * a MessageHolder using the item_news_hint layout.
 */
package com.bradavan.Appeal.ui.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.bradavan.Appeal.R;
import com.bradavan.Appeal.ui.viewHodel.MessageHolder;
import com.bradavan.Development.base.ItemHolder;
import com.bradavan.Development.base.ItemClickSupport;

import java.util.List;

/**
 * 消息提示列表适配器
 */
public class NewsHintAdapter extends ItemClickSupport{
    public NewsHintAdapter(Context context, List data) {
        super(context, data);
    }

    @Override
    public ItemHolder createHolder(Context context, ViewGroup parent, int position) {
        // 0 is passed where the other adapters pass the position, so every holder is built with 0
        // there.
        return new MessageHolder(context, parent, this, 0, R.layout.item_news_hint);
    }

}
