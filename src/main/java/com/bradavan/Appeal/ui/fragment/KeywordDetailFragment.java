/*
 * Shows a pull-to-refresh grid driven by a UserTagStatsPresenter. Callers set pageIndex and
 * pageSize through the two setters. initListener creates the presenter, attaches the grid, passes
 * both values with setTarget and only then calls init.
 */
package com.bradavan.Appeal.ui.fragment;

import android.view.View;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bradavan.Appeal.R;
import com.bradavan.Appeal.presenter.UserTagStatsPresenter;
import com.bradavan.Development.app.BaseFragment;
import com.handmark.pulltorefresh.library.PullToRefreshGridView;

public class KeywordDetailFragment extends BaseFragment{
    @Bind(R.id.keyword_ptr_gv)
    PullToRefreshGridView pullToRefreshGridView;
    private UserTagStatsPresenter presenter;
    private int pageIndex;
    private int pageSize;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_keyword_detail;
    }

    @Override
    public void initView() {
        ButterKnife.bind(this, rootView);
    }

    @Override
    public void onViewClick(View view, int id) {

    }

    @Override
    public void initData(){

    }

    @Override
    public void initListener() {
        presenter = new UserTagStatsPresenter(this,getActivity());
        presenter.setupRefresh(pullToRefreshGridView);
        // Both values are read once here, so setters called after initListener do not reach the
        // presenter, and values never set arrive as 0.
        presenter.setTarget(pageIndex, pageSize);
        presenter.init();
    }

    public void setPageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    @Override
    public void onDestroy() {
        presenter.release();
        presenter=null;
        super.onDestroy();
    }
}
