/*
 * Hosts a feedback form whose submit logic lives in FeedbackPresenter. The fragment binds the
 * input and submit views. initListener then creates the presenter and gives it the input, the
 * submit button and the activity's fragments list, and onDestroy releases the presenter.
 */
package com.bradavan.Appeal.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bradavan.Appeal.R;
import com.bradavan.Appeal.presenter.FeedbackPresenter;
import com.bradavan.Development.app.BaseFragment;

public class UserFeedBackFragment extends BaseFragment {

    private FeedbackPresenter mPresenter;
    @Bind(R.id.edit_feed_back_input)
    EditText mEditInput;
    @Bind(R.id.tv_submit)
    TextView mTvSubmit;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_user_feed_back;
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
        // The presenter receives mEditInput and mTvSubmit, so binding must already have filled
        // them.
        mPresenter = new FeedbackPresenter(this, activity);
        mPresenter.setFeedbackInput(mEditInput);
        mPresenter.bindSubmitButton(mTvSubmit);
        mPresenter.setFragmentStack(activity.fragments);
    }

    @Override
    public void onViewClick(View view, int id) {

    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binds against the view returned by super, so the fields are set as soon as that view
        // exists.
        ButterKnife.bind(this, view);

        return view;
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
