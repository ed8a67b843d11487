/*
 * Connects the views of a ChoiceResidentAddressFragment to its fields and routes its clicks. bind
 * looks up each of twelve required views by id in source, casts it to the field's type and stores
 * it on the target. For ll_add_address, tv_submit, ll_street and ll_select_address it also sets a
 * DebouncingOnClickListener that forwards the clicked view to target.onViewClicked, which then
 * switches on the view id. unbind sets the same twelve fields back to null, so target code that
 * runs after unbinding sees null views.
 */
package com.bradavan.Appeal.ui.fragment;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.bradavan.Appeal.R;

public class ChoiceResidentAddressFragment$$ViewBinder<T extends ChoiceResidentAddressFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails rather than returning null when the id is absent from the layout. The
    // quoted text names the field, and the method where there is one, in that failure message.
    view = finder.findRequiredView(source, R.id.tv_poiinfo, "field 'tvPoiinfo'");
    target.tvPoiinfo = finder.castView(view, R.id.tv_poiinfo, "field 'tvPoiinfo'");
    view = finder.findRequiredView(source, R.id.tv_p, "field 'tvP'");
    target.tvP = finder.castView(view, R.id.tv_p, "field 'tvP'");
    view = finder.findRequiredView(source, R.id.tv_c, "field 'tvC'");
    target.tvC = finder.castView(view, R.id.tv_c, "field 'tvC'");
    view = finder.findRequiredView(source, R.id.tv_a, "field 'tvA'");
    target.tvA = finder.castView(view, R.id.tv_a, "field 'tvA'");
    view = finder.findRequiredView(source, R.id.ll_poi, "field 'llPoi'");
    target.llPoi = finder.castView(view, R.id.ll_poi, "field 'llPoi'");
    view = finder.findRequiredView(source, R.id.ll_add_address, "field 'llAddAddress' and method 'onViewClicked'");
    target.llAddAddress = finder.castView(view, R.id.ll_add_address, "field 'llAddAddress'");
    // DebouncingOnClickListener filters out taps that arrive in quick succession before doClick
    // runs, so a fast double tap does not reach onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.edt_address, "field 'edtAddress'");
    target.edtAddress = finder.castView(view, R.id.edt_address, "field 'edtAddress'");
    view = finder.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onViewClicked'");
    target.tvSubmit = finder.castView(view, R.id.tv_submit, "field 'tvSubmit'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_street, "field 'tvStreet'");
    target.tvStreet = finder.castView(view, R.id.tv_street, "field 'tvStreet'");
    view = finder.findRequiredView(source, R.id.tv_area, "field 'tv_area'");
    target.tv_area = finder.castView(view, R.id.tv_area, "field 'tv_area'");
    view = finder.findRequiredView(source, R.id.ll_street, "field 'llStreet' and method 'onViewClicked'");
    target.llStreet = finder.castView(view, R.id.ll_street, "field 'llStreet'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_select_address, "field 'll_select_address' and method 'onViewClicked'");
    target.ll_select_address = finder.castView(view, R.id.ll_select_address, "field 'll_select_address'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  /**
   * Clears only the fields; the click listeners set in bind stay attached to the views themselves.
   */
  @Override public void unbind(T target) {
    target.tvPoiinfo = null;
    target.tvP = null;
    target.tvC = null;
    target.tvA = null;
    target.llPoi = null;
    target.llAddAddress = null;
    target.edtAddress = null;
    target.tvSubmit = null;
    target.tvStreet = null;
    target.tv_area = null;
    target.llStreet = null;
    target.ll_select_address = null;
  }
}
