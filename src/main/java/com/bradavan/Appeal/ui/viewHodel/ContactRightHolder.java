/*
 * Recycler row holder for ContactisListRightBean items that looks up the tv_name TextView in
 * bindViews; onBind casts each item to that bean type and sets nothing on the view.
 */
package com.bradavan.Appeal.ui.viewHodel;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bradavan.Appeal.R;
import com.bradavan.Appeal.model.bean.net.ContactisListRightBean;
import com.bradavan.Development.base.BaseRecyclerHolder;
import com.bradavan.Development.base.ItemClickSupport;

public class ContactRightHolder extends BaseRecyclerHolder {
    private TextView nameText;
    public ContactRightHolder(Context context, ViewGroup parent, ItemClickSupport support, int position, int resId) {
        super(context, parent, support, position, resId);
    }
    @Override
    public void bindViews(View itemView) { nameText = (TextView) itemView.findViewById(R.id.tv_name); }
    @Override
    protected void onBind(Object data, int position) {
        // The cast still checks the item type, so any other object throws ClassCastException on
        // bind.
        ContactisListRightBean bean = (ContactisListRightBean) data;
    }
}
