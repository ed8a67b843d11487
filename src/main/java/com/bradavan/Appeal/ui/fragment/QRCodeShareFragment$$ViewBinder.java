/*
 * Connects the QR image, code text, share-URL text and share icon to the fragment's fields, and
 * sends taps on the copy row to onViewClicked. Unbind clears only those four fields; the click
 * listener stays attached to the copy view.
 */
package com.bradavan.Appeal.ui.fragment;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.bradavan.Appeal.R;

public class QRCodeShareFragment$$ViewBinder<T extends com.bradavan.Appeal.ui.fragment.QRCodeShareFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_eqCode, "field 'ivEqCode'");
    target.ivEqCode = finder.castView(view, R.id.iv_eqCode, "field 'ivEqCode'");
    view = finder.findRequiredView(source, R.id.tv_code, "field 'tvCode'");
    target.tvCode = finder.castView(view, R.id.tv_code, "field 'tvCode'");
    view = finder.findRequiredView(source, R.id.tv_shareUrl, "field 'tvShareUrl'");
    target.tvShareUrl = finder.castView(view, R.id.tv_shareUrl, "field 'tvShareUrl'");
    view = finder.findRequiredView(source, R.id.iv_share, "field 'iv_share'");
    target.iv_share = finder.castView(view, R.id.iv_share, "field 'iv_share'");
    view = finder.findRequiredView(source, R.id.ll_copy, "method 'onViewClicked'");
    // ButterKnife's DebouncingOnClickListener ignores repeat taps that arrive in quick succession,
    // so a double tap triggers only one copy.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View clickedView
      ) {
        target.onViewClicked();
      }
    });
  }

  @Override public void unbind(T target) {
    target.ivEqCode = null;
    target.tvCode = null;
    target.tvShareUrl = null;
    target.iv_share = null;
  }
}
