/*
 * Lets the user apply for market-staff qualification, acting as the DetailView for a
 * RealNamePresenter. A tap on tv_req, or any click routed through onViewClick, asks the presenter
 * to check the real-name status. The DetailView callbacks fill tvName or show a success or failure
 * prompt. They can also show one of two confirm dialogs that open the personal authentication
 * screen or the VIP screen.
 */
package com.bradavan.Appeal.ui.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.bradavan.Appeal.R;
import com.bradavan.Appeal.contract.DetailContracts;
import com.bradavan.Appeal.presenter.RealNamePresenter;
import com.bradavan.Appeal.ui.activity.PersonalAuthActivity;
import com.bradavan.Appeal.ui.activity.VIPActivity;
import com.bradavan.Development.app.BaseFragment;
import com.bradavan.Development.util.DialogUtils;
import com.bradavan.Development.util.Utils;

/**
 * 申请市场人员资格
 */

public class ApplyMarketFragment extends BaseFragment implements DetailContracts.DetailView {

    @Bind(R.id.tv_name)
    TextView tvName;
    @Bind(R.id.tv_agreement)
    TextView tvAgreement;
    @Bind(R.id.tv_req)
    TextView tvReq;
    @Bind(R.id.tv_date)
    TextView tvDate;
    private RealNamePresenter presenter;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_apply_market;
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
        presenter = new RealNamePresenter(this, activity);
    }


    @Override
    public void onViewClick(View v, int resId) {
        // This gives the base class's click path the same effect as tapping tv_req.
        presenter.checkRealNameStatus();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    @OnClick({R.id.tv_date, R.id.tv_req})
    public void onViewClicked(View view) {
        // Both ids share this method. Any other id matches no case and does nothing.
        switch (view.getId()) {
            case R.id.tv_date:
                onDateClicked();
                break;
            case R.id.tv_req:
                onReqClicked();
                break;
        }
    }

    /**
     * 点击了时间选择
     */
    private void onDateClicked() {
    }

    private void onReqClicked() {
        presenter.checkRealNameStatus();
    }

    @Override
    public void showName(String name) {
        // tvName is used without a null check, so this must only be called while the view is
        // bound, between initView and onDestroyView.
        tvName.setText(name);
    }

    @Override
    public void onApplySuccess() {
        DialogUtils.showDialogOfPrompt2(activity, "发出申请成功", 2);
    }

    @Override
    public void onApplyFail(String t) {
        // The failure reason t is appended to the fixed message, and a different number argument
        // is passed than on success.
        DialogUtils.showDialogOfPrompt2(activity, "发出申请失败：" + t, 1);
    }

    @Override
    public void showAuthPrompt() {
        // Only the confirm button gets a listener. It starts PersonalAuthActivity through
        // Utils.startActivity so the user can authenticate before applying again.
        new SweetAlertDialog(activity, SweetAlertDialog.WARNING_TYPE)
                .setTitleText("您暂未真实认证，请认证后申请资格？")
                .setConfirmText("确定")
                .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                    @Override
                    public void onClick(SweetAlertDialog sweetAlertDialog) {
                        Intent intent = new Intent(activity, PersonalAuthActivity.class);
                        Utils.startActivity(activity, intent);
                    }
                })
                .show();

    }

    @Override
    public void showUpgradePrompt() {
        // Same pattern as the auth prompt, but confirming opens VIPActivity.
        new SweetAlertDialog(activity, SweetAlertDialog.WARNING_TYPE)
                .setTitleText("您还不是等级会员，推广师级别可申请市场人员资格，是否升级？")
                .setConfirmText("确定")
                .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                    @Override
                    public void onClick(SweetAlertDialog sweetAlertDialog) {
                        Intent intent = new Intent(activity, VIPActivity.class);
                        Utils.startActivity(activity, intent);
                    }
                })
                .show();
    }
}
