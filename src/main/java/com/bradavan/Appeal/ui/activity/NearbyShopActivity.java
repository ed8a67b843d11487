/*
 * Nearby-shop map screen. A Baidu MapView is bound in initView, and its BaiduMap and a
 * LocationPresenter are set up in initListener. The activity passes its onResume, onPause and
 * onDestroy calls on to the MapView, and onDestroy also releases the presenter.
 */
package com.bradavan.Appeal.ui.activity;

import android.view.View;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapView;
import com.bradavan.Appeal.R;
import com.bradavan.Appeal.presenter.LocationPresenter;
import com.bradavan.Development.app.BaseActivity;

public class NearbyShopActivity extends BaseActivity {

    private LocationPresenter presenter;
    private BaiduMap baiduMap;
    @Bind(R.id.mv_nearby_shop)
    MapView mvNearbyShop;

    @Override
    public int getLayoutId() {
        return R.layout.activity_nearby_shop;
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
        baiduMap = mvNearbyShop.getMap();
        presenter = new LocationPresenter(this, this);
    }

    @Override
    public void onViewClick(View v, int id) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The map view is destroyed after super.onDestroy(), then the presenter is released and
        // cleared.
        mvNearbyShop.onDestroy();
        presenter.release();
        presenter = null;
    }

    @Override
    protected void onResume() {
        super.onResume();
        mvNearbyShop.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mvNearbyShop.onPause();
    }
}
