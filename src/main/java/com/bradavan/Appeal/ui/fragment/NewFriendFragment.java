/*
 * Shows the current user's incoming friend applications. initListener injects a
 * FriendApplyPresenter built from a module that holds this view, the activity and the shared
 * friendList. It then fetches the current user and sends a request to the presenter. Results come
 * back through showApplyList, which appends them to friendList and shows either the list or the
 * no-data layout.
 */
package com.bradavan.Appeal.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bradavan.Appeal.R;
import com.bradavan.Appeal.contract.NewFriendListContracts;
import com.bradavan.Appeal.di.NewFriendComponentImpl;
import com.bradavan.Appeal.di.module.FriendApplyModule;
import com.bradavan.Appeal.model.bean.net.LoginBean;
import com.bradavan.Appeal.model.bean.net.NewFriendBean;
import com.bradavan.Appeal.presenter.FriendApplyPresenter;
import com.bradavan.Appeal.ui.adapter.NewFriendAdapter;
import com.bradavan.Development.app.BaseFragment;
import com.bradavan.Development.util.UserUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * 新的好友申请列表
 */

public class NewFriendFragment extends BaseFragment implements NewFriendListContracts.NewFriendListView {
    @Inject
    FriendApplyPresenter presenter;


    @Bind(R.id.lv_recode)
    ListView mLvRecode;
    @Bind(R.id.ll_nodata)
    LinearLayout mLlNoData;
    /**
     * The same list instance goes to the presenter module and to the adapter, so whatever is
     * appended here is what the adapter displays. This class only ever appends to it.
     */
    List<NewFriendBean.FriendApplyListBean> friendList = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.fragment_new_friend;
    }

    @Override
    public void initView() {
        ButterKnife.bind(this, rootView);

    }

    @Override
    public void initData() {

    }

    NewFriendAdapter adapter;

    @Override
    public void initListener() {
        // Injection has to come before the user callback, because that callback uses presenter.
        NewFriendComponentImpl.builder().friendApplyModule(new FriendApplyModule(this, activity, friendList)).build().inject(this);
        UserUtils.getUserUtils(new com.bradavan.Development.util.UserUtils.UserUidCallBrack() {
            @Override
            public void getUserUidSuccess(int code, LoginBean.UserBean bean) {

                // Passes the user id as a string, along with the fixed values "1" and "10".
                presenter.submitRequest(bean.getUserId() + "", "1", "10");
            }

            @Override
            public boolean getUserUidFail() {
                return false;
            }
        });

    }


    @Override
    public void onViewClick(View v, int event) {

    }

    @Override
    public void showApplyList(List<NewFriendBean.FriendApplyListBean> beanList) {
        if (beanList != null) {
            friendList.addAll(beanList);
        }
        // The choice rests on this batch alone, not on everything gathered so far. A null or empty
        // batch shows the no-data layout even when friendList already holds earlier entries.
        if (beanList == null || beanList.size() == 0) {
            mLlNoData.setVisibility(View.VISIBLE);
        } else {
            mLlNoData.setVisibility(View.GONE);

            // The adapter is created on the first non-empty batch and wraps friendList itself.
            // Later batches only need notifyDataSetChanged, because the adapter sees the same
            // list.
            if (adapter == null) {
                adapter = new NewFriendAdapter(activity, friendList);
                mLvRecode.setAdapter(adapter);
            } else {
                adapter.notifyDataSetChanged();
            }
        }


    }

    @Override
    public void onDestroy() {
        // The presenter is released before the fragment's own teardown. After that it is null, so
        // nothing may call it.
        presenter.release();
        presenter = null;
        super.onDestroy();
    }
}
