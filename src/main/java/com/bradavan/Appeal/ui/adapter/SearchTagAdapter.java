/*
 * Supplies EtagsBean.UserTagsNewListBean items to BaseAdapter2, creating an EsearchRvHolder for
 * each row with the context, the parent, this adapter, the position and the tag.
 */
package com.bradavan.Appeal.ui.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.bradavan.Appeal.model.bean.net.EtagsBean;
import com.bradavan.Appeal.ui.viewHodel.EsearchRvHolder;
import com.bradavan.Development.base.BaseAdapter2;
import com.bradavan.Development.base.BaseHolder;

import java.util.List;

/**标签
 */
public class SearchTagAdapter extends BaseAdapter2<EtagsBean.UserTagsNewListBean> {
    /**
     * The list is raw-typed, so it must hold only UserTagsNewListBean items, because each one
     * reaches createHolder typed as that class.
     */
    public SearchTagAdapter(Context context, List data) {
        super(context, data);
    }


    @Override
    public BaseHolder<EtagsBean.UserTagsNewListBean> createHolder(Context context, ViewGroup parent, EtagsBean.UserTagsNewListBean data, int position) {
        return new EsearchRvHolder(context,parent,this,position,data);
    }


}
