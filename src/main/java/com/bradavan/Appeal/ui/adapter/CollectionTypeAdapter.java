/*
 * Shows collection categories as text rows with an optional delete icon. In edit mode getView
 * shows the delete button on every row except the one named "全部", and a click reports the row
 * position to the OnDeleteListener. setEditable switches the mode and redraws; removing the item
 * is left to the listener.
 */
package com.bradavan.Appeal.ui.adapter;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bradavan.Appeal.R;
import com.bradavan.Appeal.model.bean.net.CollectionType;

import java.util.List;

public class CollectionTypeAdapter extends BaseAdapter {
    private List<CollectionType> types;
    private LayoutInflater inflater;
    private boolean editable;

    public CollectionTypeAdapter(Context context, List<CollectionType> areaBeen) {
        this.types = areaBeen;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        // A null list shows as empty.
        return types != null ? types.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        TypeViewHolder holder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_text, null);
            holder = new TypeViewHolder();
            holder.name = (TextView) convertView.findViewById(R.id.tv_name);
            holder.delete = (ImageView) convertView.findViewById(R.id.iv_delete);
            convertView.setTag(holder);
        } else {
            holder = (TypeViewHolder) convertView.getTag();
        }

        // Gravity and colors are reset on every bind because convertView may be a reused row.
        holder.name.setGravity(Gravity.LEFT);
        holder.name.setTextColor(0xff000000);
        holder.name.setBackgroundColor(0xffffffff);
        CollectionType type = types.get(position);

        holder.name.setText(type.getName());
        // Example: in edit mode, rows "全部" and "A" show the delete icon only on "A"; outside edit
        // mode neither does.
        if (editable && !"全部".equals(types.get(position).getName())) {
            holder.delete.setVisibility(View.VISIBLE);
            holder.delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener is read at click time, so it may be set after rows are drawn;
                    // with none set, a click does nothing.
                    if (onDeleteListener != null) {
                        onDeleteListener.onDelete(position);
                    }
                }
            });
        } else {
            holder.delete.setVisibility(View.GONE);
        }
        return convertView;
    }

    class TypeViewHolder {
        public TextView name;
        public ImageView delete;
    }

    public void setEditable(boolean editable) {
        this.editable = editable;
        // notifyDataSetChanged redraws the rows so the delete icons appear or hide at once.
        notifyDataSetChanged();
    }

    public interface OnDeleteListener {
        void onDelete(int position);
    }

    private OnDeleteListener onDeleteListener;

    public void setOnDeleteListener(OnDeleteListener onDeleteListener) {
        this.onDeleteListener = onDeleteListener;
    }
}
