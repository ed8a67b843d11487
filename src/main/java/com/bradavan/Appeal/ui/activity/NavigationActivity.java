/*
 * Route navigation screen where a RouteNavigationPresenter loads a map into the bound WebView from
 * the launching Intent, wires up the route list and the drive-route text, and binds the navigation
 * button. onDestroy releases and clears the presenter.
 */
package com.bradavan.Appeal.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.ExpandableListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bradavan.Appeal.R;
import com.bradavan.Appeal.presenter.RouteNavigationPresenter;
import com.bradavan.Development.app.BaseActivity;

public class NavigationActivity extends BaseActivity {
    @Bind(R.id.mv_navigation)
    WebView webview;
    private RouteNavigationPresenter presenter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_navigation;
    }

    @Override
    public void initView() {
        ButterKnife.bind(this);
    }

    @Override
    public void initData() {

    }

    @Override
    public void initListener() {

        // Only the WebView comes from binding; the other views are looked up by id here, and the
        // casts expect elv_route to be an ExpandableListView and both text ids to be TextViews.
        presenter = new RouteNavigationPresenter(this, this);
        presenter.loadDetailMap(webview, getIntent());
        presenter.setupRoutePlanListener((ExpandableListView) findViewById(R.id.elv_route), (TextView) findViewById(R.id.tv_route_drive));
        presenter.bindNaviButton((TextView) findViewById(R.id.tv_navi_detailMap));
    }

    @Override
    public void onViewClick(View v, int id) {

    }

    @Override
    protected void onDestroy() {
        presenter.release();
        presenter = null;
        super.onDestroy();
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        // Binds views right after super.onCreate; initView also calls ButterKnife.bind for the
        // same field.
        ButterKnife.bind(this);  }
}
