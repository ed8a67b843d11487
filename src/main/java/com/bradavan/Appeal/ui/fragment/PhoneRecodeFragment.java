/*
 * Shows two tappable containers and lets a PhoneRecodeListPresenter tie each one to the list of
 * fragments held by the hosting PhoneRecodeActivity. initView binds the views and takes the
 * activity's fragment list, initListener creates the presenter, and initData binds a click on each
 * container. initData uses the presenter, so it depends on initListener having run first; if it
 * had not, initData would throw NullPointerException. The presenter is released in onDestroy.
 */
package com.bradavan.Appeal.ui.fragment;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bradavan.Appeal.R;
import com.bradavan.Appeal.presenter.PhoneRecodeListPresenter;
import com.bradavan.Appeal.ui.activity.PhoneRecodeActivity;
import com.bradavan.Development.app.BaseFragment;

import java.util.List;

public class PhoneRecodeFragment extends BaseFragment{


    @Bind(R.id.ll_phone_recode)
    LinearLayout llPhoneRecode;
    @Bind(R.id.ll_phone_recode_send)
    LinearLayout llPhoneRecodeSend;
    private PhoneRecodeListPresenter presenter;
    /**
     * Refers to the same list object the activity exposes, so the presenter and the activity work
     * with one list.
     */
    List<Fragment> fragments;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_add_phonerecode1;
    }

    @Override
    public void initView() {
        ButterKnife.bind(this, rootView);
        // The cast requires a PhoneRecodeActivity as host and throws ClassCastException for any
        // other.
        PhoneRecodeActivity activity = (PhoneRecodeActivity) getActivity();
        fragments = activity.fragments;

    }

    @Override
    public void initData() {
        // One click binder per container: first for the send container, then for the record
        // container. Both calls pass the activity's fragment list.
        presenter.bindSendListFragmentClick(activity, activity.fragments, llPhoneRecodeSend);
        presenter.bindListFragmentClick(getActivity(), fragments, llPhoneRecode);
    }

    @Override
    public void initListener() {
        presenter = new PhoneRecodeListPresenter(this, activity);
    }

    @Override
    public void onViewClick(View v, int id) {
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Fills the two container fields from the view built by the base class before that view is
        // returned.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroy() {
        // Releases the presenter made in initListener before the base class finishes destruction.
        presenter.release();
        presenter = null;
        super.onDestroy();
    }
}
