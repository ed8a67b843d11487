/*
 * Connects a MyRefereeFragment's views and its save click to its fields, and clears those fields
 * again on unbind. bind looks up each view by id in the given source, casts it to the field's
 * widget type and stores it on the target. unbind has to run once the views go away, so the
 * fragment keeps no references to them.
 */
package com.bradavan.Appeal.ui.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.bradavan.Appeal.R;

public class MyRefereeFragment$$ViewBinder<T extends com.bradavan.Appeal.ui.fragment.MyRefereeFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    target.tvMyrefreePhone = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.tv_myrefree_phone, "field 'tvMyrefreePhone'"), R.id.tv_myrefree_phone, "field 'tvMyrefreePhone'");
    target.tvMyrefreeNaem = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.tv_myrefree_naem, "field 'tvMyrefreeNaem'"), R.id.tv_myrefree_naem, "field 'tvMyrefreeNaem'");
    View view;
    // The save view is kept in a local so that one instance both fills the field and gets the
    // click listener.
    view = (View) finder.findRequiredView(source, R.id.tv_seve, "field 'tvSeve' and method 'onViewClicked'");
    target.tvSeve = (TextView) finder.castView(view, R.id.tv_seve, "field 'tvSeve'");
    // The debouncing listener passes a click on to onViewClicked and filters out repeated clicks
    // that arrive in quick succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Nulling each bound field lets the fragment's null checks spot views that are no longer
    // there.
    target.tvMyrefreePhone = null;
    target.tvMyrefreeNaem = null;
    target.tvSeve = null;
  }
}
