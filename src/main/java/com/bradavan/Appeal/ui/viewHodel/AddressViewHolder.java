/*
 * Shows one address search result in a BaseAdapter2 list: createView inflates the row and binds
 * the name and sub TextViews, and bindData puts the bean's name on the first and its address on
 * the second.
 */
package com.bradavan.Appeal.ui.viewHodel;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bradavan.Appeal.R;
import com.bradavan.Appeal.model.bean.local.AddressBean;
import com.bradavan.Development.base.BaseAdapter2;
import com.bradavan.Development.base.BaseHolder;

public class AddressViewHolder extends BaseHolder<AddressBean> {

    @Bind(R.id.name)
    TextView name;
    @Bind(R.id.sub)
    TextView sub;

    public AddressViewHolder(Context context, ViewGroup parent, BaseAdapter2<AddressBean> adapter, int position, AddressBean data) {
        super(context, parent, adapter, position, data);
    }

    @Override
    public View createView(Context context, ViewGroup parent) {
        // With a null parent, the root layout parameters from the XML are not applied against the
        // list.
        View view = View.inflate(context, R.layout.item_life_wiki_location_search, null);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    protected void bindData(AddressBean data, int position) {

        name.setText(data.getName());
        sub.setText(data.getAddress());
    }
}
