/*
 * Shows one friend-search result in a list row, picking which section of the row to display from
 * the result's exact-match flags. createView inflates the row layout and binds the fields through
 * ButterKnife. bindData then makes one of three sections visible and fills only the text views
 * that branch uses.
 */
package com.bradavan.Appeal.ui.viewHodel;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bradavan.Appeal.R;
import com.bradavan.Appeal.model.bean.net.CommonBean;
import com.bradavan.Development.base.BaseAdapter2;
import com.bradavan.Development.base.BaseHolder;

public class ScarchFriendHolder extends BaseHolder<CommonBean.ResultsBean> {


    @Bind(R.id.ll_match_both)
    LinearLayout llMatchBoth;
    @Bind(R.id.tv_mobile)
    TextView tvMobile;
    @Bind(R.id.tv_account)
    TextView tvAccount;
    @Bind(R.id.ll_match_mobile)
    LinearLayout llMatchMobile;
    @Bind(R.id.tv_match_mobile)
    TextView tvMatchMobile;
    @Bind(R.id.ll_match_account)
    LinearLayout llMatchAccount;
    @Bind(R.id.tv_match_account)
    TextView tvMatchAccount;

    public ScarchFriendHolder(Context context, ViewGroup parent,
                              BaseAdapter2<CommonBean.ResultsBean> adapter,
                              int position, CommonBean.ResultsBean bean) {
        super(context, parent, adapter, position, bean);
    }

    @Override
    public View createView(Context context, ViewGroup parent) {
        View view = View.inflate(context, R.layout.item_scarch_friend, null);
        // Binding must follow inflation, because the fields stay null until ButterKnife.bind runs
        // on the returned view.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    protected void bindData(CommonBean.ResultsBean bean, int position) {
        // show only the section matching how the result was found: exact account, exact phone, or neither
        if (bean.isExactAccount()) {
            // An exact account match is checked first, so a result flagged as both exact account
            // and exact phone shows the account section.
            llMatchBoth.setVisibility(View.GONE);
            llMatchMobile.setVisibility(View.GONE);
            llMatchAccount.setVisibility(View.VISIBLE);
            tvMatchAccount.setText(bean.getAccount());
        } else if (bean.isExactPhone()) {
            // Reached only when the account is not an exact match, and shows the phone number
            // alone.
            llMatchBoth.setVisibility(View.GONE);
            llMatchMobile.setVisibility(View.VISIBLE);
            llMatchAccount.setVisibility(View.GONE);
            tvMatchMobile.setText(bean.getMobile());
        } else {
            // With neither flag set, mobile and account are shown together. Every branch sets all
            // three section visibilities, so the row's look never depends on what an earlier bind
            // left visible.
            llMatchBoth.setVisibility(View.VISIBLE);
            llMatchMobile.setVisibility(View.GONE);
            llMatchAccount.setVisibility(View.GONE);
            tvMobile.setText(bean.getMobile());
            tvAccount.setText(bean.getAccount());
        }
    }
}
