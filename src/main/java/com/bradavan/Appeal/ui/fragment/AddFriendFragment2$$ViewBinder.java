/*
 * Binds five views of the friend search screen by id: the mobile input, the search view, the text
 * and layout shown for an empty or missing result, and a pull-to-refresh list. unbind nulls all
 * five fields, and findRequiredView throws if any id is missing.
 */
package com.bradavan.Appeal.ui.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.bradavan.Appeal.R;

public class AddFriendFragment2$$ViewBinder<T extends com.bradavan.Appeal.ui.fragment.AddFriendFragment2> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.edt_mobile, "field 'mEdtMobile'");
    target.mEdtMobile = finder.castView(view, R.id.edt_mobile, "field 'mEdtMobile'");
    // Id iv_delete is bound to field mTvSearch, so the id and the field name differ.
    view = finder.findRequiredView(source, R.id.iv_delete, "field 'mTvSearch'");
    target.mTvSearch = finder.castView(view, R.id.iv_delete, "field 'mTvSearch'");
    view = finder.findRequiredView(source, R.id.tv_show_mobile, "field 'mTvShowMobile'");
    target.mTvShowMobile = finder.castView(view, R.id.tv_show_mobile, "field 'mTvShowMobile'");
    view = finder.findRequiredView(source, R.id.ll_show_mobile, "field 'mLlShowMobile'");
    target.mLlShowMobile = finder.castView(view, R.id.ll_show_mobile, "field 'mLlShowMobile'");
    // The field is typed as a pull-to-refresh list, and castView checks the view against that
    // type.
    view = finder.findRequiredView(source, R.id.plv_friends, "field 'plvFriends'");
    target.plvFriends = finder.castView(view, R.id.plv_friends, "field 'plvFriends'");
  }

  @Override public void unbind(T target) {
    target.mEdtMobile = null;
    target.mTvSearch = null;
    target.mTvShowMobile = null;
    target.mLlShowMobile = null;
    target.plvFriends = null;
  }
}
