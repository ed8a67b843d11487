/*
 * Shows a refreshable list through a CallRecordPresenter. initListener creates the presenter with
 * getActivity() and hands it the list, the no-data layout, the back view and the type layout, all
 * of which must already be bound by initView. initData does nothing. Views are unbound in
 * onDestroyView, and the presenter is released and cleared in onDestroy.
 */
package com.bradavan.Appeal.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bradavan.Appeal.R;
import com.bradavan.Appeal.presenter.CallRecordPresenter;
import com.bradavan.Development.app.BaseFragment;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

/**
 * 客评分页
 */
public class CustomerEvaluationFragment extends BaseFragment {

    @Bind(R.id.plv_recode)
    PullToRefreshListView plvRecode;
    @Bind(R.id.ll_nodata)
    LinearLayout ll_nodata;
    @Bind(R.id.v_back)
    View v_back;
    @Bind(R.id.ll_type)
    LinearLayout ll_type;

    CallRecordPresenter presenter;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_custome_evaluation;
    }

    @Override
    public void onViewClick(View view, int viewId) {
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
        presenter = new CallRecordPresenter(this, getActivity());
        // The presenter receives the no-data layout and back view together with the list, so it
        // can switch between them itself; the fragment never touches them.
        presenter.initList(plvRecode, ll_nodata, v_back, ll_type);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    @Override
    public void onDestroy() {
        // Assumes initListener created the presenter; release runs before super.onDestroy.
        presenter.release();
        presenter = null;
        super.onDestroy();
    }
}
