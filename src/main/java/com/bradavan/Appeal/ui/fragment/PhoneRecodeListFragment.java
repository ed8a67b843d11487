/*
 * Shows a pull-to-refresh list with a no-data layout, both run by a CallRecordListPresenter.
 * initView binds the two views, initListener builds the presenter and hands it both views through
 * init, and onDestroy releases it. The fragment keeps no list data itself.
 */
package com.bradavan.Appeal.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bradavan.Appeal.R;
import com.bradavan.Appeal.presenter.CallRecordListPresenter;
import com.bradavan.Development.app.BaseFragment;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

public class PhoneRecodeListFragment extends BaseFragment{


    CallRecordListPresenter presenter;
    @Bind(R.id.plv_recode)
    PullToRefreshListView plvRecode;
    @Bind(R.id.ll_nodata)
    LinearLayout ll_nodata;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_phone_recode_list;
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
        presenter = new CallRecordListPresenter(this, getActivity());
        // The list and its empty-state layout go to init together. initView must already have
        // bound them, or init receives nulls.
        presenter.init(plvRecode, ll_nodata);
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
        // Releases the presenter before the base teardown; presenter is then nulled so the
        // fragment drops its reference.
        presenter.release();
        presenter = null;
        super.onDestroy();
    }
}
