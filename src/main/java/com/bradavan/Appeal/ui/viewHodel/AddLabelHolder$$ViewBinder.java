/*
 * Binds AddLabelHolder's five row views with ButterKnife: bind resolves each required id in the
 * source and casts it to the field's type, four TextViews and one ImageView, and unbind nulls
 * those fields again. A missing id or a view of the wrong type makes the finder fail at bind time,
 * before the holder fills any data.
 */
package com.bradavan.Appeal.ui.viewHodel;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bradavan.Appeal.R;

public class AddLabelHolder$$ViewBinder<T extends AddLabelHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_tags_no, "field 'tvTagsNo'");
    target.tvTagsNo = finder.<TextView>castView(view, R.id.tv_tags_no, "field 'tvTagsNo'");
    view = finder.findRequiredView(source, R.id.tv_content, "field 'tvContent'");
    target.tvContent = finder.<TextView>castView(view, R.id.tv_content, "field 'tvContent'");
    view = finder.findRequiredView(source, R.id.tv_price, "field 'tvPrice'");
    target.tvPrice = finder.<TextView>castView(view, R.id.tv_price, "field 'tvPrice'");
    view = finder.findRequiredView(source, R.id.tv_static, "field 'tvStatic'");
    target.tvStatic = finder.<TextView>castView(view, R.id.tv_static, "field 'tvStatic'");
    view = finder.findRequiredView(source, R.id.iv_check, "field 'mIvCheck'");
    // mIvCheck is the selection toggle whose click handler bindData installs.
    target.mIvCheck = finder.<ImageView>castView(view, R.id.iv_check, "field 'mIvCheck'");
  }

  @Override public void unbind(T target) {
    target.tvTagsNo = null;
    target.tvContent = null;
    target.tvPrice = null;
    target.tvStatic = null;
    target.mIvCheck = null;
  }
}
