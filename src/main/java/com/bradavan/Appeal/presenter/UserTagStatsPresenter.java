package com.bradavan.Appeal.presenter;

import android.app.Activity;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.SimpleAdapter;

import com.bradavan.Appeal.R;
import com.bradavan.Appeal.base.BaseFragentActivity;
import com.bradavan.Appeal.base.BaseViewPresenter;
import com.bradavan.Appeal.base.HttpView;
import com.bradavan.Appeal.model.bean.net.NetBeanJson;
import com.bradavan.Appeal.model.bean.net.TagsDatasListBean;
import com.bradavan.Appeal.model.http.BaseHttpRequest.HttpCallback;
import com.bradavan.Appeal.ui.fragment.KeywordEvaluationFragment;
import com.bradavan.Development.util.DialogUtils;
import com.bradavan.Development.util.FragmentUtil;
import com.bradavan.Development.util.Utils;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshGridView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 联系人的关键词（标签）详情：每个标签的通话次数和好评率，下拉刷新；点标签看该关键词下的评价
 */
public class UserTagStatsPresenter extends BaseViewPresenter {
    private int userId;
    private int userType;
    private PullToRefreshGridView gridView;
    private List<Map<String, String>> cells = new ArrayList<>();
    private SimpleAdapter adapter;

    public UserTagStatsPresenter(HttpView view, Activity activity) {
        super(view, activity);
    }

    public void setupRefresh(PullToRefreshGridView gridView) {
        this.gridView = gridView;
        gridView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        gridView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<GridView>() {
            @Override
            public void onRefresh(PullToRefreshBase<GridView> refreshView) {
                init();
            }
        });
        adapter = new SimpleAdapter(activity, cells, R.layout.item_tags_datas,
                new String[]{"tagName", "callCount", "praiseRate"}, new int[]{R.id.tv_tags_name, R.id.tv_call, R.id.tv_grade});
        gridView.setAdapter(adapter);
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Bundle bundle = new Bundle();
                bundle.putString("keyword", cells.get(position).get("tagName"));
                bundle.putInt("id", userId);
                KeywordEvaluationFragment fragment = new KeywordEvaluationFragment();
                fragment.setArguments(bundle);
                BaseFragentActivity host = (BaseFragentActivity) activity;
                host.fragments.add(fragment);
                FragmentUtil.nextFragment(host, host.fragments);
            }
        });
    }

    //要查看的用户
    public void setTarget(int userId, int userType) {
        this.userId = userId;
        this.userType = userType;
    }

    public void init() {
        HashMap<String, String> params = new HashMap<>();
        params.put("userId", "\"" + userId + "\"");
        params.put("userType", userType + "");
        model.sendJsonAction("userTagService.tagStatistics", params, callback, 0);
    }

    HttpCallback callback = new HttpCallback() {
        @Override
        public void onHttpSuccess(int reqType, Message msg) {
            gridView.onRefreshComplete();
            NetBeanJson bean = (NetBeanJson) msg.obj;
            if (bean.isIsSuccess()) {
                cells.clear();
                for (TagsDatasListBean tag : Utils.StringToList(bean.getData(), TagsDatasListBean.class)) {
                    Map<String, String> cell = new HashMap<>();
                    cell.put("tagName", tag.getTagName());
                    cell.put("callCount", tag.getCallCount() == null ? "0" : tag.getCallCount());
                    cell.put("praiseRate", tag.getPraiseRate() + "%");
                    cells.add(cell);
                }
                adapter.notifyDataSetChanged();
            } else {
                DialogUtils.showDialogOfPrompt(activity, bean.getDescription());
            }
        }

        @Override
        public void onHttpError(int reqType, String errorMsg) {
            gridView.onRefreshComplete();
            DialogUtils.showDialogOfPrompt(activity, errorMsg);
        }
    };
}
