/*
 * Shows a pull-to-refresh list of records through AdFeeRecordPresenter2. initListener creates the
 * presenter and gives it the layout to show when there is no data. initData then hands it the list
 * for binding and for refresh handling. onDestroy releases the presenter and drops the reference.
 */
package com.bradavan.Appeal.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bradavan.Appeal.R;
import com.bradavan.Appeal.presenter.AdFeeRecordPresenter2;
import com.bradavan.Development.app.BaseFragment;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

public class AdfeeRecode3Fragment extends BaseFragment {
    @Bind(R.id.lv_recode)
    PullToRefreshListView mLvRecode;
    AdFeeRecordPresenter2 presenter;
    @Bind(R.id.ll_nodata)
    LinearLayout mLlNoData; //无数据时候显示的

    @Override
    public int getLayoutId() {
        return R.layout.fragment_adfee_recode_3;
    }

    @Override
    public void initView() {
        ButterKnife.bind(this, rootView);
    }

    @Override
    public void initData() {
        // Depends on initListener having created presenter; the same list view is passed to both
        // calls.
        presenter.bindListView(mLvRecode);//绑定ListView
        presenter.initRefresh(mLvRecode);
    }

    @Override
    public void initListener() {
        presenter = new AdFeeRecordPresenter2(this, getActivity());
        //设置无数据时显示的空布局
        presenter.setEmptyView(mLlNoData);
    }

    @Override
    public void onViewClick(View v, int id) {
    }

    @Override
    public void onDestroy() {
        presenter.release();
        presenter = null;
        super.onDestroy();
    }
}
