/*
 * Renders one tag row with its number, name, price, review status and a selection checkbox, and
 * toggles selection on click. bindData derives every visible state from the AddTagsListBean; a
 * click flips the bean's isSelete flag, redraws the whole adapter and has UserTagPresenter
 * recompute its select-all state.
 */
package com.bradavan.Appeal.ui.viewHodel;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bradavan.Appeal.R;
import com.bradavan.Appeal.model.bean.net.AddTagsListBean;
import com.bradavan.Appeal.presenter.UserTagPresenter;
import com.bradavan.Appeal.ui.adapter.AddLabelAdapter;
import com.bradavan.Development.base.BaseAdapter2;
import com.bradavan.Development.base.BaseHolder;

public class AddLabelHolder extends BaseHolder<AddTagsListBean> {


    @Bind(R.id.tv_tags_no)
    TextView tvTagsNo;
    @Bind(R.id.tv_content)
    TextView tvContent;
    @Bind(R.id.tv_price)
    TextView tvPrice;
    @Bind(R.id.tv_static)
    TextView tvStatic;
    @Bind(R.id.iv_check)
    ImageView mIvCheck;
    AddLabelAdapter adapter;
    UserTagPresenter presenter;

    public AddLabelHolder(Context context, ViewGroup parent, BaseAdapter2 adapter, int position, AddTagsListBean data, UserTagPresenter presenter) {
        super(context, parent, adapter, position, data);
        // The cast means this holder must be created with an AddLabelAdapter; any other
        // BaseAdapter2 throws ClassCastException here.
        this.adapter = (AddLabelAdapter) adapter;
        this.presenter = presenter;
    }

    @Override
    public View createView(Context context, ViewGroup parent) {
        View view = View.inflate(context, R.layout.item_add_tags, null);
        ButterKnife.bind(this, view);
        return view;

    }

    @Override
    protected void bindData(final AddTagsListBean data, int position) {
        tvContent.setText(data.tagName);
        // Numbering starts at one, so position 0 shows tag 1.
        tvTagsNo.setText("标签 " + (position + 1));
        tvPrice.setText("¥ " + data.tagPrice);
        int status = data.tagStatus;
        // Status -1 hides the label; 0, 1 and 2 set its text and colour, and any other value
        // leaves it visible with the text and colour it already had.
        if (status == -1) {
            tvStatic.setVisibility(View.GONE);
        } else {
            tvStatic.setVisibility(View.VISIBLE);
        }
        if (status == 0) {
            tvStatic.setText("审核中");
            tvStatic.setTextColor(Color.RED);
        } else if (status == 1) {
            tvStatic.setText("通过");
            tvStatic.setTextColor(Color.parseColor("#2BC483"));
        } else if (status == 2) {
            tvStatic.setTextColor(Color.RED);
            tvStatic.setText("审核拒绝");
        }
        // isShow decides whether the checkbox appears at all, while isSelete only picks the
        // checked or unchecked image.
        if (data.isShow) {
            mIvCheck.setVisibility(View.VISIBLE);
        } else {
            mIvCheck.setVisibility(View.GONE);
        }
        if (data.isSelete) {
            mIvCheck.setImageResource(R.drawable.circular_check);
        } else {
            mIvCheck.setImageResource(R.drawable.circular_uncheck);
        }
        mIvCheck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (data.isSelete) {
                    data.isSelete = false;
                } else {
                    data.isSelete = true;
                }
                // Selection lives in the bean, so a full notifyDataSetChanged is what redraws the
                // icon; the presenter is told after the flip so it sees the new value.
                adapter.notifyDataSetChanged();
                presenter.updateSelectAllState();
            }
        });
    }
}
