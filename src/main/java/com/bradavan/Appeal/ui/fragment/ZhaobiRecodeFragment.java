/*
 * Detail list fragment. In initListener, CoinDetailPagePresenter is created with the no-data
 * layout; in initData it gets the refresh setup and then the list. initListener must run first
 * because initData dereferences the presenter.
 */
package com.bradavan.Appeal.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bradavan.Appeal.R;
import com.bradavan.Appeal.presenter.CoinDetailPagePresenter;
import com.bradavan.Development.app.BaseFragment;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

public class ZhaobiRecodeFragment extends BaseFragment {


    @Override
    public int getLayoutId() {

        return R.layout.fragment_zhaobi_recode;
    }

    @Override
    public void initView() {
        ButterKnife.bind(this, rootView);
    }

    CoinDetailPagePresenter presenter;
    @Bind(R.id.rv_recode)
    PullToRefreshListView rvRecode;
    @Bind(R.id.ll_nodata)
    LinearLayout mLlNoData;

    @Override
    public void initData() {

        // Here refresh setup comes before list setup, the reverse of ZhaobiRecode2Fragment.
        presenter.setupRefresh(rvRecode);
        presenter.initList(rvRecode);


    }

    @Override
    public void initListener() {
        presenter = new CoinDetailPagePresenter(this, getActivity());
        presenter.setEmptyView(mLlNoData);
    }

    @Override
    public void onViewClick(View v, int flag) {

    }

    @Override
    public void onDestroy() {
        // This needs the presenter from initListener; it is released and dropped before
        // super.onDestroy.
        presenter.release();
        presenter = null;
        super.onDestroy();
    }
}
