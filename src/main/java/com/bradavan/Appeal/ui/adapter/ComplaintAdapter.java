/*
 * Adapter for the user's own complaint list, with each row a MyComplaintHolder built from its
 * ListBean. refresh asks the ComplaintPresenter4 given at construction to load the list again, so
 * anything holding the adapter can trigger a reload.
 */
package com.bradavan.Appeal.ui.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.bradavan.Appeal.model.bean.net.ComplaintBean;
import com.bradavan.Appeal.presenter.ComplaintPresenter4;
import com.bradavan.Appeal.ui.viewHodel.MyComplaintHolder;
import com.bradavan.Development.base.BaseAdapter2;
import com.bradavan.Development.base.BaseHolder;

import java.util.List;

public class ComplaintAdapter extends BaseAdapter2<ComplaintBean.ListBean> {

    private ComplaintPresenter4 presenter;


    public ComplaintAdapter(Context context, List data, ComplaintPresenter4 presenter) {
        super(context, data);
        this.presenter = presenter;
    }

    @Override
    public BaseHolder createHolder(Context context, ViewGroup parent, ComplaintBean.ListBean listBean, int position) {
        return new MyComplaintHolder(context, parent, this, position, listBean);
    }

    public void refresh() {
        // Changes no data itself; it only calls the presenter.
        presenter.loadComplaintList();
    }
}
