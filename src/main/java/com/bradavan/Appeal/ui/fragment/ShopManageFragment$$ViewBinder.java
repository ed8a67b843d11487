/*
 * Fills the fifteen view fields of a ShopManageFragment from a source and sets the same fifteen
 * fields back to null in unbind. For each field it looks the id up and casts the view to the
 * field's type. The field names repeat the ids except for gv_img1, which lands in mGvImg1.
 */
package com.bradavan.Appeal.ui.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.bradavan.Appeal.R;

public class ShopManageFragment$$ViewBinder<T extends ShopManageFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView fails with the given field name when an id is missing, and castView fails
   * when the found view cannot be cast to the field type. For example, the two service-time ids
   * must point at TextView instances or subclasses, because those fields are declared as TextView
   * even though the ids start with edt.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.gv_img1, "field 'mGvImg1'");
    target.mGvImg1 = finder.castView(view, R.id.gv_img1, "field 'mGvImg1'");
    view = finder.findRequiredView(source, R.id.tv_status, "field 'tv_status'");
    target.tv_status = finder.castView(view, R.id.tv_status, "field 'tv_status'");
    view = finder.findRequiredView(source, R.id.tv_submit, "field 'tv_submit'");
    target.tv_submit = finder.castView(view, R.id.tv_submit, "field 'tv_submit'");
    view = finder.findRequiredView(source, R.id.edt_start_service_time, "field 'edt_start_service_time'");
    target.edt_start_service_time = finder.castView(view, R.id.edt_start_service_time, "field 'edt_start_service_time'");
    view = finder.findRequiredView(source, R.id.edt_end_service_time, "field 'edt_end_service_time'");
    target.edt_end_service_time = finder.castView(view, R.id.edt_end_service_time, "field 'edt_end_service_time'");
    view = finder.findRequiredView(source, R.id.tv_fail_remark, "field 'tv_fail_remark'");
    target.tv_fail_remark = finder.castView(view, R.id.tv_fail_remark, "field 'tv_fail_remark'");
    view = finder.findRequiredView(source, R.id.edt_special, "field 'edt_special'");
    target.edt_special = finder.castView(view, R.id.edt_special, "field 'edt_special'");
    view = finder.findRequiredView(source, R.id.edt_introduction, "field 'edt_introduction'");
    target.edt_introduction = finder.castView(view, R.id.edt_introduction, "field 'edt_introduction'");
    view = finder.findRequiredView(source, R.id.edt_url, "field 'edt_url'");
    target.edt_url = finder.castView(view, R.id.edt_url, "field 'edt_url'");
    view = finder.findRequiredView(source, R.id.edt_qq, "field 'edt_qq'");
    target.edt_qq = finder.castView(view, R.id.edt_qq, "field 'edt_qq'");
    view = finder.findRequiredView(source, R.id.edt_weixin, "field 'edt_weixin'");
    target.edt_weixin = finder.castView(view, R.id.edt_weixin, "field 'edt_weixin'");
    // Each lookup is independent of the others, so looking up sp_week_end before sp_week_star has
    // no effect on the result.
    view = finder.findRequiredView(source, R.id.sp_week_end, "field 'sp_week_end'");
    target.sp_week_end = finder.castView(view, R.id.sp_week_end, "field 'sp_week_end'");
    view = finder.findRequiredView(source, R.id.ll_fail, "field 'll_fail'");
    target.ll_fail = finder.castView(view, R.id.ll_fail, "field 'll_fail'");
    view = finder.findRequiredView(source, R.id.sp_week_star, "field 'sp_week_star'");
    target.sp_week_star = finder.castView(view, R.id.sp_week_star, "field 'sp_week_star'");
    view = finder.findRequiredView(source, R.id.ll_status, "field 'll_status'");
    target.ll_status = finder.castView(view, R.id.ll_status, "field 'll_status'");
  }

  /**
   * Clearing the fields stops the fragment from holding the old view tree after it is torn down.
   */
  @Override public void unbind(T target) {
    target.mGvImg1 = null;
    target.tv_status = null;
    target.tv_submit = null;
    target.edt_start_service_time = null;
    target.edt_end_service_time = null;
    target.tv_fail_remark = null;
    target.edt_special = null;
    target.edt_introduction = null;
    target.edt_url = null;
    target.edt_qq = null;
    target.edt_weixin = null;
    target.sp_week_end = null;
    target.ll_fail = null;
    target.sp_week_star = null;
    target.ll_status = null;
  }
}
