/*
 * Binds the four TextView fields of BankCardBindFragment2 from the source view by id. unbind sets
 * them back to null so the fragment holds no reference to a destroyed view.
 */
package com.bradavan.Appeal.ui.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.bradavan.Appeal.R;

public class BankCardBindFragment2$$ViewBinder<T extends com.bradavan.Appeal.ui.fragment.BankCardBindFragment2> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each lookup throws an IllegalStateException naming the field if its id is missing from the
    // layout, so all four ids must be present.
    view = finder.findRequiredView(source, R.id.tv_name, "field 'mTvName'");
    target.mTvName = finder.castView(view, R.id.tv_name, "field 'mTvName'");
    view = finder.findRequiredView(source, R.id.tv_card_name, "field 'mTvCardName'");
    target.mTvCardName = finder.castView(view, R.id.tv_card_name, "field 'mTvCardName'");
    view = finder.findRequiredView(source, R.id.tv_net, "field 'mTvNet'");
    target.mTvNet = finder.castView(view, R.id.tv_net, "field 'mTvNet'");
    view = finder.findRequiredView(source, R.id.tv_card_number, "field 'mTvCardNumber'");
    target.mTvCardNumber = finder.castView(view, R.id.tv_card_number, "field 'mTvCardNumber'");
  }

  @Override
  public void unbind(T target) {
    target.mTvName = null;
    target.mTvCardName = null;
    target.mTvNet = null;
    target.mTvCardNumber = null;
  }
}
