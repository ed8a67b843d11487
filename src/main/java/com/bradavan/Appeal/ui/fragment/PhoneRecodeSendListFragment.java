/*
 * Shows a pull-to-refresh list with a no-data layout, driven by a DialRecordPresenter. The layout
 * is its own, while the ids plv_recode and ll_nodata are the same ones the record list uses.
 * initView binds the views, initListener creates the presenter and passes both views to init, and
 * onDestroy releases the presenter.
 */
package com.bradavan.Appeal.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bradavan.Appeal.R;
import com.bradavan.Appeal.presenter.DialRecordPresenter;
import com.bradavan.Development.app.BaseFragment;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

public class PhoneRecodeSendListFragment extends BaseFragment{


    DialRecordPresenter presenter;

    @Bind(R.id.plv_recode)
    PullToRefreshListView plvRecode;
    @Bind(R.id.ll_nodata)
    LinearLayout ll_nodata;
    @Override
    public int getLayoutId() {
        return R.layout.fragment_phone_send_recode_list;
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
        presenter = new DialRecordPresenter(this, getActivity());
        // Both views must already be bound by initView, since init gets them straight from the
        // fields.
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
        // Releases the presenter and drops the reference before the base teardown.
        presenter.release();
        presenter = null;
        super.onDestroy();
    }
}
