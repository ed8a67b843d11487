/*
 * Hosts a list with four tab headings driven by GoodsListPresenter. The fragment binds its views,
 * passes them to the presenter through initViews and opens tab 1. It switches tabs on a returned
 * result and releases the presenter only when the fragment itself is destroyed.
 */
package com.bradavan.Appeal.ui.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bradavan.Appeal.R;
import com.bradavan.Appeal.base.Constants;
import com.bradavan.Appeal.presenter.GoodsListPresenter;
import com.bradavan.Development.app.BaseFragment;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

public class OrderManager2Fragment extends BaseFragment {
    GoodsListPresenter presenter;
    @Bind(R.id.tv_t1)
    TextView tv_t1;

    @Bind(R.id.v_1)
    View v_1;
    @Bind(R.id.tv_t2)
    TextView tv_t2;

    @Bind(R.id.v_2)
    View v_2;
    @Bind(R.id.tv_t3)
    TextView tv_t3;

    @Bind(R.id.v_3)
    View v_3;
    @Bind(R.id.tv_t4)
    TextView tv_t4;

    @Bind(R.id.v_4)
    View v_4;
    @Bind(R.id.pr_orders)
    PullToRefreshListView pr_orders;
    @Bind(R.id.ll_nodata)
    LinearLayout ll_nodata;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_order_manager_2;
    }

    @Override
    public void initView() {
        ButterKnife.bind(this, rootView);


    }

    @Override
    public void initData() {

    }

    @Override
    public void initListener() {
        presenter = new GoodsListPresenter(this, getActivity());
        // Depends on initView having bound the views already, otherwise the presenter is given
        // null fields.
        presenter.initViews(tv_t1, v_1, tv_t2, v_2, tv_t3, v_3, tv_t4, v_4,
                pr_orders, ll_nodata);
        presenter.selectTab(1);
    }

    @Override
    public void onViewClick(View v, int position) {

    }

    @Override
    public void onStart() {
        super.onStart();
        // Starting this fragment clears the shared static flag Constants.flagFour.
        if (Constants.flagFour) {
            Constants.flagFour = false;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only resultCode 123 is handled: save_or_submit 1 selects tab 2 and 2 selects tab 3. Any
        // other value, including the default 0 when the extra is absent, leaves the tab unchanged.
        if(resultCode == 123){
            int intExtra = data.getIntExtra("save_or_submit", 0);
            if(intExtra ==1){
                presenter.selectTab(2);
            }else if(intExtra ==2){
                presenter.selectTab(3);
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    @Override
    public void onDestroy() {
        // The presenter outlives view recreation and is released only here.
        presenter.release();
        presenter = null;
        super.onDestroy();
    }
}
