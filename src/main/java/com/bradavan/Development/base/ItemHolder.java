package com.bradavan.Development.base;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

/**
 * ItemClickSupport 的 holder 基类：构造时把 layoutRes 填充为 itemView
 */
public abstract class ItemHolder<T> extends RecyclerView.ViewHolder {
    protected Context context;
    protected ItemClickSupport support;

    public ItemHolder(Context context, ViewGroup parent, ItemClickSupport support, int position, int layoutRes) {
        super(LayoutInflater.from(context).inflate(layoutRes, parent, false));
        this.context = context;
        this.support = support;
    }

    protected abstract void bindData(T item, int position);
}
