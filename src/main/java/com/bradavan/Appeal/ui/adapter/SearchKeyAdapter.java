/*
 * A grid adapter that shows each string of a list in an item_search_key_gv cell. Views are
 * recycled through a holder kept in the view tag, so the name view is looked up only once per
 * inflated cell.
 */
package com.bradavan.Appeal.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.bradavan.Appeal.R;

import java.util.List;

public class SearchKeyAdapter extends BaseAdapter {

    private LayoutInflater inflater;
    private List<String> items;

    public SearchKeyAdapter(Context context,List<String> items) {
        inflater = LayoutInflater.from(context);
        this.items = items;

    }

    @Override
    public int getCount() {
        // A null list is shown as an empty grid.
        return items!=null?items.size():0;
    }

    @Override
    public Object getItem(int i) {
        return null;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        SearchKeyHolder holder = null;
        // Only new cells are inflated and filled with a holder; a recycled cell returns the holder
        // saved in its tag.
        if(view == null) {
            view = inflater.inflate(R.layout.item_search_key_gv, null);
            holder = new SearchKeyHolder();
            holder.nameView = view.findViewById(R.id.tv_name);
            view.setTag(holder);
        } else {
            holder = (SearchKeyHolder) view.getTag();
        }
        // The text is set on every call, so a recycled cell always shows its current string.
        holder.nameView.setText(items.get(i));
        return view;
    }


    class SearchKeyHolder{
        public TextView nameView;
    }
}
