/*
 * Shows a pull-to-refresh list of comments for one keyword, with llNoData as the empty view, all
 * driven by a KeywordCommentPresenter. initListener attaches both views to the presenter. It then
 * reads "keyword" and "id" from the arguments and passes them to setKeyword only when both are
 * valid.
 */
package com.bradavan.Appeal.ui.fragment;

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bradavan.Appeal.R;
import com.bradavan.Appeal.presenter.KeywordCommentPresenter;
import com.bradavan.Development.app.BaseFragment;
import com.bradavan.Development.util.LogUtil;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

/**
 * 关键词评论列表
 */
public class KeywordEvaluationFragment extends BaseFragment {
    @Bind(R.id.lv_keyword_evaluation)
    PullToRefreshListView listView;
    @Bind(R.id.ll_noData)
    LinearLayout llNoData;

    KeywordCommentPresenter presenter;
    @Override
    public int getLayoutId() {
        return R.layout.fragment_keyword_evaluation;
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

    /**
     * 跳转到此页面时，需要在bundle中设置keyword 内容
     */
    @Override
    public void initListener() {
        presenter = new KeywordCommentPresenter(this,getActivity());
        presenter.setupRefresh(listView);
        presenter.setEmptyView(llNoData);
        // getArguments() must not be null; with no bundle this throws NullPointerException before
        // the checks below run.
        String keyword = getArguments().getString("keyword");
        if (TextUtils.isEmpty(keyword)){
            LogUtil.e("关键词评论页面，没有接收到对应的关键词");
            return;
        }
        // A missing "id" yields the default -1 and is rejected, as is any stored negative value; 0
        // passes.
        int id = getArguments().getInt("id",-1);
        if (id<0){
            LogUtil.e("关键词评论页面，没有接收到对应的关键词的用户的id");
            return;
        }
        // If either check above returns early, the presenter keeps its refresh and empty view but
        // never gets a keyword.
        presenter.setKeyword(id,keyword);

    }
}
