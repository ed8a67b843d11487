/*
 * Recycler row holder that shows the name field of a ContactisListLeftBean in tv_name; bindViews
 * looks up the TextView once and onBind fills it for each item.
 */
package com.bradavan.Appeal.ui.viewHodel;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bradavan.Appeal.R;
import com.bradavan.Appeal.model.bean.net.ContactisListLeftBean;
import com.bradavan.Development.base.BaseRecyclerHolder;
import com.bradavan.Development.base.ItemClickSupport;

public class ContactLeftHolder extends BaseRecyclerHolder{
    public ContactLeftHolder(Context context, ViewGroup parent, ItemClickSupport support, int position, int resId){
        super(context, parent, support, position, resId);
    }

    private TextView nameText;

    @Override
    public void bindViews(View itemView){ nameText = (TextView) itemView.findViewById(R.id.tv_name); }

    @Override
    protected void onBind(Object data, int position){
        // The holder is raw-typed, so the item arrives as Object and is cast; any other bean type
        // throws ClassCastException here.
        ContactisListLeftBean bean = (ContactisListLeftBean) data;
        nameText.setText(bean.name);
    }
}
