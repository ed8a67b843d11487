/*
 * Shows a pull-to-refresh product list with collection, shop and call views, all handled by a
 * ProductDetailPresenter. initView binds the four views. initListener builds the presenter and
 * passes it those views in one init call, and onDestroy releases it. The fragment handles no
 * clicks itself; onViewClick is empty.
 */
package com.bradavan.Appeal.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bradavan.Appeal.R;
import com.bradavan.Appeal.presenter.ProductDetailPresenter;
import com.bradavan.Development.app.BaseFragment;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

public class ProductDetailFragment extends BaseFragment {

    ProductDetailPresenter presenter;

    @Bind(R.id.pr_products)
    PullToRefreshListView mPullToRefresh;
    @Bind(R.id.iv_collection)
    ImageView iv_collection;
    @Bind(R.id.iv_shop)
    ImageView iv_shop;

    @Bind(R.id.ll_call)
    LinearLayout ll_call;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_product_detail;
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
        presenter = new ProductDetailPresenter(this, getActivity());
        // The argument order is list, collection image, shop image, call layout. Changing it would
        // hand the presenter views of the wrong types or roles.
        presenter.init(mPullToRefresh, iv_collection, iv_shop, ll_call);
    }

    @Override
    public void onViewClick(View v, int id) {
    }

    @Override
    public void onStart() {
        // Adds nothing beyond the base call.
        super.onStart();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    @Override
    public void onDestroy() {

        // Releases the presenter created in initListener, then nulls it before the base teardown.
        presenter.release();
        presenter = null;
        super.onDestroy();
    }
}
