/*
 * Connects a LoginFragment to its inflated layout: bind looks up each required view by resource
 * id, casts it into the matching fragment field, and routes clicks on the WeChat, QQ and Sina rows
 * to the fragment's single onViewClicked handler. unbind later nulls the five view fields so the
 * fragment no longer holds those views. bind must run before any code reads the fields.
 */
package com.bradavan.Appeal.ui.fragment;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.bradavan.Appeal.R;

public class LoginFragment$$ViewBinder<T extends LoginFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted description if the id is absent, so a layout missing
    // any of these views stops binding at once instead of leaving a null field.
    view = finder.findRequiredView(source, R.id.tv_register_u, "field 'tvRegister'");
    target.tvRegister = finder.castView(view, R.id.tv_register_u, "field 'tvRegister'");
    view = finder.findRequiredView(source, R.id.tv_login, "field 'tvLogin'");
    target.tvLogin = finder.castView(view, R.id.tv_login, "field 'tvLogin'");
    view = finder.findRequiredView(source, R.id.tv_change_pwd, "field 'tvChangePwd'");
    target.tvChangePwd = finder.castView(view, R.id.tv_change_pwd, "field 'tvChangePwd'");
    view = finder.findRequiredView(source, R.id.edt_password, "field 'edtPassword'");
    target.edtPassword = finder.castView(view, R.id.edt_password, "field 'edtPassword'");
    view = finder.findRequiredView(source, R.id.ckb_register, "field 'ckbRegister'");
    target.ckbRegister = finder.castView(view, R.id.ckb_register, "field 'ckbRegister'");
    view = finder.findRequiredView(source, R.id.ll_WeChat, "method 'onViewClicked'");
    // DebouncingOnClickListener drops rapid repeat taps; the three rows share one handler, which
    // tells them apart by the clicked view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_QQ, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_sina, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  /**
   * Clears only the fields set in bind; the row click listeners stay attached to their views.
   */
  @Override public void unbind(T target) {
    target.tvRegister = null;
    target.tvLogin = null;
    target.tvChangePwd = null;
    target.edtPassword = null;
    target.ckbRegister = null;
  }
}
