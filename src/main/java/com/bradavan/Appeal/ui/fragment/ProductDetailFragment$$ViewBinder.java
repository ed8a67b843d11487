/*
 * Finds the product list and the three action views of ProductDetailFragment by id in the given
 * source, checks each one's type, and assigns it. Any missing id or wrong type stops the bind with
 * an exception naming the field. unbind nulls all four fields in the same order.
 */
package com.bradavan.Appeal.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.bradavan.Appeal.R;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

public class ProductDetailFragment$$ViewBinder<T extends ProductDetailFragment> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.iv_collection, "field 'iv_collection'");
        target.iv_collection = finder.castView(view, R.id.iv_collection, "field 'iv_collection'");
        view = finder.findRequiredView(source, R.id.iv_shop, "field 'iv_shop'");
        target.iv_shop = finder.castView(view, R.id.iv_shop, "field 'iv_shop'");
        view = finder.findRequiredView(source, R.id.ll_call, "field 'll_call'");
        target.ll_call = finder.castView(view, R.id.ll_call, "field 'll_call'");
        // pr_products fills mPullToRefresh, the only field here whose name does not follow its id.
        view = finder.findRequiredView(source, R.id.pr_products, "field 'mPullToRefresh'");
        target.mPullToRefresh = finder.castView(view, R.id.pr_products, "field 'mPullToRefresh'");
    }

    @Override public void unbind(T target) {
        target.iv_collection = null;
        target.iv_shop = null;
        target.ll_call = null;
        target.mPullToRefresh = null;
    }
}
