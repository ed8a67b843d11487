package com.bradavan.Development.base;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

/**
 * RecyclerView holder：填充布局后由 bindViews 查找控件，onBind 绑定条目
 */
public abstract class BaseRecyclerHolder<T> extends ItemHolder<T> {

    public BaseRecyclerHolder(Context context, ViewGroup parent, ItemClickSupport support, int position, int layoutRes) {
        super(context, parent, support, position, layoutRes);
        bindViews(itemView);
    }

    public abstract void bindViews(View itemView);

    protected abstract void onBind(T item, int position);

    @Override
    protected void bindData(T item, int position) {
        onBind(item, position);
    }
}
