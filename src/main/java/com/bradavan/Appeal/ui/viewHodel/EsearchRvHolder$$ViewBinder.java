/*
 * Attaches the ten views an EsearchRvHolder row uses. bind finds each required id in the source,
 * casts it to the declared field type and stores it. unbind nulls the same ten fields so the
 * holder no longer holds the row's views. A missing id, or a view whose type does not match its
 * field, makes bind fail with the field named in the message.
 */
package com.bradavan.Appeal.ui.viewHodel;

import android.view.View;

import butterknife.ButterKnife;

import com.bradavan.Appeal.R;

public class EsearchRvHolder$$ViewBinder<T extends EsearchRvHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_headerImg, "field 'ivHeaderImg'");
    target.ivHeaderImg = finder.castView(view, R.id.iv_headerImg, "field 'ivHeaderImg'");
    view = finder.findRequiredView(source, R.id.tv_vip, "field 'tvVip'");
    target.tvVip = finder.castView(view, R.id.tv_vip, "field 'tvVip'");
    view = finder.findRequiredView(source, R.id.tv_phone, "field 'tvPhone'");
    target.tvPhone = finder.castView(view, R.id.tv_phone, "field 'tvPhone'");
    view = finder.findRequiredView(source, R.id.tv_p_c, "field 'tvPC'");
    target.tvPC = finder.castView(view, R.id.tv_p_c, "field 'tvPC'");
    view = finder.findRequiredView(source, R.id.tv_address, "field 'tvAddress'");
    target.tvAddress = finder.castView(view, R.id.tv_address, "field 'tvAddress'");
    // llPhone and llDetailed are declared as AutoLinearLayout in the holder, so the views at
    // ll_phone and ll_detailed must be of that type for the cast to succeed.
    view = finder.findRequiredView(source, R.id.ll_phone, "field 'llPhone'");
    target.llPhone = finder.castView(view, R.id.ll_phone, "field 'llPhone'");
    view = finder.findRequiredView(source, R.id.tv_callby, "field 'tvCallby'");
    target.tvCallby = finder.castView(view, R.id.tv_callby, "field 'tvCallby'");
    view = finder.findRequiredView(source, R.id.tv_praiseRate, "field 'tvPraiseRate'");
    target.tvPraiseRate = finder.castView(view, R.id.tv_praiseRate, "field 'tvPraiseRate'");
    view = finder.findRequiredView(source, R.id.tv_distance, "field 'tvDistance'");
    target.tvDistance = finder.castView(view, R.id.tv_distance, "field 'tvDistance'");
    view = finder.findRequiredView(source, R.id.ll_detailed, "field 'llDetailed'");
    target.llDetailed = finder.castView(view, R.id.ll_detailed, "field 'llDetailed'");
  }

  @Override public void unbind(T target) {
    target.ivHeaderImg = null;
    target.tvVip = null;
    target.tvPhone = null;
    target.tvPC = null;
    target.tvAddress = null;
    target.llPhone = null;
    target.tvCallby = null;
    target.tvPraiseRate = null;
    target.tvDistance = null;
    target.llDetailed = null;
  }
}
