/*
 * Shows at most ten user tags as text cells in an AdapterView. getCount sets the cap, and getView
 * binds each tag's name into an item_contacts_detail row, reusing recycled rows through a tag
 * holder.
 */
package com.bradavan.Appeal.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.bradavan.Appeal.R;
import com.bradavan.Appeal.model.bean.net.ContactisDetailBean2;

import java.util.List;

public class ContactTagGridAdapter extends BaseAdapter {
    private List<ContactisDetailBean2.UserTagsBean> tags;
    private LayoutInflater inflater;

    public ContactTagGridAdapter(Context context, List<ContactisDetailBean2.UserTagsBean> tags) {
        this.tags = tags;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        // The count is capped at ten. For example, 14 tags show 10, 3 tags show 3, and a null list
        // shows none, so tags past index 9 are never displayed.
        int size=0;
        if(tags!=null){
            if(tags.size()>=10){
                size=10;
            }else{
                size=tags.size();
            }
        }

        return size;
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
        ContactTagItemHolder holder;
        // A new row inflates the layout and stores its holder in the view tag; a recycled row
        // reuses both.
        if (convertView == null) {
            holder = new ContactTagItemHolder();
            convertView = inflater.inflate(R.layout.item_contacts_detail, null);
            holder.titleView = (TextView) convertView.findViewById(R.id.tv_title);
            convertView.setTag(holder);
        } else {
            holder = (ContactTagItemHolder) convertView.getTag();
        }

        // position always stays below the capped count, so this get reads only from the first ten
        // tags.
        ContactisDetailBean2.UserTagsBean userTagsBean = tags.get(position);

        holder.titleView.setText(userTagsBean.getName());

        return convertView;
    }

    class ContactTagItemHolder {
        public TextView titleView;
    }
}
