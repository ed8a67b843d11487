/*
 * Runs a second variant of the complaint form, driven by ComplaintPresenter3 and inflated from its
 * own layout. initListener creates the presenter and gives it the activity's intent along with the
 * name and phone fields. initData depends on that presenter already existing and passes it the
 * spinners, images, text fields and the submit view. Activity results are logged, handed to the
 * presenter's handlePhotoResult, and only then passed to the base class.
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
import com.bradavan.Appeal.presenter.ComplaintPresenter3;
import com.bradavan.Development.app.BaseFragment;
import com.bradavan.Development.util.LogUtil;

/**
 * 申诉
 */
public class ComplaintApplyFragment1 extends BaseFragment {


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
    private ComplaintPresenter3 presenter;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_complaint1;
    }

    @Override
    public void initView() {
        ButterKnife.bind(this, rootView);
    }

    @Override
    public void initData() {
        presenter.init(activity, spZhuti, spType, ivEvidence1, ivEvidence2);
        presenter.bindSubmitListener(spZhuti, tvName, edtPhone, spType, edtMiaoshu, ivEvidence1, ivEvidence2, tvSubmit);
    }

    @Override
    public void initListener() {
        presenter = new ComplaintPresenter3(this, activity);
        presenter.fillFromIntent(activity.getIntent(), tvName, edtPhone);
    }

    @Override
    public void onViewClick(View view, int viewId) {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Logs at error level every result that arrives, whatever its request or result code.
        LogUtil.e("回调");
        presenter.handlePhotoResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);

    }

    @Override
    public void onDestroy() {
        // The presenter outlives the view and is released only here. By this point onDestroyView
        // has already unbound the widgets that were handed to it.
        presenter.release();
        presenter = null;
        super.onDestroy();
    }
}
