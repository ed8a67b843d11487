/*
 * Hosts the bad-order summary screen. initView binds two clickable rows and two count labels, and
 * it borrows the fragment list owned by the host HandleBadOrderActivity. initData passes all of
 * these to a BadCommentPresenter, which wires the row clicks. Each onStart asks the presenter to
 * reload the counts, and onDestroy releases it.
 */
package com.bradavan.Appeal.ui.fragment;

import android.app.Fragment;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bradavan.Appeal.R;
import com.bradavan.Appeal.presenter.BadCommentPresenter;
import com.bradavan.Appeal.ui.activity.HandleBadOrderActivity;
import com.bradavan.Development.app.BaseFragment;

import java.util.List;

public class HandleBadOrderFragment extends BaseFragment {

    @Bind(R.id.ll_received_bad)
    LinearLayout mLlReceivedBad;
    @Bind(R.id.ll_my_order)
    LinearLayout LLMyOrder;
    @Bind(R.id.tv_received_size)
    TextView mTvReceivedSize;
    @Bind(R.id.tv_call_size)
    TextView mTvCallSize;
    List<Fragment> fragments;
    private BadCommentPresenter presenter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_bad_order;
    }

    @Override
    public void initView() {
        ButterKnife.bind(this, rootView);
        // The cast assumes the host is a HandleBadOrderActivity; any other host throws
        // ClassCastException here.
        fragments = ((HandleBadOrderActivity) getActivity()).fragments;
    }

    @Override
    public void initData() {
        // onStart calls loadBadCommentCount on this presenter, so it must exist before the first
        // onStart; otherwise that call throws NullPointerException.
        presenter = new BadCommentPresenter(this, activity, mTvReceivedSize, mTvCallSize);
        presenter.setBadOrderList2OnClick(getActivity(), fragments, LLMyOrder);
        presenter.setBadOrderListOnClick(getActivity(),fragments,mLlReceivedBad);
    }

    @Override
    public void initListener() {

    }

    @Override
    public void onViewClick(View view, int id) {

    }

    @Override
    public void onDestroy() {
        presenter.release();
        presenter=null;
        super.onDestroy();
    }

    @Override
    public void onStart() {
        super.onStart();
        presenter.loadBadCommentCount();
    }
}
