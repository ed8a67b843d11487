/*
 * Renders collection-type names as rows of an AdapterView. The row at selectedIndex gets black
 * text on white, and every other row gets grey text on light grey. Callers swap the list with
 * setTypes and move the highlight with setSelectedIndex. Neither method calls
 * notifyDataSetChanged, so the caller must call it before the change shows.
 */
package com.bradavan.Appeal.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.bradavan.Appeal.R;
import com.bradavan.Appeal.model.bean.net.CollectionType;

import java.util.List;

public class CollectionTypeAdapter2 extends BaseAdapter {

    private List<CollectionType> types;

    private LayoutInflater       inflater;

    /**
     * Starts at 0, so the first row is highlighted until setSelectedIndex is called.
     */
    private int        selectedIndex;
    private boolean    enabled;

    public CollectionTypeAdapter2(Context context, List<CollectionType> types) {
        this.types = types;

        inflater = LayoutInflater.from(context);
    }

    public void setTypes(List<CollectionType> types) {
        this.types = types;
    }

    public void setSelectedIndex(int selectedIndex) {
        this.selectedIndex = selectedIndex;
    }

    @Override
    public int getCount() {
        // A null list gives zero rows, so getView is not asked to read from it.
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
    public View getView(int position, View convertView, ViewGroup parent) {
        CollectionTypeHolder holder;
        // A new row stores its holder in the view tag, so a recycled row skips findViewById on
        // each bind.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_text, null);
            holder = new CollectionTypeHolder();
            holder.nameView = (TextView) convertView.findViewById(R.id.tv_name);

            convertView.setTag(holder);
        } else {
            holder = (CollectionTypeHolder) convertView.getTag();
        }

        CollectionType type = types.get(position);
        holder.nameView.setText(type.getName());
        // Both branches set the text colour and the background colour, so a recycled row never
        // keeps the previous row's highlight.
        if(selectedIndex==position){
            holder.nameView.setTextColor(Color.BLACK);
            holder.nameView.setBackgroundColor(Color.WHITE);
        }else{
            holder.nameView.setTextColor(Color.parseColor("#808080"));
            holder.nameView.setBackgroundColor(Color.parseColor("#f1f1f1"));
        }

        return convertView;
    }

    class CollectionTypeHolder {

        public TextView nameView;

    }

}
