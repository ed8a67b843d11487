package com.bradavan.Development.base;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

/**
 * RecyclerView holder：填充布局后由 bindView 查找控件
 */
public abstract class BaseViewHolder<T> extends ItemHolder<T> {

    public BaseViewHolder(Context context, ViewGroup parent, ItemClickSupport support, int position, int layoutRes) {
        super(context, parent, support, position, layoutRes);
        bindView(itemView);
    }

    public abstract void bindView(View rootView);
}
