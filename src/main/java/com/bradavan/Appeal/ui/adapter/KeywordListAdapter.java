/*
 * Keyword list adapter: createHolder makes an LvKeyListHolder for each kewordBean row. It passes
 * the context, parent, this adapter and the row position; the data list is kept by BaseAdapter2.
 */
package com.bradavan.Appeal.ui.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.bradavan.Appeal.model.bean.net.kewordBean;
import com.bradavan.Appeal.ui.viewHodel.LvKeyListHolder;
import com.bradavan.Development.base.BaseAdapter2;
import com.bradavan.Development.base.BaseHolder;

import java.util.List;

/**
 * 关键词列表适配器
 */
public class KeywordListAdapter extends BaseAdapter2<kewordBean> {
    public KeywordListAdapter(Context context, List list) {
        super(context, list);
    }

    @Override
    public BaseHolder createHolder(Context context, ViewGroup parent, kewordBean data, int position) {
        return new LvKeyListHolder(context,parent,this,position,data);
    }
}
