/*
 * Hosts the friend-group screen and delegates nearly all behaviour to a FriendGroupPresenter.
 * initView binds the views. initListener creates the presenter and hands it the lists, search
 * field, title, empty-state layout and badge. initData then attaches the search watcher, add-group
 * icon, group clicks, pull-to-refresh and the new-friend button, so initListener must have run
 * before initData and onStart use presenter. onStart reacts to one-shot flags set elsewhere,
 * reloading data and clearing each flag so each reload happens once.
 */
package com.bradavan.Appeal.ui.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bradavan.Appeal.R;
import com.bradavan.Appeal.base.Constants;
import com.bradavan.Appeal.presenter.FriendGroupPresenter;
import com.bradavan.Appeal.ui.activity.CollectionActivity;
import com.bradavan.Development.app.BaseFragment;
import com.bradavan.Development.util.SharedPreUtil;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

public class CollectionFragment extends BaseFragment {


    @Bind(R.id.iv_add_friend)
    ImageView ivAddFriend;
    @Bind(R.id.rv_collection_left)
    ListView mRvCollectionLeft;

    @Bind(R.id.rv_collection_right)
    PullToRefreshListView mRvCollectionRight;
    @Bind(R.id.fl_add_group)
    FrameLayout mFlAddGroup;
    @Bind(R.id.edt_mobile)
    EditText mEdtMobile;
    @Bind(R.id.tv_title)
    TextView mTvTitle;
    @Bind(R.id.tv_new_friend)
    TextView mTvNewFriend;
    @Bind(R.id.ll_nodata)
    LinearLayout mLlNodata;

    @Bind(R.id.tv_new_friends)
    TextView tvNewFriends;
    private FriendGroupPresenter presenter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_collection;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Constants.flagOne and flagTwo are static flags, and each is cleared after its reload so
        // the next onStart skips it.
        if (Constants.flagOne) {
            presenter.reload();
            Constants.flagOne = false;
        }
        if (Constants.flagTwo) {
            presenter.loadFriendsByGroup();
            Constants.flagTwo = false;
        }
        // These SharedPreferences flags are cleared only when the presenter exists, so a flag that
        // was set while presenter was null survives to a later onStart.
        if (SharedPreUtil.getBoolean(getActivity(), "acceptPartner", false)) {
            if (presenter != null) {
                presenter.loadNewFriendCount();
                SharedPreUtil.saveBoolean(getActivity(), "acceptPartner", false);
            }

        }

        if (SharedPreUtil.getBoolean(getActivity(), "isDeletePartner", false)) {
            if (presenter != null) {
                presenter.loadNewFriendCount();
                SharedPreUtil.saveBoolean(getActivity(), "isDeletePartner", false);
            }
        }
        // The collaborator badge is refreshed on every start, not only after a flag.
        if (presenter != null) {
            presenter.refreshNewCollaboratorBadge();
        }
        if (SharedPreUtil.getBoolean(getActivity(), "isDeleteGroup", false)) {
            if (presenter != null) {
                presenter.loadGroups();
                SharedPreUtil.saveBoolean(getActivity(), "isDeleteGroup", false);

            }
        }

    }

    @Override
    public void initView() {
        ButterKnife.bind(this, rootView);
    }

    @Override
    public void initData() {
        presenter.bindSearchWatcher();
        presenter.bindAddGroupIcon(getActivity(), ivAddFriend);
        presenter.setGroupClickListener();
        presenter.setupRefresh();
        presenter.bindNewFriendButton(activity, activity.fragments, mTvNewFriend);


    }

    @Override
    public void initListener() {
        // getActivity() must be a CollectionActivity, or the cast throws ClassCastException. The
        // presenter receives that activity's fragment list.
        presenter = new FriendGroupPresenter(this, activity, ((CollectionActivity) getActivity()).fragments);
        presenter.bindViews(mRvCollectionLeft, mRvCollectionRight, mEdtMobile, mTvTitle, mLlNodata);
        presenter.bindNewCollaboratorBadge(tvNewFriends);
    }

    @Override
    public void onViewClick(View view, int data) {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    @Override
    public void onDestroy() {
        // Unlike onStart, this has no null check, so presenter must have been created by
        // initListener before the fragment is destroyed.
        presenter.release();
        presenter = null;
        super.onDestroy();
    }
}
