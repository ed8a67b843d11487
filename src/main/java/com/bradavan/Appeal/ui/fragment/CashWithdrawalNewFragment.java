/*
 * A record screen with left and right tab views and a pull-to-refresh list, all run by an
 * AdFeeRecordPresenter. initListener creates the presenter, hands it the tab views and the empty
 * view, and starts loading records. initData then adds a recharge-record click and
 * pull-to-refresh. onDestroy releases the presenter.
 */
package com.bradavan.Appeal.ui.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bradavan.Appeal.R;
import com.bradavan.Appeal.presenter.AdFeeRecordPresenter;
import com.bradavan.Development.app.BaseFragment;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.zhy.autolayout.AutoLinearLayout;

public class CashWithdrawalNewFragment extends BaseFragment {
    @Bind(R.id.tv_zhaobi)
    TextView mTvZhaobi;
    @Bind(R.id.ll_recode)
    AutoLinearLayout mLlRecode;
    @Bind(R.id.fl_left_recode)
    FrameLayout mFlLeftRecode;
    @Bind(R.id.fl_right_recode)
    FrameLayout mFlRightRecode;
    @Bind(R.id.listview)
    PullToRefreshListView mListview;
    @Bind(R.id.tv_left_recode)
    TextView mTvLeftRecode;
    @Bind(R.id.tv_recode_des)
    TextView mTvRecodeDes;
    @Bind(R.id.tv_right_recode)
    TextView mTvRightRecode;
    @Bind(R.id.ll_nodata)
    LinearLayout mLlNoData;

    AdFeeRecordPresenter presenter;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_cash_withdrawal_new;
    }

    @Override
    public void initView() {
        ButterKnife.bind(this, rootView);
    }

    @Override
    public void initData() {
        // The presenter is created in initListener, so that method must run before this one, or
        // this call throws.
        presenter.setRechargeRecordClick(activity, activity.fragments, mLlRecode);
        presenter.setupPullToRefresh(mListview);

    }

    @Override
    public void initListener() {
        presenter = new AdFeeRecordPresenter(this, activity);
        presenter.initTabs(mTvZhaobi, mFlLeftRecode, mFlRightRecode, mListview, mTvLeftRecode, mTvRightRecode, mTvRecodeDes);
        presenter.setEmptyView(mLlNoData);
        // Starts the first load after the tabs and the empty view have been set on the presenter.
        presenter.loadAdFeeRecords();
    }

    @Override
    public void onViewClick(View view, int i) {

    }

    @Override
    public void onDestroy() {
        presenter.release();
        presenter = null;
        super.onDestroy();
    }

}
