/*
 * Hosts a list with five tab headings whose behaviour lives in ProductListPresenter. The fragment
 * only binds its views, hands all of them to the presenter and opens tab 1. It switches tabs when
 * a started screen returns a result, and keeps the presenter for the fragment's whole lifetime.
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
import com.bradavan.Appeal.presenter.ProductListPresenter;
import com.bradavan.Development.app.BaseFragment;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

public class OrderManager1Fragment extends BaseFragment {
    ProductListPresenter presenter;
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
    @Bind(R.id.tv_t5)
    TextView tv_t5;

    @Bind(R.id.v_5)
    View v_5;
    @Bind(R.id.pr_orders)
    PullToRefreshListView pr_orders;
    @Bind(R.id.ll_nodata)
    LinearLayout ll_nodata;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_order_manager_1;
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
        presenter = new ProductListPresenter(this, getActivity());
        // The views must already be bound by initView, or the presenter receives null fields.
        presenter.bindViews(tv_t1, v_1, tv_t2, v_2, tv_t3, v_3, tv_t4, v_4, tv_t5, v_5, pr_orders, ll_nodata);
        presenter.selectTab(1);
    }

    @Override
    public void onViewClick(View v, int position) {

    }

    @Override
    public void onStart() {
        super.onStart();
        // Constants.flagFour is shared static state; starting this fragment clears it.
        if (Constants.flagFour) {
            Constants.flagFour = false;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only resultCode 123 is handled: save_or_submit 1 opens tab 2 and 2 opens tab 3. A
        // missing extra reads as 0 and changes nothing.
        if (resultCode == 123) {
            int intExtra = data.getIntExtra("save_or_submit", 0);
            if (intExtra == 1) {
                presenter.selectTab(2);
            } else if (intExtra == 2) {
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
        // The presenter is released here, not in onDestroyView, so it lives on while the view is
        // recreated.
        presenter.release();
        presenter = null;
        super.onDestroy();
    }
}
