/*
 * Add-resident-address screen that leaves its work to an AddressEditPresenter. initListener
 * creates the presenter, and initData wires the submit and new-address controls. Each onStart
 * rebinds the views and passes tvPoiinfo, llPoi, tvP, tvC, tvA and edtAddress to the presenter's
 * fillFromPoi.
 */
package com.bradavan.Appeal.ui.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bradavan.Appeal.R;
import com.bradavan.Appeal.presenter.AddressEditPresenter;
import com.bradavan.Development.app.BaseFragment;

/**
 * 添加常住地址
 */
public class ResidentAddressFragment2 extends BaseFragment {

    @Bind(R.id.ll_add_address)
    LinearLayout llAddAddress;
    @Bind(R.id.tv_submit)
    TextView tvSubmit;
    @Bind(R.id.tv_p)
    TextView tvP;
    @Bind(R.id.tv_c)
    TextView tvC;
    @Bind(R.id.tv_a)
    TextView tvA;
    @Bind(R.id.ll_poi)
    LinearLayout llPoi;
    @Bind(R.id.tv_poiinfo)
    TextView tvPoiinfo;
    @Bind(R.id.edt_address)
    EditText edtAddress;
    /**
     * Created in initListener, then released and nulled in onDestroy. initData and onStart both
     * dereference it.
     */
    private AddressEditPresenter presenter;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_add_resident_address;
    }

    @Override
    public void onViewClick(View v, int position) {
    }

    @Override
    public void initView() {
        ButterKnife.bind(this, rootView);
    }

    /**
     * The save binder receives tvP, tvC, tvA and edtAddress, the same views that onStart passes to
     * fillFromPoi.
     */
    @Override
    public void initData() {
        //绑定提交点击事件
        presenter.bindSaveButton(activity, activity.fragments, tvSubmit, tvP, tvC, tvA, edtAddress);
        //列表顶部的添加地址按钮
        presenter.bindNewAddressButton(activity, activity.fragments, llAddAddress);
    }

    @Override
    public void initListener() {
        presenter = new AddressEditPresenter(this, activity);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Rebinding on every start keeps the fields set even after onDestroyView has unbound them.
        // fillFromPoi then runs each time the fragment starts, not only once.
        ButterKnife.bind(this, rootView);
        //复制定位地址至浏览地址
        presenter.fillFromPoi(this, tvPoiinfo, llPoi, tvP, tvC, tvA, edtAddress);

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
