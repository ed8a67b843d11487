/*
 * Drives a fragment screen by binding its views, handing them to a CollaboratorListPresenter and
 * reacting to global and stored flags each time it starts. initListener binds the views and
 * creates the presenter. initData then uses that presenter to wire search, the add-group dialog,
 * group clicks, pull-to-refresh and the new-friend entry, so initListener has to run first.
 * onStart reads static Constants flags and SharedPreferences booleans, acts on each set flag
 * through the presenter and resets it. onDestroy releases the presenter and drops it, so no
 * presenter call may follow.
 */
package com.bradavan.Appeal.ui.fragment;

import android.os.Handler;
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
import com.bradavan.Appeal.model.bean.net.LoginBean;
import com.bradavan.Appeal.presenter.CollaboratorListPresenter;
import com.bradavan.Development.app.BaseSupportFragment;
import com.bradavan.Development.util.SharedPreUtil;
import com.bradavan.Development.util.UserUtils;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.umeng.analytics.MobclickAgent;

public class SocialFragment extends BaseSupportFragment {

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
    @Bind(R.id.iv_back)
    ImageView iv_back;
    @Bind(R.id.tv_new_friend)
    TextView mTvNewFriend;
    @Bind(R.id.ll_nodata)
    LinearLayout mLlNodata;
    @Bind(R.id.ll_content)
    LinearLayout ll_content;
    @Bind(R.id.ll_seach)
    LinearLayout ll_seach;
    @Bind(R.id.tv_new_friends)
    TextView tvNewFriends;
    @Bind(R.id.fl_new_friend)
    FrameLayout fl_new_friend;
    /**
     * Created in initListener and set to null in onDestroy. onStart's callback checks it for null
     * before each use, but initData, updateSearchVisibility and onDestroy do not.
     */
    private CollaboratorListPresenter presenter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_collection;
    }

    @Override
    public void initView() {
    }

    @Override
    public void initData() {

        // The search and content areas start hidden and are shown only from the success callback
        // of the user lookup. The failure callback leaves them hidden.
        ll_seach.setVisibility(View.GONE);
        ll_content.setVisibility(View.GONE);
        UserUtils.getUserUtils(new UserUtils.UserUidCallBrack() {
            @Override
            public void getUserUidSuccess(int code, LoginBean.UserBean userUid) {
                ll_seach.setVisibility(View.VISIBLE);
                ll_content.setVisibility(View.VISIBLE);
            }

            @Override
            public boolean getUserUidFail() {
                return true;
            }
        });
        // These calls dereference presenter without a null check, so they rely on initListener
        // having created it already.
        presenter.setupSearch();
        presenter.showAddGroupDialog(getActivity(), ivAddFriend);
        presenter.bindGroupClick();
        presenter.setupPullToRefresh();
        presenter.openNewFriend(getActivity(), fl_new_friend);
    }

    @Override
    public void initListener() {
        // Binding has to come before bindViews, which receives the bound fields. If bindViews ran
        // first, those fields would still be null.
        ButterKnife.bind(this, rootView);
        presenter = new CollaboratorListPresenter(this,getActivity());
        presenter.bindViews(mRvCollectionLeft, mRvCollectionRight, mEdtMobile, mTvTitle, mLlNodata, tvNewFriends);
        presenter.loadCurrentUser();
        iv_back.setVisibility(View.GONE);
        mTvTitle.setText("圈子");

    }


    @Override
    public void onViewClick(View view, int type) {

    }

    @Override
    public void onStart() {
        super.onStart();
        // Applies any pending search-visibility change before the user-dependent refreshes below.
        updateSearchVisibility();
        UserUtils.getUserUtils(new UserUtils.UserUidCallBrack() {
            @Override
            public void getUserUidSuccess(int code, LoginBean.UserBean userUid) {
                // flagOne and flagTwo are one-shot flags: each triggers its reload once and is
                // then cleared. This only happens while a presenter exists; otherwise the flag
                // stays set for a later start.
                if(Constants.flagOne && presenter!=null){
                    presenter.reloadGroups();
                    Constants.flagOne = false;
                }
                if(Constants.flagTwo && presenter!=null){
                    presenter.loadCollaboratorsByGroup();
                    Constants.flagTwo = false;
                }
                // The three stored booleans follow the same pattern: each is handled and reset to
                // false only when presenter is non-null, so an unhandled flag survives until the
                // next successful start. acceptPartner and isDeletePartner both lead to the same
                // badge refresh.
                if(SharedPreUtil.getBoolean(getActivity(), "acceptPartner", false)){
                    if(presenter!=null){
                        presenter.refreshNewFriendBadge();
                        SharedPreUtil.saveBoolean(getActivity(), "acceptPartner", false);
                    }
                }
                if(SharedPreUtil.getBoolean(getActivity(), "isDeletePartner", false)){
                    if(presenter!=null){
                        presenter.refreshNewFriendBadge();
                        SharedPreUtil.saveBoolean(getActivity(), "isDeletePartner", false);
                    }
                }

                // Unlike the flags, this check runs on every successful user lookup.
                if(presenter!=null){
                    presenter.checkNewCollaborators();
                }

                if(SharedPreUtil.getBoolean(getActivity(), "isDeleteGroup", false)){
                    if(presenter!=null){
                        presenter.loadGroups();
                        SharedPreUtil.saveBoolean(getActivity(), "isDeleteGroup", false);
                    }
                }

            }

            @Override
            public boolean getUserUidFail() {
                return true;
            }
        });
    }

    Handler handler  = new Handler();
    Runnable delayedTask;//延迟任务

    /**
     * Treats Constants.zeroValue as a pending command. "1" reloads the current user and shows the
     * search and content areas, "-1" hides them, and any other non-"0" value changes nothing
     * visible. In all three cases the value is reset to "0", so the change applies once. For
     * example, "1" calls loadCurrentUser, sets both areas to VISIBLE and stores "0", so the next
     * call does nothing.
     */
    public void updateSearchVisibility(){
        if(!Constants.zeroValue.equals("0")){
            // While the views are unbound, ll_content is null and the whole step is skipped.
            // zeroValue then stays unchanged for a later call.
            if(ll_content != null){
                if(Constants.zeroValue.equals("1")){
                    presenter.loadCurrentUser();
                    ll_seach.setVisibility(View.VISIBLE);
                    ll_content.setVisibility(View.VISIBLE);
                }else if(Constants.zeroValue.equals("-1")){
                    ll_seach.setVisibility(View.GONE);
                    ll_content.setVisibility(View.GONE);
                }
                Constants.zeroValue = "0";
                handler.removeCallbacks(delayedTask);
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound view fields, so ll_content reads null until the view is bound again.
        ButterKnife.unbind(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Page tracking in MobclickAgent starts here and ends in onPause under the same page name,
        // so the two calls stay paired.
        MobclickAgent.onPageStart("首页-圈子");
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("首页-圈子");
    }

    @Override
    public void onDestroy() {
        // release() is called without a null check, so presenter must still be set when the
        // fragment is destroyed.
        presenter.release();
        presenter = null;
        if (handler != null) {
            handler.removeCallbacks(delayedTask);
        }
        super.onDestroy();
    }

}
