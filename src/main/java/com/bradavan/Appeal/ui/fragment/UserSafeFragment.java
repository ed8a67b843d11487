/*
 * Shows two account security rows and hands their clicks to ChangePwdPresenter, which receives the
 * activity and its fragments list along with each row. initListener binds the views and creates
 * the presenter. initData then attaches the login and pay password handlers, and onDestroy
 * releases the presenter.
 */
package com.bradavan.Appeal.ui.fragment;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bradavan.Appeal.R;
import com.bradavan.Appeal.presenter.ChangePwdPresenter;
import com.bradavan.Development.app.BaseFragment;

/**
 * 页面:账户安全
 */

public class UserSafeFragment extends BaseFragment {
    private ChangePwdPresenter mPresenter;

    @Bind(R.id.fl_change_pwd)
    FrameLayout flChangePwd;
    @Bind(R.id.fl_change_play)
    FrameLayout flChangePlay;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_user_safe;
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {
        // mPresenter and both rows are set only in initListener, so that method must have run
        // before this one.
        mPresenter.bindChangeLoginPwdClick(activity,activity.fragments,flChangePwd);
        mPresenter.bindChangePayPwdClick(activity,activity.fragments,flChangePlay);
    }

    @Override
    public void initListener() {
        ButterKnife.bind(this, rootView);
        mPresenter = new ChangePwdPresenter(this, activity);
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
    public void onDestroy() {
        mPresenter.release();
        mPresenter = null;
        super.onDestroy();
    }

}
