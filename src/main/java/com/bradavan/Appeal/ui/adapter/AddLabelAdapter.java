/*
 * Gives BaseAdapter2 an AddLabelHolder for each AddTagsListBean in the list. Every holder shares
 * the UserTagPresenter given at construction, so tag actions from any row go through that one
 * presenter.
 */
package com.bradavan.Appeal.ui.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.bradavan.Appeal.model.bean.net.AddTagsListBean;
import com.bradavan.Appeal.presenter.UserTagPresenter;
import com.bradavan.Appeal.ui.viewHodel.AddLabelHolder;
import com.bradavan.Development.base.BaseAdapter2;
import com.bradavan.Development.base.BaseHolder;

import java.util.List;

public class AddLabelAdapter extends BaseAdapter2<AddTagsListBean> {
    /**
     * Set once in the constructor and passed unchanged to every holder this adapter creates.
     */
    UserTagPresenter presenter;
    public AddLabelAdapter(Context context, List list,UserTagPresenter presenter) {
        super(context,list);
        this.presenter = presenter;
    }

    @Override
    public BaseHolder createHolder(Context context, ViewGroup parent, AddTagsListBean itemData, int position) {
        // Each holder receives its row position and that row's bean, together with the shared
        // presenter.
        return new AddLabelHolder(context,parent,this,position,itemData,presenter);
    }
}
