package com.bradavan.Development.base;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

/**
 * RecyclerView holder：填充布局后由 initViews 查找控件
 */
public abstract class BaseHolder2<T> extends ItemHolder<T> {

    public BaseHolder2(Context context, ViewGroup parent, ItemClickSupport support, int position, int layoutRes) {
        super(context, parent, support, position, layoutRes);
        initViews(itemView);
    }

    public abstract void initViews(View contentView);
}
