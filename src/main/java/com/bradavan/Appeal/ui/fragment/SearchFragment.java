/*
 * Hosts the search screen: views are bound into fields, a SearchFragmentPresenter is created, and
 * that presenter then wires up the popup menu, search input, location, tabs, filter and hot-tag
 * area and loads the hot tags. The fragment forwards activity results and popup closing to the
 * presenter and reports page start and end to MobclickAgent. The presenter is created in
 * initListener and released and cleared in onDestroy. The methods that may run outside that span
 * check it for null first.
 */
package com.bradavan.Appeal.ui.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bradavan.Appeal.R;
import com.bradavan.Appeal.presenter.SearchFragmentPresenter;
import com.bradavan.Appeal.ui.view.FilterView3;
import com.bradavan.Appeal.ui.view.SearchEditText;
import com.bradavan.Development.app.BaseSupportFragment;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.umeng.analytics.MobclickAgent;

public class SearchFragment extends BaseSupportFragment {


    @Bind(R.id.lv_main_search)
    PullToRefreshListView rvMainSearch;
    @Bind(R.id.iv_add)
    ImageView ivAdd;
    @Bind(R.id.fl_enterprise)
    FrameLayout flPayRecord;
    @Bind(R.id.rl_search)
    RelativeLayout rlSearch;
    @Bind(R.id.Ll_location)
    LinearLayout LlLocation;
    @Bind(R.id.fl_user)
    FrameLayout flUser;
    @Bind(R.id.tv_loction)
    TextView tvLoction;
    @Bind(R.id.tv_test)
    TextView tvTest;
    @Bind(R.id.lv_main_esearch)
    PullToRefreshListView rvMainEsearch;
    @Bind(R.id.tv_textcolor1)
    TextView tvTextcolor1;
    @Bind(R.id.tv_textcolor2)
    TextView tvTextcolor2;
    @Bind(R.id.edt_keyword)
    SearchEditText edtKeyword;
    @Bind(R.id.lledt_search)
    FrameLayout lledtSearch;
    @Bind(R.id.iv_delete)
    ImageView tvSearch;
    @Bind(R.id.iv_default)
    LinearLayout ivDefault;
    @Bind(R.id.iv_yuyin)
    ImageView ivYuyin;
    @Bind(R.id.rl_root)
    RelativeLayout rlRoot;
    @Bind(R.id.filterView)
    FilterView3 filterView;
    @Bind(R.id.afl_search_service)
    FrameLayout flSearchService;
    @Bind(R.id.tv_yu_yin_once)
    TextView tvYuYinOnce;

    private SearchFragmentPresenter presenter;
    @Override
    public int getLayoutId() {
        return R.layout.fragment_search;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The check skips the presenter when it does not exist, that is before initListener or
        // after onDestroy; the result then only reaches the superclass.
        if(presenter!=null){
            presenter.handleScanResult(requestCode,resultCode,data);
        }
        super.onActivityResult(requestCode, resultCode, data);

    }

    @Override
    public void initView() {
        ButterKnife.bind(this, rootView);
    }



    /**
     * Assumes initListener has already set presenter, since each call here dereferences it without
     * a check. It also passes the bound views, so initView must have run too.
     */
    @Override
    public void initData() {
        presenter.initPopupMenu(rvMainSearch, getActivity(), ivAdd);
        presenter.bindSearchInput(rlRoot,this, ivYuyin, getActivity(), rlSearch, tvSearch, edtKeyword);
        presenter.bindLocationClick(getActivity(), LlLocation);
        // The main result list starts hidden.
        rvMainSearch.setVisibility(View.GONE);
        presenter.bindEnterpriseTab(rvMainEsearch, flPayRecord, flUser);
        presenter.bindPeopleTab(flUser, flPayRecord);
        presenter.bindContactsDetail(getActivity(), tvTest);
        presenter.setupRefresh(rvMainSearch);
        presenter.bindFilterView(filterView);
        presenter.bindSearchClick(tvYuYinOnce);
        presenter.bindHotTags(flSearchService);
        presenter.loadHotTags();
    }

    @Override
    public void initListener() {
        presenter = new SearchFragmentPresenter(this,activity);
        presenter.checkAppVersion(getActivity());
        presenter.initViews(ivDefault, tvTextcolor1, tvTextcolor2, activity, this, tvLoction, rvMainSearch);
    }

    @Override
    public void onViewClick(View view, int position) {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }
    @Override
    public void onResume() {
        super.onResume();
        // onPageStart here and onPageEnd in onPause use the same page name, so the analytics SDK
        // can pair them into one page visit.
        MobclickAgent.onPageStart("首页-搜索");
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("首页-搜索");
    }
    @Override
    public void onDestroy() {
        // Release happens before super.onDestroy. Setting presenter to null is what lets refresh
        // and onActivityResult treat it as gone.
        presenter.release();
        presenter = null;
        super.onDestroy();
    }

    /**
     * Closes the presenter's popup; does nothing when no presenter exists.
     */
    public void refresh() {
        if(presenter!=null){
            presenter.closePopup();
        }
    }
}
