/*
 * Binds the seven views of a VIPFragment's layout into the fragment's fields, and clears them
 * again. bind looks up each view by its resource id in the given source and casts it to the
 * field's declared type. unbind sets every one of those fields back to null, so the fragment stops
 * holding its views.
 */
package com.bradavan.Appeal.ui.fragment;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bradavan.Appeal.R;

public class VIPFragment$$ViewBinder<T extends VIPFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The view is required, so a source without this id stops binding with an error that uses the
    // quoted field name. castView then converts the found view to TextView.
    view = finder.findRequiredView(source, R.id.tv_vip_icon, "field 'mTvVipIcon'");
    target.mTvVipIcon = finder.castView(view, R.id.tv_vip_icon, "field 'mTvVipIcon'");
    view = finder.findRequiredView(source, R.id.tv_grade_name, "field 'mTvGradeName'");
    target.mTvGradeName = finder.castView(view, R.id.tv_grade_name, "field 'mTvGradeName'");
    view = finder.findRequiredView(source, R.id.tv_next_grade, "field 'mTvNextGrade'");
    target.mTvNextGrade = finder.castView(view, R.id.tv_next_grade, "field 'mTvNextGrade'");
    view = finder.findRequiredView(source, R.id.tv_zhaobi, "field 'mTvZhaobi'");
    target.mTvZhaobi = finder.castView(view, R.id.tv_zhaobi, "field 'mTvZhaobi'");
    view = finder.findRequiredView(source, R.id.tv_submit, "field 'mTvSubmit'");
    target.mTvSubmit = finder.castView(view, R.id.tv_submit, "field 'mTvSubmit'");
    view = finder.findRequiredView(source, R.id.tv_need_zhaobi, "field 'mTvNeedZhaobi'");
    target.mTvNeedZhaobi = finder.castView(view, R.id.tv_need_zhaobi, "field 'mTvNeedZhaobi'");
    // The same lookup feeds a WebView field, so the layout's view with this id must be a WebView
    // for the cast to succeed.
    view = finder.findRequiredView(source, R.id.webview, "field 'mWebview'");
    target.mWebview = finder.castView(view, R.id.webview, "field 'mWebview'");
  }

  /**
   * Reverses bind field by field, leaving all seven fields null until the next bind.
   */
  @Override public void unbind(T target) {
    target.mTvVipIcon = null;
    target.mTvGradeName = null;
    target.mTvNextGrade = null;
    target.mTvZhaobi = null;
    target.mTvSubmit = null;
    target.mTvNeedZhaobi = null;
    target.mWebview = null;
  }
}
