/*
 * Grid cell holder that inflates item_my_gv, caches its icon, title and badge views in createView,
 * and in bindData fills them from an IconAndTitleBean.
 */
package com.bradavan.Appeal.ui.viewHodel;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bradavan.Appeal.R;
import com.bradavan.Appeal.model.bean.local.IconAndTitleBean;
import com.bradavan.Development.base.BaseAdapter2;
import com.bradavan.Development.base.BaseHolder;

public class IconAndTitleHolder extends BaseHolder{
    ImageView iconView;
    TextView titleText, badgeText;

    public IconAndTitleHolder(Context context, ViewGroup parent, BaseAdapter2 baseAdapter, int position, Object data){
        super(context, parent, baseAdapter, position, data);
    }

    @Override public View createView(Context context, ViewGroup parent){
        View contentView = View.inflate(context, R.layout.item_my_gv, null);
        iconView = (ImageView) contentView.findViewById(R.id.iv_my_rv_item);
        titleText = (TextView) contentView.findViewById(R.id.tv_my_rv_item);
        badgeText = (TextView) contentView.findViewById(R.id.tv_my_rv);
        return contentView;
    }

    @Override protected void bindData(Object data, int position){
        // bean.icon must be a drawable resource id, since it goes to setImageResource.
        IconAndTitleBean bean = (IconAndTitleBean) data;
        iconView.setImageResource(bean.icon);
        titleText.setText(bean.title);

        // Only positions 0, 4, 5 and 7 make the badge visible; no branch hides it, so if the same
        // holder is bound again it keeps whatever visibility it had.
        if (position == 0 || position == 4 || position == 5 || position == 7) {
            badgeText.setVisibility(View.VISIBLE);
        }
    }
}
