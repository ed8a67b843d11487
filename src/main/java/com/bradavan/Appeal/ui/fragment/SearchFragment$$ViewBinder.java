/*
 * Connects each view field of a SearchFragment to the view with the matching id inside a given
 * source, and clears those fields again. bind repeats the same two steps for each field:
 * findRequiredView looks the id up in the source, and castView converts the result to the field's
 * declared type before it is stored on the target. unbind sets each field that bind filled back to
 * null, so the two methods must stay in step whenever a bound field is added to or removed from
 * SearchFragment.
 */
package com.bradavan.Appeal.ui.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.bradavan.Appeal.R;

public class SearchFragment$$ViewBinder<T extends SearchFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * Each string passed with an id names the field it feeds. ButterKnife puts that name into the
   * exception it throws when the id is absent from the source or the view has the wrong type, so a
   * layout missing any of these ids fails here rather than later through a null field.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.lv_main_search, "field 'rvMainSearch'");
    target.rvMainSearch = finder.castView(view, R.id.lv_main_search, "field 'rvMainSearch'");
    view = finder.findRequiredView(source, R.id.iv_add, "field 'ivAdd'");
    target.ivAdd = finder.castView(view, R.id.iv_add, "field 'ivAdd'");
    // The id and the field have different names here: the field flPayRecord receives the view
    // found under fl_enterprise.
    view = finder.findRequiredView(source, R.id.fl_enterprise, "field 'flPayRecord'");
    target.flPayRecord = finder.castView(view, R.id.fl_enterprise, "field 'flPayRecord'");
    view = finder.findRequiredView(source, R.id.rl_search, "field 'rlSearch'");
    target.rlSearch = finder.castView(view, R.id.rl_search, "field 'rlSearch'");
    view = finder.findRequiredView(source, R.id.Ll_location, "field 'LlLocation'");
    target.LlLocation = finder.castView(view, R.id.Ll_location, "field 'LlLocation'");
    view = finder.findRequiredView(source, R.id.fl_user, "field 'flUser'");
    target.flUser = finder.castView(view, R.id.fl_user, "field 'flUser'");
    view = finder.findRequiredView(source, R.id.tv_loction, "field 'tvLoction'");
    target.tvLoction = finder.castView(view, R.id.tv_loction, "field 'tvLoction'");
    view = finder.findRequiredView(source, R.id.tv_test, "field 'tvTest'");
    target.tvTest = finder.castView(view, R.id.tv_test, "field 'tvTest'");
    view = finder.findRequiredView(source, R.id.lv_main_esearch, "field 'rvMainEsearch'");
    target.rvMainEsearch = finder.castView(view, R.id.lv_main_esearch, "field 'rvMainEsearch'");
    view = finder.findRequiredView(source, R.id.tv_textcolor1, "field 'tvTextcolor1'");
    target.tvTextcolor1 = finder.castView(view, R.id.tv_textcolor1, "field 'tvTextcolor1'");
    view = finder.findRequiredView(source, R.id.tv_textcolor2, "field 'tvTextcolor2'");
    target.tvTextcolor2 = finder.castView(view, R.id.tv_textcolor2, "field 'tvTextcolor2'");
    view = finder.findRequiredView(source, R.id.edt_keyword, "field 'edtKeyword'");
    target.edtKeyword = finder.castView(view, R.id.edt_keyword, "field 'edtKeyword'");
    view = finder.findRequiredView(source, R.id.lledt_search, "field 'lledtSearch'");
    target.lledtSearch = finder.castView(view, R.id.lledt_search, "field 'lledtSearch'");
    // Likewise, the view with id iv_delete is stored in tvSearch.
    view = finder.findRequiredView(source, R.id.iv_delete, "field 'tvSearch'");
    target.tvSearch = finder.castView(view, R.id.iv_delete, "field 'tvSearch'");
    view = finder.findRequiredView(source, R.id.iv_default, "field 'ivDefault'");
    target.ivDefault = finder.castView(view, R.id.iv_default, "field 'ivDefault'");
    view = finder.findRequiredView(source, R.id.iv_yuyin, "field 'ivYuyin'");
    target.ivYuyin = finder.castView(view, R.id.iv_yuyin, "field 'ivYuyin'");
    view = finder.findRequiredView(source, R.id.rl_root, "field 'rlRoot'");
    target.rlRoot = finder.castView(view, R.id.rl_root, "field 'rlRoot'");
    view = finder.findRequiredView(source, R.id.filterView, "field 'filterView'");
    target.filterView = finder.castView(view, R.id.filterView, "field 'filterView'");
    view = finder.findRequiredView(source, R.id.afl_search_service, "field 'flSearchService'");
    target.flSearchService = finder.castView(view, R.id.afl_search_service, "field 'flSearchService'");
    view = finder.findRequiredView(source, R.id.tv_yu_yin_once, "field 'tvYuYinOnce'");
    target.tvYuYinOnce = finder.castView(view, R.id.tv_yu_yin_once, "field 'tvYuYinOnce'");
  }

  /**
   * Dropping these references lets the views be collected once the fragment's view is destroyed
   * while the fragment object itself lives on; reading any of these fields after this call gives
   * null.
   */
  @Override public void unbind(T target) {
    target.rvMainSearch = null;
    target.ivAdd = null;
    target.flPayRecord = null;
    target.rlSearch = null;
    target.LlLocation = null;
    target.flUser = null;
    target.tvLoction = null;
    target.tvTest = null;
    target.rvMainEsearch = null;
    target.tvTextcolor1 = null;
    target.tvTextcolor2 = null;
    target.edtKeyword = null;
    target.lledtSearch = null;
    target.tvSearch = null;
    target.ivDefault = null;
    target.ivYuyin = null;
    target.rlRoot = null;
    target.filterView = null;
    target.flSearchService = null;
    target.tvYuYinOnce = null;
  }
}
