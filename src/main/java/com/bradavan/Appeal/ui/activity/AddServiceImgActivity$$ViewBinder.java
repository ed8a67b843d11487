/*
 * Binds AddServiceImgActivity's views. The image RecyclerView goes into rvAddimg, and the
 * completion button calls onViewClicked through a debouncing listener. findRequiredView fails if
 * either id is missing from the layout. unbind clears only the field; the click listener stays on
 * the view.
 */
package com.bradavan.Appeal.ui.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.bradavan.Appeal.R;

public class AddServiceImgActivity$$ViewBinder<T extends AddServiceImgActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    target.rvAddimg = finder.castView((View) finder.findRequiredView(source, R.id.rv_addimg, "field 'rvAddimg'"), R.id.rv_addimg, "field 'rvAddimg'");
    view = (View) finder.findRequiredView(source, R.id.tv_completed, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.rvAddimg = null;
  }
}
