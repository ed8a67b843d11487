/*
 * Friend search by mobile number. initListener creates the presenter and gives it the layout and
 * text view for empty results. initData then connects the list, input and search view and sets
 * item taps to navigate over the activity's fragments. onStart asks the presenter to search again
 * each time the fragment starts, and onDestroy releases it.
 */
package com.bradavan.Appeal.ui.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bradavan.Appeal.R;
import com.bradavan.Appeal.presenter.SearchFriendPresenter;
import com.bradavan.Development.app.BaseFragment;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

public class AddFriendFragment2 extends BaseFragment {


    @Bind(R.id.edt_mobile)
    EditText mEdtMobile;
    @Bind(R.id.iv_delete)
    TextView mTvSearch;
    @Bind(R.id.tv_show_mobile)
    TextView mTvShowMobile;
    @Bind(R.id.ll_show_mobile)
    LinearLayout mLlShowMobile;
    @Bind(R.id.plv_friends)
    PullToRefreshListView plvFriends;
    SearchFriendPresenter mPresenter;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_add_friend_2;
    }

    @Override
    public void initView() {
        ButterKnife.bind(this, rootView);

    }

    @Override
    public void initData() {
        // initListener must have run first, since mPresenter is created there and is used here
        // without a null check.
        mPresenter.initSearch(plvFriends, activity, mEdtMobile, mTvSearch);
        mPresenter.setItemClick(activity, activity.fragments);
    }

    @Override
    public void initListener() {
        mPresenter = new SearchFriendPresenter(this, getActivity());
        mPresenter.setEmptyViews(mLlShowMobile, mTvShowMobile);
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
    public void onStart() {
        super.onStart();
        // This runs on every start, including a return from another screen, so results are
        // refreshed each time. It relies on mPresenter already existing.
        mPresenter.searchAgain();
    }

    @Override
    public void onDestroy() {
        mPresenter.release();
        mPresenter = null;
        super.onDestroy();
    }
}
