/*
 * Shows a certification form and hands all of its behaviour to a QualificationPresenter. The form
 * has a name, an ID number, front and back ID images, a handler image trigger, up to three
 * special-card images with clear buttons, and read-only detail labels. initView binds the views.
 * initListener then builds the presenter, reads the title extra and the host activity's info, and
 * wires upload, submit, delete and detail handling. Activity results go straight to the presenter.
 * onDestroyView unbinds the views and onDestroy releases the presenter, so view fields and
 * presenter have separate lifetimes.
 */
package com.bradavan.Appeal.ui.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bradavan.Appeal.R;
import com.bradavan.Appeal.presenter.QualificationPresenter;
import com.bradavan.Appeal.ui.activity.EnterpriseAuthActivity;
import com.bradavan.Development.app.BaseFragment;

public class EnterpriseAuthFragment extends BaseFragment {
    /**
     * The fields are package-private because the generated binder assigns them directly.
     */
    @Bind(R.id.tv_realName)             EditText tvRealName;
    @Bind(R.id.tv_idCardNo)             EditText tvIdCardNo;
    @Bind(R.id.iv_idCardImg)            ImageView ivIdCardImg;
    @Bind(R.id.iv_idCardBackImg)        ImageView ivIdCardBackImg;
    /**
     * This field is a TextView bound to tv_add_img. It is passed to bindUploadViews and to
     * bindDetail.
     */
    @Bind(R.id.tv_add_img)           TextView ivHandlerIdCardImg;
    @Bind(R.id.tv_submit)               TextView tvSubmit;
    @Bind(R.id.iv_specialCardImg)       ImageView ivSpecialCardImg;
    @Bind(R.id.iv_clear_specialCardImg) ImageView ivClearSpecialCardImg;
    @Bind(R.id.iv_specialCardImg2)       ImageView ivSpecialCardImg2;
    @Bind(R.id.iv_clear_specialCardImg2) ImageView ivClearSpecialCardImg2;
    @Bind(R.id.iv_specialCardImg3)       ImageView ivSpecialCardImg3;
    @Bind(R.id.iv_clear_specialCardImg3) ImageView ivClearSpecialCardImg3;
    @Bind(R.id.tv_vname)         TextView tvVname;
    @Bind(R.id.tv_work)          TextView tvWork;
    @Bind(R.id.tv_workH)         TextView tvWorkH;
    @Bind(R.id.tv_Licence)       TextView tvLicence;
    @Bind(R.id.tv_LicenceH)      TextView tvLicenceH;
    @Bind(R.id.tv_special)       TextView tvSpecial;
    @Bind(R.id.tv_specialH)      TextView tvSpecialH;
    @Bind(R.id.tv_Remarks)       TextView tvRemarks;
    /**
     * Set only in initListener and nulled in onDestroy. onActivityResult and onDestroy dereference
     * it, so both expect initListener to have run first.
     */
    private QualificationPresenter presenter;

    /**
     * Holds the intent extra "title" of the host activity, or null when the extra is absent. It is
     * only forwarded to bindDetail.
     */
    private String title;

    @Override
    public int getLayoutId() {
        return R.layout.activity_enterprise_auth;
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
        presenter = new QualificationPresenter(this,activity);
        title = activity.getIntent().getStringExtra("title");
        // The cast ties this fragment to EnterpriseAuthActivity as its host; any other host throws
        // ClassCastException here. info is passed through untyped.
        Object inf = ((EnterpriseAuthActivity)activity).info;
        // The views bound in initView must already be set here, or the presenter receives nulls.
        presenter.bindUploadViews(ivIdCardImg,ivIdCardBackImg,ivHandlerIdCardImg,
                ivSpecialCardImg,ivSpecialCardImg2,ivSpecialCardImg3);
        presenter.bindSubmitButton(activity,tvRealName, tvIdCardNo, ivIdCardImg, ivIdCardBackImg, tvSubmit,
                ivSpecialCardImg,ivSpecialCardImg2, ivSpecialCardImg3);
        // The three clear buttons line up by position with the three special-card images passed
        // above.
        presenter.bindDeleteButtons(ivClearSpecialCardImg,ivClearSpecialCardImg2, ivClearSpecialCardImg3);

        // bindDetail receives the detail labels, the form inputs and images, title and inf in a
        // single call.
        presenter.bindDetail(ivHandlerIdCardImg, tvRemarks,
                tvVname, tvWork, tvWorkH, tvLicence,tvLicenceH, tvSpecial, tvSpecialH,
                title, inf, tvRealName,tvIdCardNo, ivIdCardImg, ivIdCardBackImg,
                ivSpecialCardImg,ivSpecialCardImg2, ivSpecialCardImg3);

    }

    @Override
    public void onViewClick(View view, int id) {
    }

    /**
     * The result of any activity started on this fragment's behalf goes to the presenter, which
     * does its own requestCode dispatch.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        presenter.onActivityResult(requestCode,resultCode,data);
    }

    @Override
    public void onResume() {
        super.onResume();
        // onPageStart here and onPageEnd in onPause use the same page name, so the analytics
        // library can pair them into one page visit.
        com.umeng.analytics.MobclickAgent.onPageStart("名片-特殊性认证");
    }

    @Override
    public void onPause() {
        super.onPause();
        com.umeng.analytics.MobclickAgent.onPageEnd("名片-特殊性认证");
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    @Override
    public void onDestroy() {
        // The presenter is released before super.onDestroy. After this, a late onActivityResult
        // finds presenter null.
        presenter.release();
        presenter = null;
        super.onDestroy();
    }
}
