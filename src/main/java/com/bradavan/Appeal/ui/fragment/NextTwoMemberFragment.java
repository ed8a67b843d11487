/*
 * Shows a paged, pull-to-refresh member list loaded through MemberManagePresenter, and implements
 * VipListView so the presenter hands results back through showList. Pull down reloads page 1 and
 * pull up asks for the next page. initListener creates the presenter, reattaches any kept adapter,
 * and waits for the user id before the first load. A pull sets pageNum and loadMore before
 * loadData runs, and showList reads loadMore when the result comes back.
 */
package com.bradavan.Appeal.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bradavan.Appeal.R;
import com.bradavan.Appeal.contract.VipContracts.VipListView;
import com.bradavan.Appeal.model.bean.net.LoginBean;
import com.bradavan.Appeal.model.bean.net.NextOneMemberBean;
import com.bradavan.Appeal.presenter.MemberManagePresenter;
import com.bradavan.Appeal.ui.adapter.MemberListAdapter;
import com.bradavan.Development.app.BaseFragment;
import com.bradavan.Development.util.UserUtils;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import java.util.List;

/**
 * 二代会员
 */

public class NextTwoMemberFragment extends BaseFragment implements VipListView {

    @Bind(R.id.ptrRv_nextones)
    PullToRefreshListView ptrRvNextones;

    private MemberManagePresenter presenter;
    private int pageNum = 1;
    private MemberListAdapter adapter;
    private List<NextOneMemberBean.ListBean> dataList;
    /**
     * True when the pending request is a pull-up append; showList reads it to decide whether to
     * clear dataList first.
     */
    private boolean loadMore;
    private String userId;
    @Bind(R.id.iv_default)
    LinearLayout ivDefault;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_nexttwo_member;
    }

    @Override
    public void initView() {

        ButterKnife.bind(this, rootView);
        ptrRvNextones.setMode(PullToRefreshBase.Mode.BOTH);
    }

    @Override
    public void initData() {
        ptrRvNextones.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                pageNum = 1;
                loadMore = false;
                loadData();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                pageNum++;
                loadMore = true;
                loadData();
            }
        });
    }

    @Override
    public void initListener() {

        presenter = new MemberManagePresenter(this, activity);
        presenter.bindViews(null, null, null, this);
        // adapter and dataList are fields of the fragment, so they outlive a destroyed view;
        // reattaching shows the kept rows on the new list at once.
        if (adapter != null){
            ptrRvNextones.setAdapter(adapter);
            adapter.notifyDataSetChanged();
        }
        UserUtils.getUserUtils(new UserUtils.UserUidCallBrack() {
            @Override
            public void getUserUidSuccess(int responseCode, LoginBean.UserBean userBean) {
                // The first load waits for this callback because loadData passes userId, together
                // with pageNum, to the presenter.
                userId = "" + userBean.getId();
                pageNum = 1;
                loadMore = false;
                loadData();
            }

            @Override
            public boolean getUserUidFail() {
                return false;
            }
        });
    }

    private void loadData() {
        presenter.loadMembersByLevel(userId, pageNum);
    }

    @Override
    public void onViewClick(View v, int position) {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        ButterKnife.unbind(this);
    }

    @Override
    public void showList(List list, int total) {
        // ptrRvNextones is null after onDestroyView unbinds the views, so a result arriving late
        // is dropped.
        if (ptrRvNextones == null) {
            return;
        }

        if (adapter == null) {
            dataList = list;
            adapter = new MemberListAdapter(activity, list);
            ptrRvNextones.setAdapter(adapter);
        } else {
            // Example: a refresh with 10 rows shown and total 25 clears dataList, then 0 < 25 adds
            // the new page; a pull-up keeps the 10 rows and appends, but adds nothing once
            // dataList already holds total rows.
            if (!loadMore) {
                dataList.clear();
            }
            if(total > dataList.size()) {
                dataList.addAll(list);
            }
            adapter.notifyDataSetChanged();
            ptrRvNextones.onRefreshComplete();
        }
        // With no rows the placeholder is shown and pull up is turned off, so only a refresh can
        // request data again.
        if (dataList.size() < 1){
            ivDefault.setVisibility(View.VISIBLE);
            ptrRvNextones.setMode(PullToRefreshBase.Mode.PULL_DOWN_TO_REFRESH);
        } else{
            ptrRvNextones.setMode(PullToRefreshBase.Mode.BOTH);
            adapter.notifyDataSetChanged();
            ivDefault.setVisibility(View.GONE);
        }
    }
}
