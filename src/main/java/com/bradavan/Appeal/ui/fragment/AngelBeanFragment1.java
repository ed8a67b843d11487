/*
 * Shows the angel bean balance and its transaction list, with exchange and give tiles, all run by
 * an AngelBeanPresenter. initListener creates the presenter. initData then sets it up with the
 * views from initView, so both must come first. The empty view is handed over before init loads
 * the list and the count. A static flag in Constants lets onStart run one extra reload.
 */
package com.bradavan.Appeal.ui.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bradavan.Appeal.R;
import com.bradavan.Appeal.base.Constants;
import com.bradavan.Appeal.presenter.AngelBeanPresenter;
import com.bradavan.Development.app.BaseFragment;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

/**
 *天使充值豆 里面的交易记录页面
 */

public class AngelBeanFragment1 extends BaseFragment {
    @Bind(R.id.tv_angel_number)
    TextView tvAngelNumber;
    @Bind(R.id.fl_exchange)
    RelativeLayout mFlExchange;
    @Bind(R.id.fl_gives)
    FrameLayout mFlGives;
    @Bind(R.id.ll_sort)
    LinearLayout mLlSort;
    @Bind(R.id.lv_recode)
    PullToRefreshListView lvRecode;
    @Bind(R.id.ll_nodata)
    LinearLayout mLlNoData;
    /**
     * Shared by initData, onStart and onDestroy; only initListener assigns it and only onDestroy
     * clears it.
     */
    private AngelBeanPresenter presenter;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_angel_bean_1;
    }

    @Override
    public void initView() {
        ButterKnife.bind(this, rootView);
    }

    @Override
    public void initData() {

        // Given to the presenter before init, so the no-data panel is already in place when the
        // first load runs.
        presenter.setEmptyView(mLlNoData);
        presenter.bindBeanEntryClick(activity, activity.fragments, mFlExchange);
        presenter.bindRechargeClick(activity, activity.fragments, mFlGives);
        //加载列表数据，加载用户天使豆数量
        presenter.init(lvRecode, tvAngelNumber);
        // Called after init, so refresh handling is set up on a list the presenter has already
        // received.
        presenter.initRefresh();

    }

    @Override
    public void initListener() {
        presenter = new AngelBeanPresenter(this, activity);

    }




    @Override
    public void onStart() {
        super.onStart();
        // Constants.flagThree is static, so any code can ask for a reload. Clearing it right after
        // the reload means one request gives one reload, not one on every later onStart.
        if (Constants.flagThree){
            //加载列表数据，加载用户天使豆数量
            presenter.init(lvRecode, tvAngelNumber);
            Constants.flagThree=false;
        }
    }

    @Override
    public void onViewClick(View v, int id) {

    }

    @Override
    public void onDestroy() {
        presenter.release();
        // Clearing after release means any later use fails fast on null rather than touching a
        // released presenter.
        presenter = null;
        super.onDestroy();

    }

}
