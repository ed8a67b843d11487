package com.bradavan.Appeal.presenter;

import android.app.Activity;
import android.os.Message;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.bradavan.Appeal.base.BaseViewPresenter;
import com.bradavan.Appeal.base.HttpView;
import com.bradavan.Appeal.model.bean.net.KeywordEvaluationBean;
import com.bradavan.Appeal.model.bean.net.NetBeanJson;
import com.bradavan.Appeal.model.http.BaseHttpRequest.HttpCallback;
import com.bradavan.Appeal.ui.adapter.KeywordEvaluationAdapter;
import com.bradavan.Development.util.DialogUtils;
import com.bradavan.Development.util.ToastUtils;
import com.bradavan.Development.util.Utils;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 关键词评论列表：某用户某个关键词下的评价，下拉刷新、上拉加载更多
 */
public class KeywordCommentPresenter extends BaseViewPresenter {
    private int pageIndex = 1;
    private int pageSize = 20;
    private int userId;
    private String keyword;
    private PullToRefreshListView listView;
    private LinearLayout emptyView;
    private List<KeywordEvaluationBean.KeywordList> comments = new ArrayList<>();
    private KeywordEvaluationAdapter adapter;

    public KeywordCommentPresenter(HttpView view, Activity activity) {
        super(view, activity);
    }

    public void setupRefresh(PullToRefreshListView listView) {
        this.listView = listView;
        listView.setMode(PullToRefreshBase.Mode.BOTH);
        adapter = new KeywordEvaluationAdapter(activity, comments);
        listView.setAdapter(adapter);
        listView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                pageIndex = 1;
                loadComments();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                pageIndex++;
                loadComments();
            }
        });
    }

    public void setEmptyView(LinearLayout emptyView) {
        this.emptyView = emptyView;
    }

    public void setKeyword(int id, String keyword) {
        this.userId = id;
        this.keyword = keyword;
        loadComments();
    }

    private void loadComments() {
        HashMap<String, String> params = new HashMap<>();
        params.put("userId", "\"" + userId + "\"");
        params.put("keyword", "\"" + keyword + "\"");
        params.put("pageIndex", pageIndex + "");
        params.put("pageSize", pageSize + "");
        // 以页码作请求码，第1页时替换列表
        model.sendJsonAction("userCommentService.keywordCommentList", params, callback, pageIndex);
    }

    HttpCallback callback = new HttpCallback() {
        @Override
        public void onHttpSuccess(int page, Message msg) {
            listView.onRefreshComplete();
            NetBeanJson bean = (NetBeanJson) msg.obj;
            if (!bean.isIsSuccess()) {
                if (page > 1 && page == pageIndex) {
                    pageIndex--;
                }
                DialogUtils.showDialogOfPrompt(activity, bean.getDescription());
                return;
            }
            List<KeywordEvaluationBean.KeywordList> list = Utils.StringToList(bean.getData(), KeywordEvaluationBean.KeywordList.class);
            if (page == 1) {
                comments.clear();
            } else if (list.isEmpty()) {
                pageIndex--;
                ToastUtils.showToast("无最新数据");
            }
            comments.addAll(list);
            emptyView.setVisibility(comments.isEmpty() ? View.VISIBLE : View.GONE);
            adapter.notifyDataSetChanged();
        }

        @Override
        public void onHttpError(int page, String errorMsg) {
            listView.onRefreshComplete();
            if (page > 1 && page == pageIndex) {
                pageIndex--;
            }
            DialogUtils.showDialogOfPrompt(activity, errorMsg);
        }
    };
}
