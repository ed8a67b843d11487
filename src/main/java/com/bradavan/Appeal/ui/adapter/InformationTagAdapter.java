/*
 * Turns user tags into checkable items in a FlowLayout. Each tag gets a new item_textview_check
 * view, and the tag's isCheck state sets both the check icon's selection and the text colour.
 */
package com.bradavan.Appeal.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bradavan.Appeal.R;
import com.bradavan.Appeal.model.bean.local.InformationDetailBean;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;

import java.util.List;

public class InformationTagAdapter extends TagAdapter<InformationDetailBean.UserInfoBean.UserTagsBean> {


    private List<InformationDetailBean.UserInfoBean.UserTagsBean> tags;
    private Context              context;

    public InformationTagAdapter(Context context, List<InformationDetailBean.UserInfoBean.UserTagsBean> datas) {
        super(datas);
        this.context = context;
        tags = datas;
    }

    @Override
    public View getView(FlowLayout parent, int position,
                                           InformationDetailBean.UserInfoBean.UserTagsBean userTagsBean) {
        // A new view is inflated on every call, with no reuse, so each redraw reflects the current
        // isCheck values in tags.
        View view = View.inflate(context, R.layout.item_textview_check, null);
        ImageView ivCheck = (ImageView) view.findViewById(R.id.iv_check);
        TextView tvTagName = (TextView) view.findViewById(R.id.tv_tag_name);
        // Checked and unchecked tags use two different text colours, and one of them is always
        // set.
        if (tags.get(position).isCheck()) {
            tvTagName.setTextColor(Color.parseColor("#2BC483"));
        } else {
            tvTagName.setTextColor(Color.parseColor("#333333"));
        }
        tvTagName.setText(tags.get(position).getTagName());
        // The icon's selected state follows isCheck, the same flag that chose the text colour.
        ivCheck.setSelected(tags.get(position).isCheck());
        return view;
    }
}
