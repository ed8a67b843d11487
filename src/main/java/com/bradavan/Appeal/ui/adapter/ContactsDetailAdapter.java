/*
 * A ListView adapter that shows the "name" entry of each map in a list of maps, one
 * item_contacts_detail row per map, and reuses rows through a holder kept in the view tag.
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
import java.util.Map;

public class ContactsDetailAdapter extends BaseAdapter {

    private LayoutInflater inflater;
    private List<Map<String,Object>> items;

    public ContactsDetailAdapter(Context context, List<Map<String,Object>> items) {
        this.items = items;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        // A null list is shown as zero rows instead of throwing an exception.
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
        ContactHolder holder = null;
        // The title view is looked up only once, when the row is first inflated; recycled rows
        // reuse the holder saved in their tag.
        if(view == null) {
            view = inflater.inflate(R.layout.item_contacts_detail, null);
            holder = new ContactHolder();
            holder.titleView = view.findViewById(R.id.tv_title);
            view.setTag(holder);
        } else {
            holder = (ContactHolder) view.getTag();
        }
        Map map = items.get(i);
        // Each map needs a non-null "name" value, because calling toString on a missing key throws
        // NullPointerException.
        holder.titleView.setText(map.get("name").toString());
        return view;
    }

    class ContactHolder{
        public TextView titleView;
    }
}
