/*
 * Displays one member's details. initListener builds a presenter and registers this fragment as
 * its detail callback. If the arguments carry a non-empty id under the key "nextmemer_detail", it
 * asks the presenter to load that member. Results arrive through the show methods, each of which
 * writes one string into one TextView.
 */
package com.bradavan.Appeal.ui.fragment;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bradavan.Appeal.R;
import com.bradavan.Appeal.contract.VipContracts;
import com.bradavan.Appeal.presenter.MemberManagePresenter;
import com.bradavan.Development.app.BaseFragment;

public class NextOneMemberDetailFragment extends BaseFragment implements VipContracts.VipItemCallback {


    @Bind(R.id.tv_Name)
    TextView tvName;
    @Bind(R.id.tv_sex)
    TextView tvSex;
    @Bind(R.id.tv_area)
    TextView tvArea;
    @Bind(R.id.tv_level)
    TextView tvLevel;
    @Bind(R.id.tv_date)
    TextView tvDate;
    private MemberManagePresenter presenter;


    @Override
    public int getLayoutId() {
        return R.layout.fragment_nextone_member_detail;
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
        // Here the fragment itself is the first constructor argument, where the audit screen
        // passes the activity.
        presenter = new MemberManagePresenter(this, activity);
        presenter.bindDetailView(this);
        String userId = getArguments().getString("nextmemer_detail");
        // TextUtils.isEmpty is true for both null and "", so a missing or blank id loads nothing
        // and the labels keep their layout defaults.
        if (!TextUtils.isEmpty(userId)) {
            presenter.loadMemberList(userId);
        }
    }

    @Override
    public void onViewClick(View v, int postion) {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }


    @Override
    public void showUserName(String value) {
        tvName.setText(value);
    }

    @Override
    public void showSex(String value) {
        tvSex.setText(value);
    }

    @Override
    public void showMobilePlace(String value) {
        tvArea.setText(value);
    }

    @Override
    public void showLevelName(String value) {
        tvLevel.setText(value);
    }

    @Override
    public void showCreateTime(String value) {
        tvDate.setText(value);
    }

}
