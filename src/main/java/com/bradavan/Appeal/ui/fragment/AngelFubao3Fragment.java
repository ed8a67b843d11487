/*
 * Shows a record list and a clickable frame through a ZhaobiRecordSimplePresenter, which
 * initListener creates from this fragment and its host activity and which onDestroy releases.
 */
package com.bradavan.Appeal.ui.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.ButterKnife;

import com.bradavan.Appeal.R;
import com.bradavan.Appeal.presenter.ZhaobiRecordSimplePresenter;
import com.bradavan.Development.app.BaseFragment;

/**
 * 明细
 */
public class AngelFubao3Fragment extends BaseFragment {

    private ZhaobiRecordSimplePresenter presenter;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_angel_fubao_3;
    }

    @Override
    public void initView() {
        ButterKnife.bind(this,rootView);
    }

    @Override
    public void initData() {
        // The presenter is only assigned in initListener, so that must run before initData or this
        // line throws NullPointerException; the rv_recode list is handed to the presenter to load
        // records into.
        presenter.loadZhaobiRecords((RecyclerView) rootView.findViewById(R.id.rv_recode));
        presenter.setLoveClickListener(activity, activity.fragments, (FrameLayout) rootView.findViewById(R.id.fl_angel_love));
    }

    @Override
    public void initListener() {
        presenter=new ZhaobiRecordSimplePresenter(this,activity);

    }

    @Override
    public void onViewClick(View v, int id) {

    }

    @Override
    public void onDestroy() {
         // Release is called while the field still holds the presenter, and before
         // super.onDestroy.
         presenter.release();
         presenter=null;
        super.onDestroy();
    }
}
