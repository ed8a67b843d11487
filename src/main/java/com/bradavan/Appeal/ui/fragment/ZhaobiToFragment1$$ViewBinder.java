/*
 * ButterKnife view binder for ZhaobiToFragment1. bind finds tv_next and ll_recode and casts them
 * to a TextView and a LinearLayout; unbind nulls both.
 */
package com.bradavan.Appeal.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bradavan.Appeal.R;

public class ZhaobiToFragment1$$ViewBinder<T extends com.bradavan.Appeal.ui.fragment.ZhaobiToFragment1> implements ButterKnife.ViewBinder<T> {

  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // A layout without these ids makes binding fail with an error naming the quoted field.
    target.tvNext = finder.castView((View) finder.findRequiredView(source, R.id.tv_next, "field 'tvNext'"), R.id.tv_next, "field 'tvNext'");
    target.llRecode = finder.castView((View) finder.findRequiredView(source, R.id.ll_recode, "field 'llRecode'"), R.id.ll_recode, "field 'llRecode'");
  }

  @Override public void unbind(T target) {
    target.tvNext = null;
    target.llRecode = null;
  }
}
