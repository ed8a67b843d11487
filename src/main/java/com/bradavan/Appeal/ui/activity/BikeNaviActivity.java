/*
 * Hosts a bike navigation screen whose content comes from the map SDK's BikeNavigateHelper rather
 * than a layout resource. initView builds that view and starts navigation, and the resume, pause
 * and destroy callbacks forward to the same helper.
 */
package com.bradavan.Appeal.ui.activity;

import android.view.View;

import com.baidu.mapapi.bikenavi.BikeNavigateHelper;
import com.bradavan.Development.app.BaseActivity;

/**
 * 骑行导航
 */
public class BikeNaviActivity extends BaseActivity {

    private BikeNavigateHelper navigateHelper;


    @Override
    public int getLayoutId() {
        // Returns 0 because the content view is set from the helper in initView, not from a layout
        // id.
        return 0;
    }

    @Override
    public void initView() {
        navigateHelper = BikeNavigateHelper.getInstance();
        View view = navigateHelper.onCreate(this);
        if (null != view){
            setContentView(view);
        }
        navigateHelper.startBikeNavi(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // navigateHelper is only assigned in initView, so each lifecycle callback checks it before
        // forwarding.
        if (null != navigateHelper) {
            navigateHelper.resume();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (null != navigateHelper) {
            navigateHelper.pause();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (null != navigateHelper) {
            navigateHelper.quit();
        }
    }

    @Override
    public void initData() {

    }

    @Override
    public void initListener() {

    }

    @Override
    public void onViewClick(View v, int tag) {

    }
}
