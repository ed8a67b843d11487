/*
 * Runs a location search screen through a SuggestionPresenter, which is given the keyword field
 * and a RecyclerView. initListener creates the presenter with the host activity and sets up the
 * list. initData then attaches the keyword input and item clicks, so the presenter must already
 * exist when initData runs. onDestroyView unbinds the views, and onDestroy releases the presenter.
 */
package com.bradavan.Appeal.ui.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bradavan.Appeal.R;
import com.bradavan.Appeal.presenter.SuggestionPresenter;
import com.bradavan.Development.app.BaseFragment;

/**
 * 当前地址搜索框
 */
public class CurrentLocationFragment2 extends BaseFragment {
    @Bind(R.id.edt_keyword)
    EditText edtKeyword;
    @Bind(R.id.rv_location)
    RecyclerView rvLocation;

    private SuggestionPresenter presenter;
    @Override
    public int getLayoutId() {
        return R.layout.fragment_currentlocation2;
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
        presenter.bindSearchInput(edtKeyword);
        presenter.bindItemClick(activity);
    }

    @Override
    public void initListener() {
        presenter = new SuggestionPresenter(this, activity);
        presenter.initSuggestionList(rvLocation);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    @Override
    public void onDestroy() {
        // Released before super.onDestroy and then dropped, so the fragment holds no presenter
        // afterwards.
        presenter.release();
        presenter = null;
        super.onDestroy();
    }
}
