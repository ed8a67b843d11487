/*
 * Shows a list of bad orders. initView binds the ListView and the empty-state layout. initListener
 * then creates a CommentListPresenter and hands it both views, leaving loading and the empty state
 * to the presenter.
 */
package com.bradavan.Appeal.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bradavan.Appeal.R;
import com.bradavan.Appeal.presenter.CommentListPresenter;
import com.bradavan.Development.app.BaseFragment;

public class HandleBadOrderListFragment extends BaseFragment {
    CommentListPresenter presenter;
    @Bind(R.id.lv_orderlist)
    ListView lvOrderlist;
    @Bind(R.id.ll_nodata)
    LinearLayout ll_nodata;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_bad_order_list;
    }

    @Override
    public void onViewClick(View view, int id) {

    }

    @Override
    public void initView() {
        ButterKnife.bind(this, rootView);
    }

    @Override
    public void initData() {

    }

    @Override
    public void onDestroy() {
        // The presenter is set only in initListener; if that never ran, release here throws
        // NullPointerException.
        presenter.release();
        presenter = null;
        super.onDestroy();
    }

    @Override
    public void initListener() {
        presenter = new CommentListPresenter(this, activity);
        presenter.bindViews(lvOrderlist, ll_nodata);
    }
}
