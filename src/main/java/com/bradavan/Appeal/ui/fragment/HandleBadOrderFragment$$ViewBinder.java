/*
 * Connects the four views of the bad-order summary layout to a HandleBadOrderFragment. bind looks
 * up each id in the source view, casts the view to its field's type and stores it on the target.
 * unbind sets the same four fields back to null, so the fragment no longer holds the views.
 */
package com.bradavan.Appeal.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bradavan.Appeal.R;

public class HandleBadOrderFragment$$ViewBinder<T extends HandleBadOrderFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted field description when the id is not in the inflated
    // layout, so all four ids must exist there.
    view = finder.findRequiredView(source, R.id.ll_received_bad, "field 'mLlReceivedBad'");
    target.mLlReceivedBad = finder.castView(view, R.id.ll_received_bad, "field 'mLlReceivedBad'");
    view = finder.findRequiredView(source, R.id.ll_my_order, "field 'LLMyOrder'");
    target.LLMyOrder = finder.castView(view, R.id.ll_my_order, "field 'LLMyOrder'");
    view = finder.findRequiredView(source, R.id.tv_received_size, "field 'mTvReceivedSize'");
    target.mTvReceivedSize = finder.castView(view, R.id.tv_received_size, "field 'mTvReceivedSize'");
    view = finder.findRequiredView(source, R.id.tv_call_size, "field 'mTvCallSize'");
    target.mTvCallSize = finder.castView(view, R.id.tv_call_size, "field 'mTvCallSize'");
  }

  @Override
  public void unbind(T target) {
    target.mLlReceivedBad = null;
    target.LLMyOrder = null;
    target.mTvReceivedSize = null;
    target.mTvCallSize = null;
  }
}
