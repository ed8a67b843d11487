/*
 * Shows a product grid and hands its loading and display to a GoodsByTagPresenter. Once the view
 * fields are bound to the inflated layout, initListener builds the presenter and passes it the
 * grid. onDestroyView unbinds the views, and onDestroy later releases the presenter.
 */
package com.bradavan.Appeal.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bradavan.Appeal.R;
import com.bradavan.Appeal.presenter.GoodsByTagPresenter;
import com.bradavan.Development.app.BaseFragment;
import com.handmark.pulltorefresh.library.PullToRefreshGridView;

public class ProductListFragment extends BaseFragment {

    @Bind(R.id.pr_products)
    PullToRefreshGridView mRvProducts;
    GoodsByTagPresenter presenter;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_product_list;
    }

    @Override
    public void initView() {
        ButterKnife.bind(this,rootView);

    }

    @Override
    public void initData() {

    }

    @Override
    public void initListener() {
        // mRvProducts must already be bound at this point, because the grid is handed straight to
        // the presenter for setup.
        presenter = new GoodsByTagPresenter(this,getActivity());
        presenter.initGridView(mRvProducts);
    }

    @Override
    public void onViewClick(View v, int position) {

    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    @Override
    public void onDestroy() {
        // The presenter is only created in initListener, so this relies on initListener having run
        // before the fragment is destroyed.
        presenter.release();
        presenter = null;
        super.onDestroy();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binds the fields to the view that the base class returned, so mRvProducts points into
        // this fragment's layout before the view is handed back.
        ButterKnife.bind(this,view);
        return view;
    }
}
