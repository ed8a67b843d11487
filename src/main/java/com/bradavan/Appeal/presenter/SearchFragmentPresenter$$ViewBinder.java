/*
 * Fills the presenter's five popup-menu text fields from a view tree and clears them again. bind
 * looks up each view by resource id with findRequiredView, whose description string names the
 * field in the error raised when the view is absent, then casts it to the field's type. unbind
 * sets the same five fields back to null.
 */
package com.bradavan.Appeal.presenter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bradavan.Appeal.R;

/**
 * initPopupMenu calls ButterKnife.bind with the inflated popup layout as the source, so every
 * lookup here searches that layout and not the fragment's own views.
 */
public class SearchFragmentPresenter$$ViewBinder<T extends com.bradavan.Appeal.presenter.SearchFragmentPresenter> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each field takes two steps: the required lookup by id, then castView, which converts the
    // plain View to the field's TextView type.
    view = finder.findRequiredView(source, R.id.tv_add_contacts, "field 'tvAddContacts'");
    target.tvAddContacts = finder.castView(view, R.id.tv_add_contacts, "field 'tvAddContacts'");
    view = finder.findRequiredView(source, R.id.tv_collection, "field 'tvCollection'");
    target.tvCollection = finder.castView(view, R.id.tv_collection, "field 'tvCollection'");
    view = finder.findRequiredView(source, R.id.tv_invite_friends, "field 'tvInviteFriends'");
    target.tvInviteFriends = finder.castView(view, R.id.tv_invite_friends, "field 'tvInviteFriends'");
    view = finder.findRequiredView(source, R.id.tv_zxing, "field 'tvZxing'");
    target.tvZxing = finder.castView(view, R.id.tv_zxing, "field 'tvZxing'");
    view = finder.findRequiredView(source, R.id.tv_generate_zxing, "field 'tvGenerateZxing'");
    target.tvGenerateZxing = finder.castView(view, R.id.tv_generate_zxing, "field 'tvGenerateZxing'");
  }

  /**
   * Only the presenter's field references are cleared; the click listeners already set on these
   * views stay attached to them.
   */
  @Override public void unbind(T target) {
    target.tvAddContacts = null;
    target.tvCollection = null;
    target.tvInviteFriends = null;
    target.tvZxing = null;
    target.tvGenerateZxing = null;
  }
}
