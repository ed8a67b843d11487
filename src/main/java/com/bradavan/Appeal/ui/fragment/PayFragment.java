/*
 * Payment screen that hands its views and order data to a RechargePresenter, which does the work.
 * The views are bound in initView and onCreateView. initListener creates the presenter, gives it
 * the activity and its fragment list, then passes it the views together with orderNo and amount.
 * The presenter is released in onDestroy, so it outlives the view binding that onDestroyView
 * clears.
 */
package com.bradavan.Appeal.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bradavan.Appeal.R;
import com.bradavan.Appeal.presenter.RechargePresenter;
import com.bradavan.Development.app.BaseFragment;

public class PayFragment extends BaseFragment {


    @Bind(R.id.tv_price)
    TextView mTvPrice;
    @Bind(R.id.tv_alipay)
    ImageView mTvAlipay;
    @Bind(R.id.fl_alipay)
    FrameLayout mFlAlipay;
    @Bind(R.id.tv_pay)
    TextView mTvPay;
    @Bind(R.id.tv_weixin_pay)
    ImageView mTvWeixinPay;
    @Bind(R.id.fl_weixin_pay)
    FrameLayout mFlWeixinPay;
    /**
     * Both strings default to empty. The presenter gets whatever values they hold when
     * initListener runs, so callers must set them before that.
     */
    public String orderNo = "";
    public String amount = "";
    private RechargePresenter presenter;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_play;
    }

    @Override
    public void initView() {
        ButterKnife.bind(this, rootView);
    }

    @Override
    public void initData() {

    }

    @Override
    public void initListener() {
        presenter = new RechargePresenter(this, activity);
        // setup receives the activity and its fragment list before bindPayViews gets the views.
        presenter.setup(activity, activity.fragments);
        presenter.bindPayViews(mTvPrice, mTvAlipay, mFlAlipay, orderNo, amount, mTvPay, mTvWeixinPay, mFlWeixinPay);
    }

    @Override
    public void onViewClick(View view, int position) {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binds the fields to the view returned by BaseFragment's onCreateView before that view is
        // handed back.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    @Override
    public void onDestroy() {

        // presenter is non-null here only if initListener has run. It is released before
        // super.onDestroy.
        presenter.release();
        presenter = null;
        super.onDestroy();
    }
}
