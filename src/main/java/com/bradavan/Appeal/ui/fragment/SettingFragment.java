/*
 * Shows the settings screen and lets a SettingPresenter handle logout, about-us, feedback and the
 * online toggle. initListener creates the presenter and hands it the online icon. initData binds
 * the click targets, onStart refreshes the icon each time the fragment starts, and onDestroy
 * releases the presenter. The advice row is handled here directly by pushing a UserAdviceFragment
 * onto the host activity's fragment list.
 */
package com.bradavan.Appeal.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bradavan.Appeal.R;
import com.bradavan.Appeal.presenter.SettingPresenter;
import com.bradavan.Appeal.ui.activity.SettingActivity;
import com.bradavan.Development.app.BaseFragment;
import com.bradavan.Development.util.FragmentUtil;

public class SettingFragment extends BaseFragment {

    @Bind(R.id.ll_about_us)
    LinearLayout mLlAboutUs;
    @Bind(R.id.iv_is_on_line)
    ImageView mIvIsOnLine;
    @Bind(R.id.tv_submit)
    TextView mTvSubmit;
    @Bind(R.id.ll_user_suggest)
    LinearLayout mLlUserSuggest;

    private SettingPresenter presenter;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_setting;
    }

    @Override
    public void initView() {
        ButterKnife.bind(this, rootView);
    }


    /**
     * Casts the host to SettingActivity to reach its fragments list, so this fragment must be
     * shown only inside that activity or the cast throws.
     */
    @Override
    public void initData() {
        presenter.bindLogoutClick(mTvSubmit);
        presenter.bindAboutUsClick( getActivity(), ((SettingActivity) getActivity()).fragments, mLlAboutUs);
        presenter.bindFeedbackClick(getActivity(), ((SettingActivity) getActivity()).fragments, mLlUserSuggest);
        presenter.bindOnlineToggle();
    }
    @Override
    public void onStart() {
        super.onStart();
        // Dereferences presenter without a check, so initListener must have run before the first
        // start.
        presenter.refreshOnlineIcon();
    }
    @Override
    public void initListener() {
        presenter = new SettingPresenter(this,activity);
        presenter.setOnlineIcon(mIvIsOnLine);
    }

    @Override
    public void onViewClick(View view, int position) {


    }

    @Override
    public void onDestroy() {
        presenter.release();
        presenter = null;
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }



    /**
     * Appends the new fragment to the activity's list before FragmentUtil.nextFragment receives
     * that list.
     */
    @OnClick(R.id.ll_advice)
    public void onViewClicked() {
        activity.fragments.add(new UserAdviceFragment());
        FragmentUtil.nextFragment(activity, activity.fragments);
    }
}
