/*
 * Supplies the ItemClickSupport base with one AddFriendHolder per row, built on the
 * item_add_friend layout and handed the activity that this adapter keeps from its constructor.
 */
package com.bradavan.Appeal.ui.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.bradavan.Appeal.R;
import com.bradavan.Appeal.base.BaseFragentActivity;
import com.bradavan.Appeal.ui.viewHodel.AddFriendHolder;
import com.bradavan.Development.base.ItemClickSupport;
import com.bradavan.Development.base.ItemHolder;

import java.util.List;

public class AddFriendAdapter extends ItemClickSupport {
	/**
	 * Kept only so that each holder created below can reach the hosting activity.
	 */
	private BaseFragentActivity activity;

	public AddFriendAdapter(BaseFragentActivity activity, Context context, List list) {
		super(context, list);
		this.activity = activity;
	}

	@Override
	public ItemHolder createHolder(Context context, ViewGroup parent, int itemData) {
		// The position argument is fixed at 0, and this adapter itself is passed so the holder can
		// call back into it.
		return new AddFriendHolder(activity,context,parent,this, 0, R.layout.item_add_friend);
	}
}
