/*
 * Builds each row of a record list on the item_recode layout, using a ZhaobiRecodeHolder created
 * through the ItemClickSupport base.
 */
package com.bradavan.Appeal.ui.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.bradavan.Appeal.R;
import com.bradavan.Appeal.ui.viewHodel.ZhaobiRecodeHolder;
import com.bradavan.Development.base.ItemClickSupport;
import com.bradavan.Development.base.ItemHolder;

import java.util.List;

public class RecordAdapter extends ItemClickSupport{
        public RecordAdapter(Context context, List list) {
        super(context,list);
    }
        @Override
        public ItemHolder createHolder(Context context, ViewGroup parent, int itemData) {
          // The holder is built with position 0 and this adapter.
          return new ZhaobiRecodeHolder(context,parent,this, 0, R.layout.item_recode);
        }
        }
