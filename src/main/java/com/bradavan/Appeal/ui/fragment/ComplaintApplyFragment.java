/*
 * Hosts the complaint form. It binds the form's widgets, then passes them to ComplaintPresenter2:
 * the activity's intent goes with the name and phone fields, the spinners and evidence images go
 * to bindViews, and all eight widgets go to bindSubmitButton. The presenter is created in
 * initListener and used in initData, so initListener must run first. onActivityResult forwards
 * results to the presenter before the base class handles them, and onDestroy releases the
 * presenter and drops it.
 */
package com.bradavan.Appeal.ui.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bradavan.Appeal.R;
import com.bradavan.Appeal.presenter.ComplaintPresenter2;
import com.bradavan.Development.app.BaseFragment;

/**
 * 申诉
 */
public class ComplaintApplyFragment extends BaseFragment {


    @Bind(R.id.sp_zhuti)
    Spinner spZhuti;
    @Bind(R.id.tv_name)
    EditText tvName;
    @Bind(R.id.edt_phone)
    EditText edtPhone;
    @Bind(R.id.sp_type)
    Spinner spType;
    @Bind(R.id.edt_miaoshu)
    EditText edtMiaoshu;
    @Bind(R.id.iv_evidence1)
    ImageView ivEvidence1;
    @Bind(R.id.iv_evidence2)
    ImageView ivEvidence2;
    @Bind(R.id.tv_submit)
    TextView tvSubmit;
    private ComplaintPresenter2 presenter;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_complaint;
    }

    @Override
    public void initView() {
        ButterKnife.bind(this, rootView);
    }

    @Override
    public void initData() {
        presenter.bindViews(activity, spZhuti, spType, ivEvidence1, ivEvidence2);
        presenter.bindSubmitButton(spZhuti, tvName, edtPhone, spType, edtMiaoshu, ivEvidence1, ivEvidence2, tvSubmit);
    }

    @Override
    public void initListener() {
        presenter = new ComplaintPresenter2(this, activity);
        presenter.fillUserInfo(activity.getIntent(), tvName, edtPhone);
    }

    @Override
    public void onViewClick(View view, int viewId) {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        presenter.onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound widget fields once the view is gone, so the fragment no longer points
        // at the old view tree. The presenter is released later, in onDestroy.
        ButterKnife.unbind(this);

    }

    @Override
    public void onDestroy() {
        presenter.release();
        presenter = null;
        super.onDestroy();
    }
}
