/*
 * Binds the three image views of an ImagePagerFragment and sends a click on any of them to the
 * fragment's onViewClicked, which tells them apart by view id. Each listener is a
 * DebouncingOnClickListener, which ignores further clicks until the main thread's next pass.
 * unbind nulls the three fields but leaves the listeners attached to the views.
 */
package com.bradavan.Appeal.ui.fragment;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.bradavan.Appeal.R;
import com.bradavan.Appeal.ui.view.RoundCornerImageView;

public class ImagePagerFragment$$ViewBinder<T extends ImagePagerFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_url1, "field 'ivUrl1' and method 'onViewClicked'");
    target.ivUrl1 = finder.castView(view, R.id.iv_url1, "field 'ivUrl1'");
    // target is final so the anonymous listener can capture it; the listener forwards the clicked
    // view v, not the field.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_url2, "field 'ivUrl2' and method 'onViewClicked'");
    target.ivUrl2 = finder.castView(view, R.id.iv_url2, "field 'ivUrl2'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_url3, "field 'ivUrl3' and method 'onViewClicked'");
    target.ivUrl3 = finder.castView(view, R.id.iv_url3, "field 'ivUrl3'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.ivUrl1 = null;
    target.ivUrl2 = null;
    target.ivUrl3 = null;
  }
}
