/*
 * Connects InformationDetailFragment's annotated view fields to the inflated layout and releases
 * them again, following ButterKnife's ViewBinder contract. bind walks a fixed list of resource
 * ids. For each id it finds the view in source through the Finder, casts it to the field's
 * declared type and writes it straight into the target. unbind clears the same 31 fields. Because
 * the fields are written directly, they must stay non-private and in this package. The fragment
 * calls ButterKnife.bind in initView and ButterKnife.unbind in onDestroyView, and those calls
 * reach these two methods.
 */
package com.bradavan.Appeal.ui.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.bradavan.Appeal.R;

public class InformationDetailFragment$$ViewBinder<T extends InformationDetailFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * source is the object the Finder searches, here the rootView passed to ButterKnife.bind. Every
   * lookup is required, so if the layout lacks any of these ids, findRequiredView throws and no
   * later field is assigned. The quoted string only names the field in that error message.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The one local view is reused for every lookup. castView converts it using the same id and
    // description, so a view whose class does not match the field's type fails here at bind time
    // rather than at first use.
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tv_name'");
    target.tv_name = finder.castView(view, R.id.tv_name, "field 'tv_name'");
    view = finder.findRequiredView(source, R.id.iv_weixin, "field 'iv_weixin'");
    target.iv_weixin = finder.castView(view, R.id.iv_weixin, "field 'iv_weixin'");
    view = finder.findRequiredView(source, R.id.iv_share, "field 'iv_share'");
    target.iv_share = finder.castView(view, R.id.iv_share, "field 'iv_share'");
    view = finder.findRequiredView(source, R.id.iv_qq, "field 'iv_qq'");
    target.iv_qq = finder.castView(view, R.id.iv_qq, "field 'iv_qq'");
    view = finder.findRequiredView(source, R.id.iv_auth_1, "field 'iv_auth_1'");
    target.iv_auth_1 = finder.castView(view, R.id.iv_auth_1, "field 'iv_auth_1'");
    view = finder.findRequiredView(source, R.id.iv_collection, "field 'iv_collection'");
    target.iv_collection = finder.castView(view, R.id.iv_collection, "field 'iv_collection'");
    view = finder.findRequiredView(source, R.id.tv_complaints, "field 'tv_complaints'");
    target.tv_complaints = finder.castView(view, R.id.tv_complaints, "field 'tv_complaints'");
    view = finder.findRequiredView(source, R.id.iv_auth_2, "field 'iv_auth_2'");
    target.iv_auth_2 = finder.castView(view, R.id.iv_auth_2, "field 'iv_auth_2'");
    view = finder.findRequiredView(source, R.id.tv_url, "field 'tv_url'");
    target.tv_url = finder.castView(view, R.id.tv_url, "field 'tv_url'");
    view = finder.findRequiredView(source, R.id.tv_address, "field 'tv_address'");
    target.tv_address = finder.castView(view, R.id.tv_address, "field 'tv_address'");
    view = finder.findRequiredView(source, R.id.iv_mobile, "field 'iv_mobile'");
    target.iv_mobile = finder.castView(view, R.id.iv_mobile, "field 'iv_mobile'");
    view = finder.findRequiredView(source, R.id.ll_show_more_tab, "field 'll_show_more_tab'");
    target.ll_show_more_tab = finder.castView(view, R.id.ll_show_more_tab, "field 'll_show_more_tab'");
    view = finder.findRequiredView(source, R.id.gv_products, "field 'gv_products'");
    target.gv_products = finder.castView(view, R.id.gv_products, "field 'gv_products'");
    view = finder.findRequiredView(source, R.id.tv_shoe_products, "field 'tv_shoe_products'");
    target.tv_shoe_products = finder.castView(view, R.id.tv_shoe_products, "field 'tv_shoe_products'");
    // The type each view is cast to comes from the target field's declared type, here RatingBar,
    // not from anything in this call.
    view = finder.findRequiredView(source, R.id.rb_star, "field 'rb_star'");
    target.rb_star = finder.castView(view, R.id.rb_star, "field 'rb_star'");
    view = finder.findRequiredView(source, R.id.tv_star, "field 'tv_star'");
    target.tv_star = finder.castView(view, R.id.tv_star, "field 'tv_star'");
    view = finder.findRequiredView(source, R.id.tv_call_number, "field 'tv_call_number'");
    target.tv_call_number = finder.castView(view, R.id.tv_call_number, "field 'tv_call_number'");
    view = finder.findRequiredView(source, R.id.tv_connection_rate, "field 'tv_connection_rate'");
    target.tv_connection_rate = finder.castView(view, R.id.tv_connection_rate, "field 'tv_connection_rate'");
    view = finder.findRequiredView(source, R.id.tv_more, "field 'tv_more'");
    target.tv_more = finder.castView(view, R.id.tv_more, "field 'tv_more'");
    view = finder.findRequiredView(source, R.id.tv_comments, "field 'tv_comments'");
    target.tv_comments = finder.castView(view, R.id.tv_comments, "field 'tv_comments'");
    view = finder.findRequiredView(source, R.id.tv_introduction, "field 'tv_introduction'");
    target.tv_introduction = finder.castView(view, R.id.tv_introduction, "field 'tv_introduction'");
    view = finder.findRequiredView(source, R.id.tv_business_time, "field 'tv_business_time'");
    target.tv_business_time = finder.castView(view, R.id.tv_business_time, "field 'tv_business_time'");
    view = finder.findRequiredView(source, R.id.tv_desc, "field 'tv_desc'");
    target.tv_desc = finder.castView(view, R.id.tv_desc, "field 'tv_desc'");
    view = finder.findRequiredView(source, R.id.tv_time, "field 'tv_time'");
    target.tv_time = finder.castView(view, R.id.tv_time, "field 'tv_time'");
    view = finder.findRequiredView(source, R.id.tv_keyword, "field 'tv_keyword'");
    target.tv_keyword = finder.castView(view, R.id.tv_keyword, "field 'tv_keyword'");
    view = finder.findRequiredView(source, R.id.tv_to_card, "field 'tv_to_card'");
    target.tv_to_card = finder.castView(view, R.id.tv_to_card, "field 'tv_to_card'");
    view = finder.findRequiredView(source, R.id.ll_url, "field 'll_url'");
    target.ll_url = finder.castView(view, R.id.ll_url, "field 'll_url'");
    view = finder.findRequiredView(source, R.id.ll_service, "field 'll_service'");
    target.ll_service = finder.castView(view, R.id.ll_service, "field 'll_service'");
    view = finder.findRequiredView(source, R.id.rv_tags, "field 'rv_tags'");
    target.rv_tags = finder.castView(view, R.id.rv_tags, "field 'rv_tags'");
    view = finder.findRequiredView(source, R.id.rv_tags2, "field 'rv_tags2'");
    target.rv_tags2 = finder.castView(view, R.id.rv_tags2, "field 'rv_tags2'");
    // This is the only pair where the field name differs from the id: image_cycle_view is stored
    // in mImageCycleView, and the description names the field rather than the id.
    view = finder.findRequiredView(source, R.id.image_cycle_view, "field 'mImageCycleView'");
    target.mImageCycleView = finder.castView(view, R.id.image_cycle_view, "field 'mImageCycleView'");
  }

  /**
   * Nulls every field that bind assigned, in the same order, so the fragment keeps no references
   * into the destroyed view hierarchy. Only references are dropped; no listener is detached here.
   */
  @Override public void unbind(T target) {
    target.tv_name = null;
    target.iv_weixin = null;
    target.iv_share = null;
    target.iv_qq = null;
    target.iv_auth_1 = null;
    target.iv_collection = null;
    target.tv_complaints = null;
    target.iv_auth_2 = null;
    target.tv_url = null;
    target.tv_address = null;
    target.iv_mobile = null;
    target.ll_show_more_tab = null;
    target.gv_products = null;
    target.tv_shoe_products = null;
    target.rb_star = null;
    target.tv_star = null;
    target.tv_call_number = null;
    target.tv_connection_rate = null;
    target.tv_more = null;
    target.tv_comments = null;
    target.tv_introduction = null;
    target.tv_business_time = null;
    target.tv_desc = null;
    target.tv_time = null;
    target.tv_keyword = null;
    target.tv_to_card = null;
    target.ll_url = null;
    target.ll_service = null;
    target.rv_tags = null;
    target.rv_tags2 = null;
    target.mImageCycleView = null;
  }
}
