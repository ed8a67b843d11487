/*
 * Hosts a tabbed, pull-to-refresh product list with an add button. After binding, initListener
 * builds a GoodsTabPresenter and gives it four label/indicator pairs plus the list and the
 * empty-state layout, then opens tab 1. The add button starts the edit screen for a result. The
 * returned save-or-submit choice moves the presenter to tab 2 or tab 3. Views are unbound in
 * onDestroyView, and the presenter is released afterwards in onDestroy.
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
import com.bradavan.Appeal.presenter.GoodsTabPresenter;
import com.bradavan.Appeal.ui.activity.EditProductActivity;
import com.bradavan.Development.app.BaseFragment;
import com.bradavan.Development.util.Utils;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

public class ProductManageFragment extends BaseFragment {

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
    @Bind(R.id.tv_add)
    TextView tv_add;

    @Bind(R.id.ll_nodata)
    LinearLayout ll_nodata;

    @Bind(R.id.pr_orders)
    PullToRefreshListView pr_orders;

    /**
     * Created in initListener and released and nulled in onDestroy; it is unset outside that span.
     */
    GoodsTabPresenter presenter;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_product_manage;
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
        presenter = new GoodsTabPresenter(this, getActivity());
        presenter.initView(tv_t1, v_1, tv_t2, v_2, tv_t3, v_3, tv_t4, v_4, pr_orders,
                ll_nodata);
        // Tab 1 is selected each time the listeners are set up, so a recreated view always starts
        // on the first tab.
        presenter.selectTab(1);
        tv_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), EditProductActivity.class);
                // Starts the edit screen with request code 123, the same number that
                // onActivityResult compares with the result code.
                Utils.startActivityForResult(getActivity(), intent, 123);
            }
        });

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 123 is handled, and the returning screen must then supply an intent.
        // The save_or_submit extra picks the tab: 1 selects tab 2, 2 selects tab 3, and a missing
        // extra (default 0) or any other value leaves the current tab as it is.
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
        // Clears the shared Constants.flagFour whenever this fragment starts. Nothing in this
        // fragment reads the flag.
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
