/*
 * Shows a list filled by a ComplaintListPresenter. After initView binds the ListView and the
 * empty-state layout, initListener creates the presenter and hands it both views to load into. The
 * views are unbound in onDestroyView and the presenter is released in onDestroy.
 */
package com.bradavan.Appeal.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bradavan.Appeal.R;
import com.bradavan.Appeal.presenter.ComplaintListPresenter;
import com.bradavan.Development.app.BaseFragment;

public class MyBeComplaintFragment extends BaseFragment {
    @Bind(R.id.rv_my_complaint)
    ListView rvMyComplaint;
    @Bind(R.id.ll_nodata)
    LinearLayout ll_nodata;
    private ComplaintListPresenter presenter;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_my_be_complaint;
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
        presenter = new ComplaintListPresenter(this,activity);
        // Both views must already be bound here, since they are passed as they are to the
        // presenter.
        presenter.setViewsAndLoad(rvMyComplaint, ll_nodata);
    }

    @Override
    public void onViewClick(View v, int id) {

    }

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
