/*
 * Produces exactly six rows of the item_custome_detail layout, whatever list is passed in. Rows
 * are inflated and then reused, and no data is bound to them.
 */
package com.bradavan.Appeal.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.bradavan.Appeal.R;
import com.bradavan.Appeal.model.bean.local.TestBean;

import java.util.List;

public class CustomDetailAdapter extends BaseAdapter {
    private List<TestBean> tests=null;
    private Context context=null;
    private LayoutInflater inflater=null;

    public CustomDetailAdapter(Context context, List datas) {
        this.tests = datas;
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        // The count is fixed at six and does not depend on tests, so even a null or empty list
        // gives six rows.
        return 6;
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
        CustomDetailHolder holder=null;
        // On inflate the holder goes into the view tag, and on reuse it is read back from there.
        if(convertView==null){
            holder= new CustomDetailHolder();
            // Each of the six positions shows the same inflated layout, because getView sets no
            // content.
            convertView = inflater.inflate(R.layout.item_custome_detail,null);
            convertView.setTag(holder);
        }else{
            holder= (CustomDetailHolder) convertView.getTag();
        }
        return convertView;
    }
    class CustomDetailHolder{
        TextView titleView;
    }
}
