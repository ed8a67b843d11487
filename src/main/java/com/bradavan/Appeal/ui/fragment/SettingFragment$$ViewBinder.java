/*
 * Binds four view fields of a SettingFragment from a source and nulls them in unbind. It also
 * attaches a click handler to the ll_advice view that calls the target's onViewClicked.
 */
package com.bradavan.Appeal.ui.fragment;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.bradavan.Appeal.R;

public class SettingFragment$$ViewBinder<T extends SettingFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.ll_about_us, "field 'mLlAboutUs'");
    target.mLlAboutUs = finder.castView(view, R.id.ll_about_us, "field 'mLlAboutUs'");
    view = finder.findRequiredView(source, R.id.iv_is_on_line, "field 'mIvIsOnLine'");
    target.mIvIsOnLine = finder.castView(view, R.id.iv_is_on_line, "field 'mIvIsOnLine'");
    view = finder.findRequiredView(source, R.id.tv_submit, "field 'mTvSubmit'");
    target.mTvSubmit = finder.castView(view, R.id.tv_submit, "field 'mTvSubmit'");
    view = finder.findRequiredView(source, R.id.ll_user_suggest, "field 'mLlUserSuggest'");
    target.mLlUserSuggest = finder.castView(view, R.id.ll_user_suggest, "field 'mLlUserSuggest'");
    // ll_advice gets no field; it is looked up only to receive the listener.
    // DebouncingOnClickListener filters rapid repeat clicks before forwarding to onViewClicked.
    view = finder.findRequiredView(source, R.id.ll_advice, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clickedView) {
        target.onViewClicked();
      }
    });
  }

  @Override public void unbind(T target) {
    target.mLlAboutUs = null;
    target.mIvIsOnLine = null;
    target.mTvSubmit = null;
    target.mLlUserSuggest = null;
  }
}
