/*
 * Shows a four-tab list screen. The tab labels, their indicator views, a pull-to-refresh list and
 * an empty-state panel are handed to a GoodsListPresenterAlt, which then handles tab switching.
 * Tapping the add button opens EditProductActivity for a result, and that result decides which tab
 * is shown afterwards. The presenter lives from initListener until onDestroy, while the view
 * fields live from initView until onDestroyView.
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
import com.bradavan.Appeal.presenter.GoodsListPresenterAlt;
import com.bradavan.Appeal.ui.activity.EditProductActivity;
import com.bradavan.Development.app.BaseFragment;
import com.bradavan.Development.util.Utils;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

public class AppointmentOrderFragment extends BaseFragment {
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

    GoodsListPresenterAlt presenter;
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
        // The views must already be bound by initView, because they are passed straight to the
        // presenter here.
        presenter= new GoodsListPresenterAlt(this,getActivity());
        presenter.initViews(tv_t1,v_1,tv_t2,v_2,tv_t3,v_3,tv_t4,v_4, pr_orders, ll_nodata);
       //进来就查第1个选项卡中的数据
        presenter.selectTab(1);
        tv_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), EditProductActivity.class);
                // 123 is the request code; onActivityResult below compares the result code against
                // the same number.
                Utils.startActivityForResult(getActivity(), intent,123);
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
            // Example: a result of 123 with save_or_submit 1 shows tab 2, and with 2 shows tab 3.
            // A missing extra reads as 0 and leaves the current tab unchanged.
            if (resultCode == 123){
                int type=data.getIntExtra("save_or_submit",0);
                if (type==1){//保存后切换到第2个选项卡
                    presenter.selectTab(2);
                }else if (type==2){//提交后切换到第3个选项卡
                    presenter.selectTab(3);
                }
            }

    }

    @Override
    public void onViewClick(View v, int pos) {

    }

    @Override
    public void onStart() {
        super.onStart();
        // Consumes the shared static flagFour on every start, so it is false once this fragment
        // has started.
        if (Constants.flagFour){
            Constants.flagFour=false;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Runs the binder's unbind, which nulls every bound field; the presenter still exists
        // until onDestroy.
        ButterKnife.unbind(this);
    }

    @Override
    public void onDestroy() {
        presenter.release();
        presenter=null;
        super.onDestroy();
    }
}
