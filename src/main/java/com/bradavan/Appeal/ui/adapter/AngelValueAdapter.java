/*
 * Gives BaseAdapter2 a RecodeHolder for each AngelValueBean.ListBeanX.ListBean, so every row shows
 * one entry of that nested list.
 */
package com.bradavan.Appeal.ui.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.bradavan.Appeal.model.bean.net.AngelValueBean;
import com.bradavan.Appeal.ui.viewHodel.RecodeHolder;
import com.bradavan.Development.base.BaseAdapter2;
import com.bradavan.Development.base.BaseHolder;

import java.util.List;

public class AngelValueAdapter extends BaseAdapter2<AngelValueBean.ListBeanX.ListBean> {

        public AngelValueAdapter(Context context, List list) {
        super(context,list);
    }

        @Override
        public BaseHolder createHolder(Context context, ViewGroup parent, AngelValueBean.ListBeanX.ListBean itemData,                    int position) {
          // The holder receives this adapter, the row position and the row's bean.
          return new RecodeHolder(context,parent,this,position,itemData);
 }
}
