/*
 * Fragment that binds a RecyclerView and has ZhaobiDetailPresenter load into it as soon as the
 * presenter is created in initListener. The views are unbound in onDestroyView and the presenter
 * is released in onDestroy.
 */
package com.bradavan.Appeal.ui.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bradavan.Appeal.R;
import com.bradavan.Appeal.presenter.ZhaobiDetailPresenter;
import com.bradavan.Development.app.BaseFragment;

public class ZhaobiToFragment3 extends BaseFragment {


    @Override
    public int getLayoutId() {
        return R.layout.fragment_zhaobi_to3;
    }

    @Override
    public void onViewClick(View view, int flag) {

    }

    @Override
    public void initView() {
        ButterKnife.bind(this, rootView);
    }

    @Override
    public void initData() {

    }
    @Bind(R.id.rv_recode)
    RecyclerView rvRecode;
    ZhaobiDetailPresenter presenter;
    @Override
    public void initListener() {
        presenter = new ZhaobiDetailPresenter(this,getActivity());
        // rvRecode must already be bound by initView, otherwise the presenter receives null.
        presenter.loadZhaobiDetail(rvRecode);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Unbinding after super.onDestroyView nulls rvRecode, so nothing may use it once the view
        // is gone.
        ButterKnife.unbind(this);
    }

    @Override
    public void onDestroy() {
        presenter.release();
        presenter = null;
        super.onDestroy();
    }
}
