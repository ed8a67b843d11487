/*
 * Wires the six views of AddFriendHolder's row through ButterKnife: bind finds each required view
 * by id in the source, casts it to the field's type and stores it on the holder, and unbind sets
 * each of those fields back to null. findRequiredView gets a field description to report when an
 * id is absent from the layout, and castView gets the same id and description for a view of the
 * wrong type.
 */
package com.bradavan.Appeal.ui.viewHodel;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bradavan.Appeal.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class AddFriendHolder$$ViewBinder<T extends AddFriendHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_friend_name, "field 'tvFriendName'");
    target.tvFriendName = finder.<TextView>castView(view, R.id.tv_friend_name, "field 'tvFriendName'");
    view = finder.findRequiredView(source, R.id.tv_hzl_name, "field 'tvHzlName'");
    target.tvHzlName = finder.<TextView>castView(view, R.id.tv_hzl_name, "field 'tvHzlName'");
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
    target.tvName = finder.<TextView>castView(view, R.id.tv_name, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.tv_status, "field 'tvStatus'");
    target.tvStatus = finder.<TextView>castView(view, R.id.tv_status, "field 'tvStatus'");
    view = finder.findRequiredView(source, R.id.ll_detail, "field 'llDetail'");
    target.llDetail = finder.<LinearLayout>castView(view, R.id.ll_detail, "field 'llDetail'");
    view = finder.findRequiredView(source, R.id.iv_user_icon, "field 'ivUserIcon'");
    // The explicit type argument selects CircleImageView, so the layout's view with this id must
    // be that class or a subclass of it.
    target.ivUserIcon = finder.<CircleImageView>castView(view, R.id.iv_user_icon, "field 'ivUserIcon'");
  }

  @Override public void unbind(T target) {
    target.tvFriendName = null;
    target.tvHzlName = null;
    target.tvName = null;
    target.tvStatus = null;
    target.llDetail = null;
    target.ivUserIcon = null;
  }
}
