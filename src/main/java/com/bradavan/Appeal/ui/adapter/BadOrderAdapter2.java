/*
 * Turns each BadOrderBean.ListBean in the list into a row through BaseAdapter2, where a new
 * BadOrderHolder receives the context, the parent, this adapter, the position and the entry.
 */
package com.bradavan.Appeal.ui.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.bradavan.Appeal.model.bean.net.BadOrderBean;
import com.bradavan.Appeal.ui.viewHodel.BadOrderHolder;
import com.bradavan.Development.base.BaseAdapter2;
import com.bradavan.Development.base.BaseHolder;

import java.util.List;

/**差评
 */
public class BadOrderAdapter2 extends BaseAdapter2<BadOrderBean.ListBean> {
    public BadOrderAdapter2(Context context, List data) {
        super(context, data);
    }

    /**
     * The return type is the raw BaseHolder, so the holder's item type is not checked here.
     */
    @Override
    public BaseHolder createHolder(Context context, ViewGroup parent, BadOrderBean.ListBean data, int position) {

        return new BadOrderHolder(context, parent, this, position, data);
    }
}
