/*
 * Finds the seven views of a CashWithdrawalFragment by resource id and stores each in the
 * fragment's field: the amount and password inputs, the submit text, the bank text, and the fee
 * row with its two texts. unbind nulls them all, so the fragment stops referencing the destroyed
 * view.
 */
package com.bradavan.Appeal.ui.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bradavan.Appeal.R;

public class CashWithdrawalFragment$$ViewBinder<T extends CashWithdrawalFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws, naming the quoted field, when the id is not in source. castView
    // throws the same way when the found view cannot be cast to the field's type.
    view = finder.findRequiredView(source, R.id.edt_cash, "field 'mEdtCash'");
    target.mEdtCash = (EditText) finder.castView(view, R.id.edt_cash, "field 'mEdtCash'");
    view = finder.findRequiredView(source, R.id.edt_password, "field 'mEdtPassword'");
    target.mEdtPassword = (EditText) finder.castView(view, R.id.edt_password, "field 'mEdtPassword'");
    view = finder.findRequiredView(source, R.id.tv_submit, "field 'mTvSubmit'");
    target.mTvSubmit = (TextView) finder.castView(view, R.id.tv_submit, "field 'mTvSubmit'");
    view = finder.findRequiredView(source, R.id.tv_bank, "field 'mTvBank'");
    target.mTvBank = (TextView) finder.castView(view, R.id.tv_bank, "field 'mTvBank'");
    view = finder.findRequiredView(source, R.id.ll_ad_fee, "field 'mLlAdFee'");
    target.mLlAdFee = (LinearLayout) finder.castView(view, R.id.ll_ad_fee, "field 'mLlAdFee'");
    view = finder.findRequiredView(source, R.id.tv_ad_fee, "field 'mTvAdFee'");
    target.mTvAdFee = (TextView) finder.castView(view, R.id.tv_ad_fee, "field 'mTvAdFee'");
    view = finder.findRequiredView(source, R.id.tv_fee_show, "field 'mTvFeeShow'");
    target.mTvFeeShow = (TextView) finder.castView(view, R.id.tv_fee_show, "field 'mTvFeeShow'");
  }

  @Override public void unbind(T target) {
    target.mEdtCash = null;
    target.mEdtPassword = null;
    target.mTvSubmit = null;
    target.mTvBank = null;
    target.mLlAdFee = null;
    target.mTvAdFee = null;
    target.mTvFeeShow = null;
  }
}
