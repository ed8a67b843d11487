/*
 * Shows the account screen and passes almost all behaviour to UserProfilePresenter. initView binds
 * the views and creates the presenter. initData attaches the click handlers for the screen's rows,
 * the avatar and logout, and initListener fills the views with user data. onStart then refreshes
 * bank and VIP state, onActivityResult forwards results, onDestroy releases the presenter, and
 * page start and end are reported to MobclickAgent.
 */
package com.bradavan.Appeal.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bradavan.Appeal.R;
import com.bradavan.Appeal.presenter.UserProfilePresenter;
import com.bradavan.Development.app.BaseFragment;
import com.bradavan.Development.util.SharedPreUtil;
import com.umeng.analytics.MobclickAgent;
import com.zhy.autolayout.AutoFrameLayout;

/**
 * 页面:账户管理
 */

public class UserManageFragment extends BaseFragment {
    /**
     * Created in initView and nulled in onDestroy; every lifecycle method that uses it assumes
     * initView has already run.
     */
    private UserProfilePresenter mPresenter;

    @Bind(R.id.iv_user_icon)
    ImageView mIvUserIcon;
    @Bind(R.id.tv_bank_tag)
    TextView mTvBankTag;
    @Bind(R.id.tv_nick_name)
    TextView mTvNickName;
    @Bind(R.id.fl_nick_name)
    AutoFrameLayout flNickName;
    @Bind(R.id.fl_change_pwd)
    FrameLayout flChangePwd;
    @Bind(R.id.Fl_bindCard)
    FrameLayout FlBindCard;
    @Bind(R.id.fl_apply_complaint)
    FrameLayout flApplyComplaint;
    @Bind(R.id.fl_logo)
    AutoFrameLayout fl;
    @Bind(R.id.tv_usernameicon)
    TextView tvNameIcon;
    @Bind(R.id.tv_submit)
    TextView mTvSubmit;
    @Bind(R.id.tv_nick_number)
    TextView tvNickNumber;
    @Bind(R.id.fl_home_phone)
    AutoFrameLayout flHomePhone;
    @Bind(R.id.tv_home_phone)
    TextView mTvHomePhone;
    @Bind(R.id.fl_evaluation_score)
    AutoFrameLayout flEvaluationScore;
    @Bind(R.id.fl_vip_level)
    AutoFrameLayout flVipLevel;
    @Bind(R.id.tv_vip_level)
    TextView mTvVipLevel;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_user_manage;
    }

    @Override
    public void initView() {
        ButterKnife.bind(this, rootView);
        // The presenter must exist before initData and initListener, which both call it without a
        // null check.
        mPresenter = new UserProfilePresenter(this, getActivity());
    }

    @Override
    public void initData() {
        mPresenter.bindAvatarClick(fl, mIvUserIcon);
        //修改昵称
        mPresenter.bindNicknameEditor(flNickName);
        //修改密码
        mPresenter.bindUserSafeClick((Activity) activity,activity.fragments, flChangePwd);
        //绑定银行卡
        mPresenter.bindBankCardClick(activity,activity.fragments, FlBindCard);
        //申述
        mPresenter.bindComplaintClick(activity,activity.fragments, flApplyComplaint);
        //退出登录
        mPresenter.bindLogoutClick(mTvSubmit);
        //绑定家庭固定电话
        mPresenter.bindTelephoneClick(flHomePhone);
        //绑定评价
        mPresenter.bindEvaluationClick(activity,flEvaluationScore);
        mPresenter.bindRefreshClick(getActivity(),activity.fragments,flVipLevel);

    }

    @Override
    public void onStart() {
        // onStart runs each time the page becomes visible again, so the bank status is read again
        // on every return to this screen.
        super.onStart();
        //刷新界面的银行卡有无信息
        mPresenter.refreshBankStatus();
        //刷新界面的vip等级
        boolean isUpdate = SharedPreUtil.getBoolean(getActivity(), "isUpdateVipLevel", false);
        // The flag is one-shot: it is reset to false before showVipName runs. The VIP name is
        // reloaded on one start after isUpdateVipLevel is saved as true, and later starts skip it
        // until the flag is set again.
        if (isUpdate) {
            SharedPreUtil.saveBoolean(getActivity(), "isUpdateVipLevel", false);
            mPresenter.showVipName();
        }

    }

    @Override
    public void initListener() {

        mPresenter.bindUserInfo(tvNickNumber, mIvUserIcon, mTvBankTag, mTvNickName, tvNameIcon, mTvHomePhone, mTvVipLevel);

    }


    @Override
    public void onViewClick(View view, int id) {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Every request code goes to the presenter unfiltered.
        mPresenter.handleActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The page name given to onPageStart must match the one in onPageEnd so the two calls
        // count as one page visit.
        MobclickAgent.onPageStart("个人中心-账户管理");
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("个人中心-账户管理");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binds to the view returned by super so the fields refer to this fragment's layout.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroy() {
        mPresenter.release();
        mPresenter = null;
        super.onDestroy();
    }

}
