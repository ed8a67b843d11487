/*
 * Hosts the shop management form and passes all of its bound views to a ShopManagePresenter, which
 * owns the form's behaviour. The fragment itself only binds views, creates the presenter in
 * initListener, forwards activity results to it, and releases it in onDestroy.
 */
package com.bradavan.Appeal.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bradavan.Appeal.R;
import com.bradavan.Appeal.presenter.ShopManagePresenter;
import com.bradavan.Appeal.ui.view.ShowGridView;
import com.bradavan.Development.app.BaseFragment;

public class ShopManageFragment extends BaseFragment {


    @Bind(R.id.gv_img1)
    ShowGridView mGvImg1;
    @Bind(R.id.tv_status)
    TextView tv_status;
    @Bind(R.id.tv_submit)
    TextView tv_submit;
    @Bind(R.id.edt_start_service_time)
    TextView edt_start_service_time;
    @Bind(R.id.edt_end_service_time)
    TextView edt_end_service_time;
    @Bind(R.id.edt_special)
    EditText edt_special;
    @Bind(R.id.edt_introduction)
    EditText edt_introduction;
    @Bind(R.id.edt_url)
    EditText edt_url;
    @Bind(R.id.edt_qq)
    EditText edt_qq;
    @Bind(R.id.edt_weixin)
    EditText edt_weixin;
    @Bind(R.id.sp_week_star)
    Spinner sp_week_star;
    @Bind(R.id.sp_week_end)
    Spinner sp_week_end;
    /**
     * Created in initListener and set to null in onDestroy. onActivityResult dereferences it
     * without a check, so results must arrive only while it exists.
     */
    ShopManagePresenter presenter;
    @Bind(R.id.ll_status)
    LinearLayout ll_status;
    @Bind(R.id.ll_fail)
    LinearLayout ll_fail;
    @Bind(R.id.tv_fail_remark)
    TextView tv_fail_remark;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_shop_manage;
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
        presenter = new ShopManagePresenter(this, getActivity());
        // The views must be bound before this call. The presenter receives the field values rather
        // than the fields, so a later rebind does not reach it.
        presenter.initViews(mGvImg1, tv_status, tv_submit,
                edt_start_service_time, edt_end_service_time, edt_special, edt_introduction, edt_url, edt_qq,
                edt_weixin, sp_week_star, sp_week_end, ll_status, ll_fail, tv_fail_remark);
    }

    @Override
    public void onViewClick(View view, int position) {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The presenter sees the result before the superclass does.
        presenter.onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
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

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Binds the fields to the view the superclass creates and returns that same view.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, view);
        return view;
    }
}
