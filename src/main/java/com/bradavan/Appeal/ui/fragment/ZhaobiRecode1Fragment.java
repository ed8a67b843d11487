/*
 * Record list fragment that hands a pull-to-refresh list and a no-data layout to
 * ZhaobiRecordPresenter4. The presenter gets the empty view when it is created in initListener and
 * gets the list in initData.
 */
package com.bradavan.Appeal.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bradavan.Appeal.R;
import com.bradavan.Appeal.presenter.ZhaobiRecordPresenter4;
import com.bradavan.Development.app.BaseFragment;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

public class ZhaobiRecode1Fragment extends BaseFragment {

    @Bind(R.id.lv_recode)
    PullToRefreshListView mLvRecode;
    @Bind(R.id.ll_nodata)
    LinearLayout mLlNoData;
    ZhaobiRecordPresenter4 presenter;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_zhaobi_recode_1;
    }

    @Override
    public void initView() {
        ButterKnife.bind(this, rootView);

    }

    @Override
    public void initData() {
        // The list is bound before its refresh setup. Both calls need initListener to have created
        // the presenter already.
        presenter.bindListView(mLvRecode);
        presenter.initRefresh(mLvRecode);
    }

    @Override
    public void initListener() {
        presenter = new ZhaobiRecordPresenter4(this, getActivity());
        presenter.setEmptyView(mLlNoData);
    }

    @Override
    public void onViewClick(View v, int flag) {

    }

    @Override
    public void onDestroy() {
        // This requires the presenter; release runs before super.onDestroy.
        presenter.release();
        presenter = null;
        super.onDestroy();
    }
}
