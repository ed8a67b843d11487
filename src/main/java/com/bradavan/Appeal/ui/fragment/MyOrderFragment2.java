/*
 * Same shape as MyOrderFragment1, but loads a sample list through SampleListPresenter into
 * rvMyOrder.
 */
package com.bradavan.Appeal.ui.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bradavan.Appeal.R;
import com.bradavan.Appeal.presenter.SampleListPresenter;
import com.bradavan.Development.app.BaseSupportFragment;

public class MyOrderFragment2 extends BaseSupportFragment {
    @Bind(R.id.rv_my_order)
    RecyclerView rvMyOrder;
    private SampleListPresenter presenter;
    @Override
    public int getLayoutId() {
        // Reuses the layout of MyOrderFragment1, so both fragments bind rv_my_order.
        return R.layout.fragment_my_order;
    }

    @Override
    public void initView() {
        // Must run before initListener, which passes rvMyOrder to the presenter.
        ButterKnife.bind(this,rootView);
    }

    @Override
    public void initData() {

    }

    @Override
    public void initListener() {
        presenter = new SampleListPresenter(this,activity);
        presenter.loadSampleList(rvMyOrder);
    }

    @Override
    public void onViewClick(View view, int viewId) {

    }

    @Override
    public void onDestroy() {
        // Releases the presenter before dropping it, then calls super.onDestroy.
        presenter.release();
        presenter = null;
        super.onDestroy();
    }
}
