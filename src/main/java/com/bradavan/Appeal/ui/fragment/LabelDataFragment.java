/*
 * Shows tags in a RecyclerView. initView binds rvTagsDatas, and initListener creates a
 * UserTagGridPresenter and calls loadUserTags with that view. onDestroy releases the presenter.
 */
package com.bradavan.Appeal.ui.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bradavan.Appeal.R;
import com.bradavan.Appeal.presenter.UserTagGridPresenter;
import com.bradavan.Development.app.BaseFragment;

public class LabelDataFragment extends BaseFragment {
    @Bind(R.id.rv_tags_datas)
    RecyclerView rvTagsDatas;

    private UserTagGridPresenter presenter;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_label_data;
    }

    @Override
    public void initView() {
        ButterKnife.bind(this, rootView);
    }

    @Override
    public void initListener() {
        presenter = new UserTagGridPresenter(this, getActivity());
        presenter.loadUserTags(rvTagsDatas);
    }

    @Override
    public void initData() {

    }

    @Override
    public void onViewClick(View view, int id) {

    }

    @Override
    public void onDestroy() {
        // The presenter is created only in initListener; if that never ran, release throws
        // NullPointerException.
        presenter.release();
        presenter=null;
        super.onDestroy();
    }
}
