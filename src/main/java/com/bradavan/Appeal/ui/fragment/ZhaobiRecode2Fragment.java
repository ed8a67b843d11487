/*
 * Record list fragment whose whole setup happens in initListener: CoinRecordPagePresenter is
 * created, then given the no-data layout, then the list, then its refresh setup. initData is left
 * empty.
 */
package com.bradavan.Appeal.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bradavan.Appeal.R;
import com.bradavan.Appeal.presenter.CoinRecordPagePresenter;
import com.bradavan.Development.app.BaseFragment;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

public class ZhaobiRecode2Fragment extends BaseFragment {


    @Override
    public int getLayoutId() {

        return R.layout.fragment_zhaobi_recode_2;
    }

    @Override
    public void initView() {
        ButterKnife.bind(this, rootView);
    }

    CoinRecordPagePresenter presenter;
    @Bind(R.id.rv_recode)
    PullToRefreshListView rvRecode;
    @Bind(R.id.ll_nodata)
    LinearLayout mLlNoData;

    @Override
    public void initData() {

    }

    @Override
    public void initListener() {
        // All four calls need rvRecode and mLlNoData to be bound, so initView must have run before
        // initListener.
        presenter = new CoinRecordPagePresenter(this, getActivity());
        presenter.setEmptyView(mLlNoData);
        presenter.initList(rvRecode);
        presenter.setupRefresh(rvRecode);
    }

    @Override
    public void onViewClick(View v, int flag) {

    }

    @Override
    public void onDestroy() {
        // This assumes initListener created the presenter; the reference is cleared after release.
        presenter.release();
        presenter = null;
        super.onDestroy();
    }
}
