/*
 * Shows the user's complaint list and leaves loading and the empty state to ComplaintPresenter4.
 * initListener creates the presenter, onStart hands it the bound list and empty layout,
 * onDestroyView unbinds the views and onDestroy releases the presenter.
 */
package com.bradavan.Appeal.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bradavan.Appeal.R;
import com.bradavan.Appeal.presenter.ComplaintPresenter4;
import com.bradavan.Development.app.BaseFragment;

public class MyComplaintFragment extends BaseFragment {

    private ComplaintPresenter4 presenter;

    @Bind(R.id.lv_pull_refresh)
            ListView lvPullRefresh;
    @Bind(R.id.ll_nodata)
    LinearLayout ll_nodata;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_my_complaint;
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
        presenter = new ComplaintPresenter4(this,activity);
    }
    @Override
    public void onStart() {
        super.onStart();
        // Runs on every start, so the presenter is given the views again each time the fragment
        // returns to view; it needs initListener to have set presenter.
        presenter.initView(lvPullRefresh, ll_nodata);
    }

    @Override
    public void onViewClick(View view, int id) {

    }

    /**
     * Releases the views bound in initView.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    @Override
    public void onDestroy() {
        presenter.release();
        presenter = null;
        super.onDestroy();
    }
}
