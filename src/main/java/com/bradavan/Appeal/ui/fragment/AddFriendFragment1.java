/*
 * Friend-adding screen. A presenter built in initListener loads contacts and hands back a ready
 * adapter through the ResultCallback that this fragment implements, and onResult installs it.
 * initData then has the presenter wire the search row and card text to navigation over the
 * activity's fragments. Views unbind in onDestroyView and the presenter is released in onDestroy.
 */
package com.bradavan.Appeal.ui.fragment;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bradavan.Appeal.R;
import com.bradavan.Appeal.contract.BaseContracts;
import com.bradavan.Appeal.presenter.AddFriendPresenter;
import com.bradavan.Development.app.BaseFragment;
import com.bradavan.Development.base.ItemClickSupport;

public class AddFriendFragment1 extends BaseFragment implements BaseContracts.ResultCallback {


    @Bind(R.id.ll_seach_mobile)
    LinearLayout llSeachMobile;
    @Bind(R.id.rv_add_friend)
    RecyclerView rvAddFriend;
    @Bind(R.id.tv_my_card)
    TextView tvMyCard;
    private AddFriendPresenter mPresenter;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_add_friend_1;
    }

    @Override
    public void initView() {
        ButterKnife.bind(this, rootView);

    }

    @Override
    public void initData() {
        mPresenter.bindAddFriendLayout(activity, activity.fragments, llSeachMobile);
        mPresenter.bindAddFriendsText(activity, activity.fragments, tvMyCard);
    }

    @Override
    public void initListener() {
        // This fragment is passed twice, once as the owner and once as the ResultCallback that
        // receives the adapter.
        mPresenter = new AddFriendPresenter(this, activity, this);
        mPresenter.loadLinkmans(activity, rvAddFriend);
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
    public void onResult(ItemClickSupport itemClickSupport) {
        // rvAddFriend is null after onDestroyView unbinds it, so onResult is only valid while the
        // view is bound. The ItemClickSupport object itself serves as the adapter.
        rvAddFriend.setAdapter(itemClickSupport);
        // A span count of 1 gives a single column, so the grid lays items out as a plain vertical
        // list.
        rvAddFriend.setLayoutManager(new GridLayoutManager(getActivity(),1));
    }

    @Override
    public void onDestroy() {
        mPresenter.release();
        mPresenter = null;
        super.onDestroy();
    }
}
