package com.bradavan.Development.base;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.List;

/**
 * ListView 通用适配器：每行的视图由 createHolder 返回的 BaseHolder 创建，复用时重新绑定数据
 */
public abstract class BaseAdapter2<T> extends BaseAdapter {
    protected Context context;
    protected List<T> list;

    public BaseAdapter2(Context context, List<T> list) {
        this.context = context;
        this.list = list;
    }

    public abstract BaseHolder<T> createHolder(Context context, ViewGroup parent, T item, int position);

    // 替换数据并刷新
    public void setData(List<T> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return list == null ? 0 : list.size();
    }

    @Override
    public T getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    @SuppressWarnings("unchecked")
    public View getView(int position, View convertView, ViewGroup parent) {
        T item = list.get(position);
        BaseHolder<T> holder;
        if (convertView == null) {
            holder = createHolder(context, parent, item, position);
            convertView = holder.rootView;
            convertView.setTag(holder);
        } else {
            holder = (BaseHolder<T>) convertView.getTag();
        }
        holder.setData(item, position);
        return convertView;
    }
}
