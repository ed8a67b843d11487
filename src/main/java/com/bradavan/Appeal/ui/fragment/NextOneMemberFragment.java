/*
 * Shows the current user's members as a paged pull-to-refresh list with an empty-state panel.
 * initListener creates the presenter, registers this fragment as its list view and resets to page
 * 1. Once UserUtils supplies the user id, it loads the first page. Pull-down resets the page to 1
 * and pull-up advances it, and both call loadData. The presenter returns each page through
 * showList, which replaces or appends to the shared members list according to loadingMore, then
 * sets the empty panel and refresh mode from the resulting size.
 */
package com.bradavan.Appeal.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bradavan.Appeal.R;
import com.bradavan.Appeal.contract.VipContracts;
import com.bradavan.Appeal.model.bean.net.LoginBean;
import com.bradavan.Appeal.model.bean.net.NextOneMemberBean;
import com.bradavan.Appeal.presenter.MemberManagePresenter;
import com.bradavan.Appeal.ui.adapter.MemberListAdapter;
import com.bradavan.Development.app.BaseFragment;
import com.bradavan.Development.util.UserUtils;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import java.util.List;

public class NextOneMemberFragment extends BaseFragment implements VipContracts.VipDetailListView {

    @Bind(R.id.ptrRv_nextones)
    PullToRefreshListView ptrRvNextones;
    @Bind(R.id.iv_default)
    LinearLayout ivDefault;

    private MemberListAdapter adapter;
    private List<NextOneMemberBean.ListBean> members;
    /**
     * True when the pending request came from pull-up and should append. False for the first load
     * or a pull-down, which replace. It is read only in showList.
     */
    private boolean loadingMore;
    private int page = 1;
    private MemberManagePresenter presenter;
    private String userId;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_nextone_member;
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
                page = 1;
                loadingMore = false;
                loadData();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                page++;
                loadingMore = true;
                loadData();
            }
        });
    }

    @Override
    public void initListener() {
        // The adapter is kept as a field across view recreation, so a rebuilt list view gets the
        // existing adapter back before new data arrives.
        if (adapter != null) {
            ptrRvNextones.setAdapter(adapter);
        }
        presenter = new MemberManagePresenter(NextOneMemberFragment.this, activity);
        // Only the third view slot is filled here; the other three are passed as null.
        presenter.bindViews(null, null, NextOneMemberFragment.this, null);
        page = 1;
        loadingMore = false;

        UserUtils.getUserUtils(new UserUtils.UserUidCallBrack() {
            @Override
            public void getUserUidSuccess(int userUid, LoginBean.UserBean userBean) {
                userId = userBean.getId() + "";
                loadData();
            }

            @Override
            public boolean getUserUidFail() {
                return false;
            }
        });
    }

    private void loadData() {
        presenter.loadMembersByStatus(userId, page);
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
    public void showList(List list, int nextonesTotalNum) {
        // ptrRvNextones is null after unbind, so a response arriving once the view is gone returns
        // here without touching it.
        if (ptrRvNextones == null) {
            return;
        }
        // The first response wraps the returned list itself, so members and the adapter share one
        // list. Later pages change that list in place and then call notifyDataSetChanged.
        if (adapter == null) {
            this.members = list;
            adapter = new MemberListAdapter(activity, list);
            ptrRvNextones.setAdapter(adapter);
        } else {
            if (!loadingMore) {//下拉刷新
                members.clear();
            }
            // Appends only while the reported total exceeds what is held. With a total of 25 and
            // 20 held, the page is added; with 25 already held, nothing is added.
            if (nextonesTotalNum > members.size()) {
                members.addAll(list);
            }
            adapter.notifyDataSetChanged();
            ptrRvNextones.onRefreshComplete();
        }

        // An empty list shows the placeholder and allows only pull-down, since there is nothing to
        // page. Any items restore both directions and hide the placeholder.
        if (members.size() < 1) {
            ivDefault.setVisibility(View.VISIBLE);
            ptrRvNextones.setMode(PullToRefreshBase.Mode.PULL_DOWN_TO_REFRESH);
        } else {
            ptrRvNextones.setMode(PullToRefreshBase.Mode.BOTH);
            adapter.notifyDataSetChanged();
            ivDefault.setVisibility(View.GONE);
        }

    }

}
