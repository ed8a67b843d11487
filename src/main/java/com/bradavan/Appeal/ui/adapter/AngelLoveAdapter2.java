/*
 * Binds a list of AngelBean items through BaseAdapter2, creating a new AngelLove1Holder for each
 * row from that row's item and position; the holder does all the row layout.
 */
package com.bradavan.Appeal.ui.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.bradavan.Appeal.model.bean.net.AngelBean;
import com.bradavan.Appeal.ui.viewHodel.AngelLove1Holder;
import com.bradavan.Development.base.BaseAdapter2;
import com.bradavan.Development.base.BaseHolder;

import java.util.List;

/**爱心天使列表
 */
public class AngelLoveAdapter2 extends BaseAdapter2<AngelBean> {
    /**
     * The list is raw-typed, so it must hold only AngelBean items, because each item reaches
     * createHolder typed as AngelBean.
     */
    public AngelLoveAdapter2(Context context, List data) {
        super(context, data);
    }

    @Override
    public BaseHolder<AngelBean> createHolder(Context context, ViewGroup parent, AngelBean data, int position) {
        return new AngelLove1Holder(context,parent,this,position,data);
    }


}
