/*
 * Fills a RecyclerView with ten placeholder "demo" rows through an OrderListAdapter in a vertical
 * linear layout. There is no request behind it, and the base presenter only receives the view and
 * activity.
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

public class SampleListPresenter extends BaseViewPresenter {
    public SampleListPresenter(HttpView httpView, Activity activity) {
        super(httpView, activity);
    }

    public void loadSampleList(RecyclerView recyclerView){
        // Always exactly ten identical entries, so the list size never varies.
        List<String> orderList=new ArrayList<>();
        for(int i=0;i<10;i++)
            orderList.add("demo");
        OrderListAdapter orderListAdapter=new OrderListAdapter(DisplayUtil.appContext,orderList);
        recyclerView.setAdapter(orderListAdapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(DisplayUtil.appContext));
    }
}
