/*
 * ButterKnife view binder for ZhaobiFragment2 that assigns five fields: a balance text, a record
 * layout, number and password inputs, and a submit text. unbind nulls those five. Unlike the
 * ZhaobiFragment1 binder, there is no account field here.
 */
package com.bradavan.Appeal.ui.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bradavan.Appeal.R;
import com.zhy.autolayout.AutoLinearLayout;

public class ZhaobiFragment2$$ViewBinder<T extends com.bradavan.Appeal.ui.fragment.ZhaobiFragment2> implements ButterKnife.ViewBinder<T> {

  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // A missing id makes findRequiredView fail with the quoted field name in its message; castView
    // then casts the view to the field's type.
    target.mTvZhaobi = finder.castView((View) finder.findRequiredView(source, R.id.tv_zhaobi, "field 'mTvZhaobi'"), R.id.tv_zhaobi, "field 'mTvZhaobi'");
    target.mLlRecode = finder.castView((View) finder.findRequiredView(source, R.id.ll_recode, "field 'mLlRecode'"), R.id.ll_recode, "field 'mLlRecode'");
    target.mEdtNumber = finder.castView((View) finder.findRequiredView(source, R.id.edt_number, "field 'mEdtNumber'"), R.id.edt_number, "field 'mEdtNumber'");
    target.mEdtPassword = finder.castView((View) finder.findRequiredView(source, R.id.edt_password, "field 'mEdtPassword'"), R.id.edt_password, "field 'mEdtPassword'");
    target.mTvSubmit = finder.castView((View) finder.findRequiredView(source, R.id.tv_submit, "field 'mTvSubmit'"), R.id.tv_submit, "field 'mTvSubmit'");
  }

  /**
   * unbind clears only these references and leaves the views themselves untouched.
   */
  @Override public void unbind(T target) {
    target.mTvZhaobi = null;
    target.mLlRecode = null;
    target.mEdtNumber = null;
    target.mEdtPassword = null;
    target.mTvSubmit = null;
  }
}
