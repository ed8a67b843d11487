/*
 * Shows one BadOrderBean.ListBean entry: createView inflates the row layout and binds the
 * annotated views. bindData writes a sentence built from the mobile number and score, plus the
 * update time. Each time bindData runs it also installs new click listeners on the sign and appeal
 * views, replacing those of an earlier item.
 */
package com.bradavan.Appeal.ui.viewHodel;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bradavan.Appeal.R;
import com.bradavan.Appeal.model.bean.net.BadOrderBean;
import com.bradavan.Development.base.BaseAdapter2;
import com.bradavan.Development.base.BaseHolder;
import com.bradavan.Development.util.Utils;

public class BadOrderHolder extends BaseHolder<BadOrderBean.ListBean> {


   @Bind(R.id.tv_name)
    TextView tvName;
    @Bind(R.id.tv_Sign)
     TextView tvSign;
    @Bind(R.id.tv_Appeal)
    TextView tvAppeal;
    @Bind(R.id.tv_distance)
    TextView tvTrim;

    public BadOrderHolder(Context context, ViewGroup parent, BaseAdapter2 adapter, int itemType, BadOrderBean.ListBean item) {
        super(context, parent, adapter, itemType, item);
    }

    @Override
    public View createView(Context context, ViewGroup parent) {
        View rootView = View.inflate(context, R.layout.item_basd_order, null);
        ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    protected void bindData(BadOrderBean.ListBean item, int position) {
        // For mobile 123 and score 2 the text reads 用户(123)给了我 2颗星.
        StringBuffer buffer = new StringBuffer();
        buffer.append("用户").append("("+item.getMobile()+")").append("给了我 "+item.getScore()+"颗星");
        tvName.setText(buffer.toString());
        tvTrim.setText(item.getUpdateTime());
        tvSign.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

        tvAppeal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent();

                // The cast of context to Activity throws ClassCastException on click if the holder
                // was built with another Context type.
                Utils.startActivity((Activity) context, intent);
            }
        });


    }
}
