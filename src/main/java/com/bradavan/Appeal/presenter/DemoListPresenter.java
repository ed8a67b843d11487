/*
 * Fills a RecyclerView with ten placeholder "demo" rows in a vertical linear list through an
 * OrderListAdapter. No request is made; the base presenter only receives the view and activity.
 */
package com.bradavan.Appeal.presenter;

import android.app.Activity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.bradavan.Appeal.base.BaseViewPresenter;
import com.bradavan.Appeal.base.HttpView;
import com.bradavan.Appeal.ui.adapter.OrderListAdapter;
import com.bradavan.Development.app.DisplayUtil;

import java.util.ArrayList;
import java.util.List;

public class DemoListPresenter extends BaseViewPresenter {
    public DemoListPresenter(HttpView httpView, Activity activity) {
        super(httpView, activity);
    }

    public void loadDemoList(RecyclerView recyclerView){
        // Always exactly ten identical entries, so the list length never depends on input.
        List<String> demoList=new ArrayList<>();
        for(int i=0;i<10;i++)
            demoList.add("demo");
        OrderListAdapter orderListAdapter=new OrderListAdapter(DisplayUtil.appContext,demoList);
        recyclerView.setAdapter(orderListAdapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(DisplayUtil.appContext));
    }
}
