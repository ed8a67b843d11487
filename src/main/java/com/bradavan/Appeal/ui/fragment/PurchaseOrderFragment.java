/*
 * Shows purchase orders in a pull-to-refresh list with five tabs. After binding, initListener
 * builds a ProductListPresenter2 and gives it the five label/indicator pairs, the list and the
 * empty-state layout, then selects tab 1. A returned activity result with the save-or-submit extra
 * switches to tab 2 or tab 3. Views are unbound in onDestroyView, and the presenter is released in
 * onDestroy.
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
import com.bradavan.Appeal.presenter.ProductListPresenter2;
import com.bradavan.Development.app.BaseFragment;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

public class PurchaseOrderFragment extends BaseFragment {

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
    @Bind(R.id.tv_t5)
    TextView tv_t5;
    @Bind(R.id.v_5)
    View v_5;
    /**
     * Exists only between initListener and onDestroy, which releases it and sets it to null.
     */
    ProductListPresenter2 presenter;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_purchase_order;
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
        presenter = new ProductListPresenter2(this, getActivity());
        // The arguments go in order: pairs one through five, then the list, then the empty-state
        // layout, so the presenter can match each label with its indicator.
        presenter.bindViews(tv_t1, v_1, tv_t2, v_2, tv_t3, v_3, tv_t4, v_4,tv_t5,v_5, pr_orders,
                ll_nodata);
        presenter.selectTab(1);

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Responds only to result code 123, whichever request started the activity. A
        // save_or_submit of 1 selects tab 2 and 2 selects tab 3. A missing extra defaults to 0
        // and, like any other value, changes nothing; data must be non-null here.
        if (resultCode == 123) {
            int saveOrSub = data.getIntExtra("save_or_submit", 0);
            if (saveOrSub == 1) {
                //保存
                presenter.selectTab(2);
            } else if (saveOrSub == 2) {
                presenter.selectTab(3);
                //提交
            }
        }

    }

    @Override
    public void onViewClick(View v, int position) {

    }


    @Override
    public void onStart() {
        super.onStart();
        // Clears the shared Constants.flagFour each time the fragment starts. This fragment only
        // resets the flag and never reads it for anything else.
        if (Constants.flagFour) {
            Constants.flagFour = false;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    @Override
    public void onDestroy() {
        presenter.release();
        presenter = null;
        super.onDestroy();
    }
}
