package com.bradavan.Development.base;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

/**
 * RecyclerView 通用适配器：holder 由 createHolder 创建，条目点击交给 ItemClickListener
 */
public abstract class ItemClickSupport<T> extends RecyclerView.Adapter<ItemHolder> {
    protected Context context;
    public List<T> items;
    private ItemClickListener listener;

    public ItemClickSupport(Context context, List<T> items) {
        this.context = context;
        this.items = items;
    }

    public abstract ItemHolder<T> createHolder(Context context, ViewGroup parent, int viewType);

    public void setOnItemClickListener(ItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public ItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final ItemHolder holder = createHolder(context, parent, viewType);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int position = holder.getAdapterPosition();
                if (listener != null && position != RecyclerView.NO_POSITION) {
                    listener.onItemClick(v, position, getItemId(position));
                }
            }
        });
        return holder;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onBindViewHolder(ItemHolder holder, int position) {
        holder.bindData(items.get(position), position);
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    public interface ItemClickListener {
        void onItemClick(View view, int position, long id);
    }
}
