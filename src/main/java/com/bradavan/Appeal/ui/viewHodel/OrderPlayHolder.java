/*
 * Recycler row holder for order items that ignores the bound data and wires two buttons:
 * tv_myorder_play opens PlayActivity and tv_myorder_unplay opens OrderDetailsActivity, each
 * through Utils.startActivity with FLAG_ACTIVITY_NEW_TASK. Listeners are attached again on every
 * onBind and replace those from the previous bind.
 */
package com.bradavan.Appeal.ui.viewHodel;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bradavan.Appeal.R;
import com.bradavan.Appeal.ui.activity.OrderDetailsActivity;
import com.bradavan.Appeal.ui.activity.PlayActivity;
import com.bradavan.Development.base.BaseRecyclerHolder;
import com.bradavan.Development.base.ItemClickSupport;
import com.bradavan.Development.util.Utils;

public class OrderPlayHolder extends BaseRecyclerHolder {
    private TextView playText, unplayText;

    public OrderPlayHolder(Context context, ViewGroup parent, ItemClickSupport support, int position, int resId) {
        super(context, parent, support, position, resId);
    }

    @Override public void bindViews(View itemView) {
        playText = (TextView) itemView.findViewById(R.id.tv_myorder_play);
        unplayText = (TextView) itemView.findViewById(R.id.tv_myorder_unplay);
    }

    @Override protected void onBind(Object data, int position) {
        playText.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                // No extras go on the Intent, so the started activity receives nothing about which
                // row was tapped.
                Intent intent = new Intent(context, PlayActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                // context is cast to Activity, so the holder must be created with an Activity
                // context or the click throws ClassCastException.
                Utils.startActivity((Activity) context, intent);
            }
        });

        unplayText.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                Intent intent = new Intent(context, OrderDetailsActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                Utils.startActivity((Activity) context, intent);
            }
        });

    }
}
