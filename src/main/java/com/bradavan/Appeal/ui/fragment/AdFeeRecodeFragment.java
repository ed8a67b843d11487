/*
 * Record screen that holds a RecyclerView and a presenter. initListener only builds the presenter
 * from this fragment and its activity. No load call happens in this class. onDestroy releases the
 * presenter and clears the field.
 */
package com.bradavan.Appeal.ui.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bradavan.Appeal.R;
import com.bradavan.Appeal.presenter.ZhaobiRecordPresenter3;
import com.bradavan.Development.app.BaseFragment;

public class AdFeeRecodeFragment extends BaseFragment {


    @Bind(R.id.rv_recode)
    RecyclerView mRvRecode;
    ZhaobiRecordPresenter3 mPresenter;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_adfee_recode;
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
        mPresenter = new ZhaobiRecordPresenter3(this, getActivity());
    }

    @Override
    public void onViewClick(View v, int id) {

    }


    @Override
    public void onDestroy() {
        // mPresenter exists only once initListener has run. Calling onDestroy before that would
        // throw here.
        mPresenter.release();
        mPresenter = null;
        super.onDestroy();
    }
}
