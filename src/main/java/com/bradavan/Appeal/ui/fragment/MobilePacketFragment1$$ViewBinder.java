/*
 * Binds MobilePacketFragment1's group list, phone-record row and edit label from the layout, each
 * required and type-checked against its field; unbind nulls the same three fields.
 */
package com.bradavan.Appeal.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bradavan.Appeal.R;

public class MobilePacketFragment1$$ViewBinder<T extends MobilePacketFragment1> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // lv_group must be a ListView, ll_phone_recode a LinearLayout and tv_edit a TextView, or
    // binding stops with the quoted field name.
    view = finder.findRequiredView(source, R.id.lv_group, "field 'mLvGroup'");
    target.mLvGroup = finder.castView(view, R.id.lv_group, "field 'mLvGroup'");
    view = finder.findRequiredView(source, R.id.ll_phone_recode, "field 'mLlPhoneRecode'");
    target.mLlPhoneRecode = finder.castView(view, R.id.ll_phone_recode, "field 'mLlPhoneRecode'");
    view = finder.findRequiredView(source, R.id.tv_edit, "field 'mTvEdit'");
    target.mTvEdit = finder.castView(view, R.id.tv_edit, "field 'mTvEdit'");
  }

  @Override public void unbind(T target) {
    target.mLvGroup = null;
    target.mLlPhoneRecode = null;
    target.mTvEdit = null;
  }
}
