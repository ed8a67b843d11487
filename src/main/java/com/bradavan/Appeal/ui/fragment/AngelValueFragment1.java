/*
 * Shows a paged list of angel-value rows together with yesterday's total and the overall total,
 * acting as the ApplyView for an AngelValuePresenter. initListener builds the presenter and asks
 * UserUtils for the user. That user's mobile number is then passed with each page request, whether
 * it comes from the success callback or the pull-to-refresh list. The view methods
 * setYesterdayTotal, setTotalAll and setAngelValueList fill the views. isLoadMore decides whether
 * a list response replaces the shown rows or extends them.
 */
package com.bradavan.Appeal.ui.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bradavan.Appeal.R;
import com.bradavan.Appeal.contract.ApplyContracts;
import com.bradavan.Appeal.model.bean.net.AngelValueBean;
import com.bradavan.Appeal.model.bean.net.LoginBean;
import com.bradavan.Appeal.presenter.AngelValuePresenter;
import com.bradavan.Appeal.ui.adapter.AngelValueAdapter;
import com.bradavan.Development.app.BaseFragment;
import com.bradavan.Development.util.UserUtils;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import java.util.ArrayList;
import java.util.List;

/**
 * 反哺价值
 */

public class AngelValueFragment1 extends BaseFragment implements ApplyContracts.ApplyView{

    private AngelValuePresenter presenter;
    @Bind(R.id.fl_pay_record)
    FrameLayout flPayRecord;
    @Bind(R.id.lv_recode)
    PullToRefreshListView lv_recode;
    /**
     * When true, a list response is appended to the rows; when false, the next response replaces
     * them. setAngelValueList turns it back to true after a replacing response.
     */
    private boolean isLoadMore;
    /**
     * One-based page index. It is reset to 1 on pull-down and on each first load, and incremented on pull-up.
     */
    private int page = 1;
    /**
     * Created on the first list response. beans is the adapter's backing list, so rows are changed
     * in beans and then announced with notifyDataSetChanged.
     */
    private AngelValueAdapter adapter;
    private List<AngelValueBean> beans;
    /**
     * The mobile number from UserUtils. It stays null until the user lookup succeeds.
     */
    private String mobile;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_angel_value_2;
    }

    @Override
    public void initView() {
        ButterKnife.bind(this, rootView);
    }


    @Override
    public void initData() {
        presenter.bindAngelValueClick(activity, activity.fragments, flPayRecord);
        presenter.bindFubaoClick(activity, activity.fragments, (FrameLayout) rootView.findViewById(R.id.fl_detail));
        // BOTH enables pull-down to reload page 1 and pull-up to fetch the next page.
        lv_recode.setMode(PullToRefreshBase.Mode.BOTH);
        lv_recode.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                isLoadMore = false;
                page = 1;
                presenter.requestData(page+"",mobile);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                isLoadMore = true;
                // page is incremented before the request, so after page 2 a pull-up sends "3".
                // That response is appended because isLoadMore is true.
                page++;
                presenter.requestData(page+"",mobile);
            }
        });
    }

    @Override
    public void initListener() {
        presenter = new AngelValuePresenter(this, activity);
        // The first page is requested only inside the success callback, once the mobile number is
        // known.
        UserUtils.getUserUtils(new UserUtils.UserUidCallBrack() {
            @Override
            public boolean getUserUidFail() {
                return false;
            }

            @Override
            public void getUserUidSuccess(int code,LoginBean.UserBean userBean) {
                mobile = userBean.getMobile();
                // A rebuilt view loads page 1 again in place of the rows it held.
                isLoadMore = false;
                page = 1;
                presenter.requestData(page+"",mobile);
            }
        });
    }



    @Override
    public void onViewClick(View v, int resId) {

    }

    @Override
    public void onDestroy() {
        presenter.release();
        presenter = null;
        super.onDestroy();
    }

    @Bind(R.id.tv_totalYesDay)
    TextView tvTotalYesDay;
    @Override
    public void setYesterdayTotal(String s) {
        // ButterKnife.unbind in onDestroyView nulls the view fields, so a result arriving after
        // that is dropped instead of throwing.
        if (tvTotalYesDay == null) {
            return;
        }
        tvTotalYesDay.setText(s);
    }

    @Bind(R.id.totalAll)
    TextView totalAll;
    @Override
    public void setTotalAll(String s) {
        if (totalAll == null) {
            return;
        }
        totalAll.setText(s);
    }

    @Override
    public void setAngelValueList(List list) {
        // Same guard as the setters above, for list results that arrive after onDestroyView.
        if (lv_recode == null) {
            return;
        }
        if (adapter == null) {
            beans = new ArrayList<>();
            adapter = new AngelValueAdapter(activity, beans);
        }
        // Worked through: a pull-down sets isLoadMore to false and page to 1. Its response clears
        // beans and sets isLoadMore to true, so the following page-2 response is added below the
        // page-1 rows instead of replacing them.
        if (!isLoadMore) {
            beans.clear();
            isLoadMore = true;
        }
        beans.addAll(list);
        adapter.notifyDataSetChanged();
        // This stops the refresh indicator for either pull direction. The adapter is then set on
        // the list again on every response.
        lv_recode.onRefreshComplete();
        if (adapter != null) {
            lv_recode.setAdapter(adapter);
        }
    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound fields after the base class has torn the view down.
        ButterKnife.unbind(this);
    }
}
