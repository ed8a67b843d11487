package com.bradavan.Development.base;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

/**
 * BaseAdapter2 的行 holder：构造时 createView 创建行视图，每次显示时 bindData 绑定当前条目
 */
public abstract class BaseHolder<T> {
    protected Context context;
    protected T bean;   // 当前绑定的条目
    View rootView;

    public BaseHolder(Context context, ViewGroup parent, BaseAdapter2<T> adapter, int position, T item) {
        this.context = context;
        this.bean = item;
        rootView = createView(context, parent);
    }

    public abstract View createView(Context context, ViewGroup parent);

    protected abstract void bindData(T item, int position);

    void setData(T item, int position) {
        bean = item;
        bindData(item, position);
    }
}
