/*
 * Gives BaseAdapter2 a ZhaobiGiveRecodeHolder for each ZhaobiRecode1Bean.ZhaobiListBean, and takes
 * a typed list of those beans in its constructor.
 */
package com.bradavan.Appeal.ui.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.bradavan.Appeal.model.bean.net.ZhaobiRecode1Bean;
import com.bradavan.Appeal.ui.viewHodel.ZhaobiGiveRecodeHolder;
import com.bradavan.Development.base.BaseAdapter2;
import com.bradavan.Development.base.BaseHolder;

import java.util.List;

public class ZhaobiRecordAdapter extends BaseAdapter2<ZhaobiRecode1Bean.ZhaobiListBean>{

        public ZhaobiRecordAdapter(Context context, List<ZhaobiRecode1Bean.ZhaobiListBean> list) {
        super(context,list);
    }

        @Override
        public BaseHolder createHolder(Context context, ViewGroup parent, ZhaobiRecode1Bean.ZhaobiListBean itemData, int position) {
          // The holder receives this adapter, the row position and the bean supplied by the base
          // class for that row.
          return new ZhaobiGiveRecodeHolder(context,parent,this,position,itemData);
        }
        }
