/*
 * Screen that hands a single ListView to a PendingEvaluationPresenter, which fills and drives it.
 * initView binds the list, and initListener creates the presenter and gives it the fragment and
 * the list. onDestroyView unbinds the field, while the presenter lives until onDestroy releases
 * it.
 */
package com.bradavan.Appeal.ui.fragment;

import android.view.View;
import android.widget.ListView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bradavan.Appeal.R;
import com.bradavan.Appeal.presenter.PendingEvaluationPresenter;
import com.bradavan.Development.app.BaseFragment;

public class PendingEvaluationFragment extends BaseFragment {
    @Bind(R.id.pull_refresh_list)
    ListView pullRefreshList;

    private PendingEvaluationPresenter presenter;

    @Override
    public int getLayoutId() {
        // The layout resource is named after an activity but is used here as this fragment's view.
        return R.layout.activity_pending_evaluation;
    }

    @Override
    public void initView() {
        ButterKnife.bind(this, rootView);
    }

    @Override
    public void initData() {

    }

    @Override
    public void onStart() {
        // Adds nothing beyond the superclass behaviour.
        super.onStart();
    }

    @Override
    public void initListener() {
        presenter = new PendingEvaluationPresenter(this, activity);
        // The presenter receives the ListView while it is bound, so initView has to run before
        // this call.
        presenter.bindListView(this, pullRefreshList);
    }

    @Override
    public void onViewClick(View view, int position) {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    @Override
    public void onDestroy() {
        // presenter is non-null here only if initListener has run. It is released before
        // super.onDestroy.
        presenter.release();
        presenter = null;
        super.onDestroy();
    }


}
