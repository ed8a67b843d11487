/*
 * A ListView adapter that inflates item_address_list rows and reuses them through a holder stored
 * in each row's tag. The list passed to the constructor is stored, but getCount reports a fixed
 * six rows whatever its size, and nothing is bound into a row.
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

public class AddressListAdapter extends BaseAdapter {
    private List items = null;
    private Context context = null;
    private LayoutInflater inflater = null;

    public AddressListAdapter(Context context, List items) {
        this.items = items;
        this.context = context;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return 6;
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
        AddressListHolder holder;
        // A new row is inflated only when the ListView offers no recycled view; otherwise the
        // holder saved in that view's tag is taken back.
        if(view == null) {
            holder = new AddressListHolder();
            // Inflating with a null parent means the XML root's layout params are dropped and the
            // ListView supplies its own.
            view = inflater.inflate(R.layout.item_address_list, null);
            view.setTag(holder);
        } else {
            holder = (AddressListHolder) view.getTag();
        }
        return view;
    }

    /**
     * Object stored as the row's tag so that a recycled row brings its holder with it.
     */
    class AddressListHolder {
        TextView titleView;
    }
}
