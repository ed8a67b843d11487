/*
 * Adapter for the list of badly reviewed orders. Each row becomes a MyBadOrderHolder. Removing a
 * row goes through the CommentedListPresenter given at construction instead of editing the list
 * here.
 */
package com.bradavan.Appeal.ui.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.bradavan.Appeal.model.bean.net.BadOrderBean2;
import com.bradavan.Appeal.presenter.CommentedListPresenter;
import com.bradavan.Appeal.ui.viewHodel.MyBadOrderHolder;
import com.bradavan.Development.base.BaseAdapter2;
import com.bradavan.Development.base.BaseHolder;

import java.util.List;

public class BadOrderAdapter extends BaseAdapter2<BadOrderBean2.ListBean> {

    CommentedListPresenter presenter;


    public BadOrderAdapter(Context context, List data, CommentedListPresenter presenter) {
        super(context, data);
        this.presenter = presenter;
    }

    @Override
    public BaseHolder createHolder(Context context, ViewGroup parent, BadOrderBean2.ListBean listBean, int position) {
        return new MyBadOrderHolder(context, parent, this, position, listBean);
    }

    /**
     * Only forwards the position to the presenter; the adapter's own data list is not changed in
     * this method.
     */
    public void deleteItem(int position) {
        presenter.removeItem(position);
    }
}
