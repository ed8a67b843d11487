/*
 * Builds each row of a FeeBean list on the item_vippriege layout, using a FeeHolder; the base
 * class is typed to FeeBean here.
 */
package com.bradavan.Appeal.ui.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.bradavan.Appeal.R;
import com.bradavan.Appeal.model.bean.net.FeeBean;
import com.bradavan.Appeal.ui.viewHodel.FeeHolder;
import com.bradavan.Development.base.ItemClickSupport;
import com.bradavan.Development.base.ItemHolder;

import java.util.List;

public class VipPrivilegeAdapter extends ItemClickSupport<FeeBean> {
	public VipPrivilegeAdapter(Context context, List<FeeBean> list) {
		super(context, list);
	}

	@Override
	public ItemHolder createHolder(Context context, ViewGroup parent, int itemData) {
		// The holder is built with position 0 and this adapter.
		return new FeeHolder(context,parent,this, 0, R.layout.item_vippriege);
	}
}
