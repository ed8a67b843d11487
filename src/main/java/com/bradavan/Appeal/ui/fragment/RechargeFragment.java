/*
 * Advertiser recharge screen that hands its bound views to a RechargePresenter3, which fills the
 * user header and wires the click areas. initView binds the views and takes the fragment list from
 * the hosting RechargeActivity. initListener creates the presenter and sets up the header, the
 * online status and the zhaobi, cash and exchange areas. initData then sets up the gvAd grid and
 * its item clicks. The balance is shown again on every onStart, and the presenter is released in
 * onDestroy.
 */
package com.bradavan.Appeal.ui.fragment;

import android.app.Fragment;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bradavan.Appeal.R;
import com.bradavan.Appeal.presenter.RechargePresenter3;
import com.bradavan.Appeal.ui.activity.RechargeActivity;
import com.bradavan.Development.app.BaseFragment;
import com.zhy.autolayout.AutoFrameLayout;

import java.util.List;

/**
 * 广告主充值   fragment
 */
public class RechargeFragment extends BaseFragment {


    @Bind(R.id.fl_zhaobi)
    FrameLayout mFlZhaobi;
    @Bind(R.id.fl_cash)
    FrameLayout mFlCash;
    @Bind(R.id.gv_ad)
    GridView gvAd;
    @Bind(R.id.tv_on_line_show)
    TextView mTvOnLineShow;

    @Bind(R.id.iv_on_line_show)
    ImageView mIvOnLineShow;

    @Bind(R.id.tv_real_name)
    TextView mTvRealName;
    @Bind(R.id.tv_mobile)
    TextView mTvMobile;
    @Bind(R.id.iv_user_icon)
    ImageView mIvUserIcon;
    @Bind(R.id.ad_fee_count)
    TextView mAdFeeCount;
    @Bind(R.id.ll_no_datas)
    LinearLayout mllNoDatas;
    @Bind(R.id.iv_vip_icon)
    ImageView mIvVipIcon;

    @Bind(R.id.fl_exchange)
    AutoFrameLayout mFlExchange;

    /**
     * Taken from RechargeActivity in initView and passed to each presenter click binder.
     */
    List<Fragment> fragments;
    /**
     * Exists only between initListener and onDestroy. initData, onStart and onDestroy all
     * dereference it, so each of them relies on initListener having run first.
     */
    private RechargePresenter3 presenter;


    @Override
    public int getLayoutId() {
        return R.layout.fragment_advertisement_recharge;
    }

    @Override
    public void onViewClick(View v, int position) {

    }

    @Override
    public void initView() {
        ButterKnife.bind(this, rootView);
        // The cast requires this fragment to be hosted by a RechargeActivity; any other host
        // throws ClassCastException here.
        fragments = ((RechargeActivity) (getActivity())).fragments;

    }

    /**
     * Works with presenter, which initListener creates, and with fragments, which initView sets,
     * so both of those must have run before this.
     */
    @Override
    public void initData() {

        //初始化广告项的网格
        presenter.setGridView(gvAd);
        //设置网格点击监听
        presenter.bindRechargeItemClick(getActivity(), fragments, gvAd);

    }

    @Override
    public void initListener() {

        // Must come before every presenter call below, and before initData and onStart use the
        // presenter.
        presenter = new RechargePresenter3(this, getActivity());

        //初始化顶部数据
        presenter.initUserInfo(
                activity.fragments,
                mTvRealName,
                mTvMobile,
                mAdFeeCount,
                mIvUserIcon,
                mIvVipIcon,
                mllNoDatas
        );
        //设置已上线表示
        presenter.updateOnlineStatus(mTvOnLineShow, mIvOnLineShow);
        // Like the cash and exchange areas below, the fl_zhaobi area gets the host activity and
        // the shared fragment list, so a click can switch among those fragments.
        presenter.bindPlaceholderClick(getActivity(), fragments, mFlZhaobi);

        //设置现金充值点击事件
        presenter.bindCashRechargeClick(getActivity(), fragments, mFlCash);


        //点击余额兑换智币
        presenter.bindAdfeeClick(getActivity(), fragments, mFlExchange);



    }


    @Override
    public void onStart() {
        super.onStart();
        // Runs on every start, not only the first, so mAdFeeCount is refreshed each time the
        // fragment comes back into view.
        presenter.showBalance(mAdFeeCount);

    }

    @Override
    public void onDestroy() {
        // Releases the presenter before super.onDestroy, then drops the reference so the fragment
        // no longer holds it.
        presenter.release();
        presenter=null;
        super.onDestroy();

    }
}
