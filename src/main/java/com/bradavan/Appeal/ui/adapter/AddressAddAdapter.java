/*
 * Builds rows for an address-adding list on the item_add_address layout, giving every
 * AddressHolder the same AddressListPresenter so row actions reach one presenter.
 */
package com.bradavan.Appeal.ui.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.bradavan.Appeal.R;
import com.bradavan.Appeal.presenter.AddressListPresenter;
import com.bradavan.Appeal.ui.viewHodel.AddressHolder;
import com.bradavan.Development.base.ItemClickSupport;
import com.bradavan.Development.base.ItemHolder;

import java.util.List;

public class AddressAddAdapter extends ItemClickSupport {
    /**
     * Set once in the constructor and shared by all holders created below.
     */
    AddressListPresenter presenter;
	public AddressAddAdapter(Context context, List list,AddressListPresenter presenter) {
		super(context, list);
        this.presenter = presenter;
	}

	@Override
	public ItemHolder createHolder(Context context, ViewGroup parent, int itemData) {
		// Holders are built with position 0, this adapter and the presenter.
		return new AddressHolder(context,parent,this, 0, R.layout.item_add_address,presenter);
	}
}
