/*
 * Shows one pending-evaluation entry in a list row and opens the evaluation screen for it.
 * createView inflates the row layout and binds the annotated fields through ButterKnife. bindData
 * then fills them from a ListBean: individual users get a lettered circle and company users get a
 * loaded logo. It also attaches a click handler that passes the whole bean to EvaluateActivity.
 */
package com.bradavan.Appeal.ui.viewHodel;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bradavan.Appeal.R;
import com.bradavan.Appeal.model.bean.net.PendingEvaluationBean;
import com.bradavan.Appeal.model.http.ImageLoader;
import com.bradavan.Appeal.ui.activity.EvaluateActivity;
import com.bradavan.Development.base.BaseAdapter2;
import com.bradavan.Development.base.BaseHolder;
import com.bradavan.Development.util.Utils;

import de.hdodenhof.circleimageview.CircleImageView;

public class PendingEvaluationHolderLV extends BaseHolder<PendingEvaluationBean.ListBean> {

    @Bind(R.id.tv_name)
    TextView tvName;
    @Bind(R.id.tv_is_vip)
    TextView tvIsVip;
    @Bind(R.id.tv_phone)
    TextView tvPhone;
    @Bind(R.id.tv_city)
    TextView tvCity;
    @Bind(R.id.tv_keyword)
    TextView tvKeyword;
    @Bind(R.id.tv_traded_Ok)
    TextView tvTradedOk;
    @Bind(R.id.tv_Non_traded)
    TextView tvNonTraded;
    @Bind(R.id.iv_logo)
    CircleImageView ivLogo;

    public PendingEvaluationHolderLV(Context context, ViewGroup parent, BaseAdapter2 adapter, int position, PendingEvaluationBean.ListBean bean) {
        super(context, parent, adapter, position, bean);
    }

    @Override
    public View createView(Context context, ViewGroup parent) {
        View view = View.inflate(context, R.layout.item_pending_evaluation, null);
        // The @Bind fields stay null until this runs, so bindData depends on createView having
        // bound them first.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    protected void bindData(final PendingEvaluationBean.ListBean bean, int position) {
        tvPhone.setText(bean.getMobile());
        bean.getIsVip();
        // User type 0 is treated as an individual and gets a one-letter avatar, and any other
        // value is treated as a company and shows the logo image instead.
        if (bean.getUserType() == 0) {
            ivLogo.setVisibility(View.GONE);
            tvName.setVisibility(View.VISIBLE);
            tvIsVip.setText("个人");
            // The initial comes from surname plus real name. Surname "Li" with real name "Ming"
            // gives "LiMing", and the circle shows "L". A null surname leaves the string empty,
            // and then the letter is not set.
            String realName1 = "";
            String surName = bean.getSurName();
            if (surName != null) {
                realName1 = surName + bean.getRealName();
            }
            if (!TextUtils.isEmpty(realName1)) {
                tvName.setText(realName1.substring(0, 1));
            }
            // Sex "1" picks the green circle and any other non-empty value the red one. An empty
            // or null sex falls back to the theme circle.
            if (!TextUtils.isEmpty(bean.getSex())) {
                if (bean.getSex().equals("1")) {
                    tvName.setBackgroundResource(R.drawable.cyc_green);
                } else {
                    tvName.setBackgroundResource(R.drawable.cyc_red);
                }
            } else {
                tvName.setBackgroundResource(R.drawable.cyc_theme);
            }
        } else {
            tvIsVip.setText("企业");
            ivLogo.setVisibility(View.VISIBLE);
            tvName.setVisibility(View.GONE);
            ImageLoader.getInstance().load(bean.getLogo(), ivLogo);
        }
        // City and tags are only written when non-empty, so an empty value leaves whatever text
        // the view already held.
        if (!TextUtils.isEmpty(bean.getMobilePlace())) {
            tvCity.setText(bean.getMobilePlace());
        }
        if (!TextUtils.isEmpty(bean.getTags())) {
            tvKeyword.setText(bean.getTags());
        }
        tvTradedOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(PendingEvaluationHolderLV.this.context, EvaluateActivity.class);
                intent.putExtra("bean", bean);
                // The holder's context is cast to Activity, so this handler requires the holder to
                // have been built with an Activity context.
                Utils.startActivity((Activity) PendingEvaluationHolderLV.this.context, intent);
            }
        });
    }
}
