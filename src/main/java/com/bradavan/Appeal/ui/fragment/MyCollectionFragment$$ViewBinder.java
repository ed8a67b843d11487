/*
 * Copies the views a MyCollectionFragment needs out of the bound source onto its fields, and
 * clears them again. bind looks up each id as a required view, casts it to the field's declared
 * type and assigns it, and unbind sets the same twelve fields back to null.
 */
package com.bradavan.Appeal.ui.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.bradavan.Appeal.R;

public class MyCollectionFragment$$ViewBinder<T extends com.bradavan.Appeal.ui.fragment.MyCollectionFragment>
    implements ButterKnife.ViewBinder<T> {
  /**
   * Each lookup fails with an error naming the quoted field if the id is absent from source, so
   * every one of these twelve ids must exist in the layout.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_t1, "field 'tv_t1'");
    target.tv_t1 = finder.castView(view, R.id.tv_t1, "field 'tv_t1'");
    // v_1 and v_2 are plain View fields, so they are assigned without a cast.
    view = finder.findRequiredView(source, R.id.v_1, "field 'v_1'");
    target.v_1 = view;
    view = finder.findRequiredView(source, R.id.tv_t2, "field 'tv_t2'");
    target.tv_t2 = finder.castView(view, R.id.tv_t2, "field 'tv_t2'");
    view = finder.findRequiredView(source, R.id.v_2, "field 'v_2'");
    target.v_2 = view;
    view = finder.findRequiredView(source, R.id.tv_edit, "field 'tv_edit'");
    target.tv_edit = finder.castView(view, R.id.tv_edit, "field 'tv_edit'");
    view = finder.findRequiredView(source, R.id.tv_cannel, "field 'tv_cannel'");
    target.tv_cannel = finder.castView(view, R.id.tv_cannel, "field 'tv_cannel'");
    // The description names the field, not the id, so a failure here reports
    // pullToRefreshListView.
    view = finder.findRequiredView(source, R.id.ptr_list_view, "field 'pullToRefreshListView'");
    target.pullToRefreshListView = finder.castView(view, R.id.ptr_list_view, "field 'pullToRefreshListView'");
    view = finder.findRequiredView(source, R.id.edt_mobile, "field 'mEditMobile'");
    target.mEditMobile = finder.castView(view, R.id.edt_mobile, "field 'mEditMobile'");
    view = finder.findRequiredView(source, R.id.ll_nodata, "field 'mLlNoData'");
    target.mLlNoData = finder.castView(view, R.id.ll_nodata, "field 'mLlNoData'");
    view = finder.findRequiredView(source, R.id.ll_show_option, "field 'll_show_option'");
    target.ll_show_option = finder.castView(view, R.id.ll_show_option, "field 'll_show_option'");
    view = finder.findRequiredView(source, R.id.ll_all, "field 'll_all'");
    target.ll_all = finder.castView(view, R.id.ll_all, "field 'll_all'");
    view = finder.findRequiredView(source, R.id.iv_all, "field 'iv_all'");
    target.iv_all = finder.castView(view, R.id.iv_all, "field 'iv_all'");
  }

  /**
   * Drops the fragment's references to the views so they are not kept alive through it.
   */
  @Override public void unbind(T target) {
    target.tv_t1 = null;
    target.v_1 = null;
    target.tv_t2 = null;
    target.v_2 = null;
    target.tv_edit = null;
    target.tv_cannel = null;
    target.pullToRefreshListView = null;
    target.mEditMobile = null;
    target.mLlNoData = null;
    target.ll_show_option = null;
    target.ll_all = null;
    target.iv_all = null;
  }
}
