/*
 * Lists bad orders through a CommentedListPresenter that is built in initListener with the
 * ListView and asked at once to load, with ll_nodata passed for the empty state. On each onStart,
 * the shared Constants.flagThree decides whether to load again. A flag raised elsewhere therefore
 * causes one reload the next time this fragment starts.
 */
package com.bradavan.Appeal.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bradavan.Appeal.R;
import com.bradavan.Appeal.base.Constants;
import com.bradavan.Appeal.presenter.CommentedListPresenter;
import com.bradavan.Development.app.BaseFragment;

public class HandleBadOrderListFragment2 extends BaseFragment {


    @Bind(R.id.lv_orderlist)
    ListView lvOrderlist;
    @Bind(R.id.ll_nodata)
    LinearLayout ll_nodata;
    private  CommentedListPresenter presenter;
    @Override
    public int getLayoutId() {
        return R.layout.fragment_my_badorders;
    }

    @Override
    public void initView() {
        ButterKnife.bind(this, rootView);

    }

    @Override
    public void onViewClick(View view, int id) {

    }

    @Override
    public void initData() {

    }

    @Override
    public void initListener() {
        presenter = new CommentedListPresenter(this, activity, lvOrderlist);
        presenter.loadCommentedList(ll_nodata);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound view fields when the view goes away; a later bind must refill them
        // before they are used.
        ButterKnife.unbind(this);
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
        if (Constants.flagThree) {
            presenter.loadCommentedList(ll_nodata);
            // Resetting the flag right after the reload means each raising of it triggers only one
            // reload.
            Constants.flagThree = false;
        }
    }
}
