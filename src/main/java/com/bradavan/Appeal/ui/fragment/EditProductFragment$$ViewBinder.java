/*
 * Binds the twenty-one form views of EditProductFragment, looking each one up by resource id in
 * source and casting it to the field's declared type; unbind sets the same twenty-one fields back
 * to null. Every view is required, so a missing id or a view of the wrong type makes bind fail
 * instead of leaving a field null. Lookups run in sequence, so if one fails, the fields assigned
 * before it stay set.
 */
package com.bradavan.Appeal.ui.fragment;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bradavan.Appeal.R;
import com.bradavan.Appeal.ui.view.ShowGridView;

public class EditProductFragment$$ViewBinder<T extends EditProductFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * The finder decides how source is searched, so the same binder serves whatever root
   * ButterKnife.bind is given.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // gv_img1 and gv_img2 are cast to the project's ShowGridView, so the layout must declare that
    // class for both ids.
    view = finder.findRequiredView(source, R.id.gv_img1, "field 'mGvImg1'");
    target.mGvImg1 = finder.castView(view, R.id.gv_img1, "field 'mGvImg1'");
    view = finder.findRequiredView(source, R.id.gv_img2, "field 'mGvImg2'");
    target.mGvImg2 = finder.castView(view, R.id.gv_img2, "field 'mGvImg2'");
    view = finder.findRequiredView(source, R.id.tv_save, "field 'tv_save'");
    target.tv_save = finder.castView(view, R.id.tv_save, "field 'tv_save'");
    view = finder.findRequiredView(source, R.id.ll_tags, "field 'll_tags'");
    target.ll_tags = finder.castView(view, R.id.ll_tags, "field 'll_tags'");
    view = finder.findRequiredView(source, R.id.ll_postage, "field 'll_postage'");
    target.ll_postage = finder.castView(view, R.id.ll_postage, "field 'll_postage'");
    // edt_price and edt_deposit become EditText fields; the fragment later attaches its
    // two-decimal watcher to both.
    view = finder.findRequiredView(source, R.id.edt_price, "field 'edt_price'");
    target.edt_price = finder.castView(view, R.id.edt_price, "field 'edt_price'");
    // cb_purchase and cb_advance are check boxes cast to CheckBox; the radio buttons bound further
    // down use their own ids and fields.
    view = finder.findRequiredView(source, R.id.cb_purchase, "field 'cb_purchase'");
    target.cb_purchase = finder.castView(view, R.id.cb_purchase, "field 'cb_purchase'");
    view = finder.findRequiredView(source, R.id.cb_advance, "field 'cb_advance'");
    target.cb_advance = finder.castView(view, R.id.cb_advance, "field 'cb_advance'");
    view = finder.findRequiredView(source, R.id.edt_deposit, "field 'edt_deposit'");
    target.edt_deposit = finder.castView(view, R.id.edt_deposit, "field 'edt_deposit'");
    view = finder.findRequiredView(source, R.id.cb_interview, "field 'cb_interview'");
    target.cb_interview = finder.castView(view, R.id.cb_interview, "field 'cb_interview'");
    view = finder.findRequiredView(source, R.id.edt_name, "field 'edt_name'");
    target.edt_name = finder.castView(view, R.id.edt_name, "field 'edt_name'");
    view = finder.findRequiredView(source, R.id.edt_desc, "field 'edt_desc'");
    target.edt_desc = finder.castView(view, R.id.edt_desc, "field 'edt_desc'");
    view = finder.findRequiredView(source, R.id.edt_content, "field 'edt_content'");
    target.edt_content = finder.castView(view, R.id.edt_content, "field 'edt_content'");
    view = finder.findRequiredView(source, R.id.edt_postage, "field 'edt_postage'");
    target.edt_postage = finder.castView(view, R.id.edt_postage, "field 'edt_postage'");
    view = finder.findRequiredView(source, R.id.edt_special, "field 'edt_special'");
    target.edt_special = finder.castView(view, R.id.edt_special, "field 'edt_special'");
    view = finder.findRequiredView(source, R.id.edt_attention, "field 'edt_attention'");
    target.edt_attention = finder.castView(view, R.id.edt_attention, "field 'edt_attention'");
    view = finder.findRequiredView(source, R.id.tv_tag_number, "field 'tv_tag_number'");
    target.tv_tag_number = finder.castView(view, R.id.tv_tag_number, "field 'tv_tag_number'");
    view = finder.findRequiredView(source, R.id.tv_commit, "field 'tv_commit'");
    target.tv_commit = finder.castView(view, R.id.tv_commit, "field 'tv_commit'");
    view = finder.findRequiredView(source, R.id.ll_deposit, "field 'll_deposit'");
    target.ll_deposit = finder.castView(view, R.id.ll_deposit, "field 'll_deposit'");
    // rb_purschase and rb_advance are separate ids from the check boxes and are cast to
    // RadioButton, so each one is checked against its own type.
    view = finder.findRequiredView(source, R.id.rb_purschase, "field 'rb_purschase'");
    target.rb_purschase = finder.castView(view, R.id.rb_purschase, "field 'rb_purschase'");
    view = finder.findRequiredView(source, R.id.rb_advance, "field 'rb_advance'");
    target.rb_advance = finder.castView(view, R.id.rb_advance, "field 'rb_advance'");
  }

  /**
   * Nulls every field that bind assigned, one for one, so the fragment holds no views once
   * ButterKnife.unbind runs in onDestroyView.
   */
  @Override public void unbind(T target) {
    target.mGvImg1 = null;
    target.mGvImg2 = null;
    target.tv_save = null;
    target.ll_tags = null;
    target.ll_postage = null;
    target.edt_price = null;
    target.cb_purchase = null;
    target.cb_advance = null;
    target.edt_deposit = null;
    target.cb_interview = null;
    target.edt_name = null;
    target.edt_desc = null;
    target.edt_content = null;
    target.edt_postage = null;
    target.edt_special = null;
    target.edt_attention = null;
    target.tv_tag_number = null;
    target.tv_commit = null;
    target.ll_deposit = null;
    target.rb_purschase = null;
    target.rb_advance = null;
  }
}
