/*
 * ButterKnife view binder for ZhaobiFragment1 that fills six fields: a balance text, a record
 * layout, three input fields and a submit text. unbind sets the same six fields back to null.
 */
package com.bradavan.Appeal.ui.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bradavan.Appeal.R;
import com.zhy.autolayout.AutoLinearLayout;

public class ZhaobiFragment1$$ViewBinder<T extends com.bradavan.Appeal.ui.fragment.ZhaobiFragment1> implements ButterKnife.ViewBinder<T> {

  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Each line looks up a required view by id and fails with an error naming the quoted field
    // when the layout lacks it. It then casts the view to the field's declared type.
    target.mTvZhaobi = finder.castView((View) finder.findRequiredView(source, R.id.tv_zhaobi, "field 'mTvZhaobi'"), R.id.tv_zhaobi, "field 'mTvZhaobi'");
    target.mLlRecode = finder.castView((View) finder.findRequiredView(source, R.id.ll_recode, "field 'mLlRecode'"), R.id.ll_recode, "field 'mLlRecode'");
    target.mEdtNumber = finder.castView((View) finder.findRequiredView(source, R.id.edt_number, "field 'mEdtNumber'"), R.id.edt_number, "field 'mEdtNumber'");
    target.mEdtAccount = finder.castView((View) finder.findRequiredView(source, R.id.edt_account, "field 'mEdtAccount'"), R.id.edt_account, "field 'mEdtAccount'");
    target.mEdtPassword = finder.castView((View) finder.findRequiredView(source, R.id.edt_password, "field 'mEdtPassword'"), R.id.edt_password, "field 'mEdtPassword'");
    target.mTvSubmit = finder.castView((View) finder.findRequiredView(source, R.id.tv_submit, "field 'mTvSubmit'"), R.id.tv_submit, "field 'mTvSubmit'");
  }

  /**
   * After unbind the fragment must not touch these fields until bind runs again.
   */
  @Override public void unbind(T target) {
    target.mTvZhaobi = null;
    target.mLlRecode = null;
    target.mEdtNumber = null;
    target.mEdtAccount = null;
    target.mEdtPassword = null;
    target.mTvSubmit = null;
  }
}
