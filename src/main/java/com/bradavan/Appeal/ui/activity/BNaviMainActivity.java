/*
 * Plans a bike route from the location given by BaiduUtils.getLocationInfo to an address passed in
 * the launching intent, and opens BikeNaviActivity once planning succeeds. initView binds the map
 * view, reads the AddressBean extra under Constants.navigationLatKey and starts planning right
 * away. The intent must therefore carry that extra with numeric lat and lon strings. The start and
 * failure callbacks of planning do nothing.
 */
package com.bradavan.Appeal.ui.activity;

import android.content.Intent;
import android.view.View;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.baidu.mapapi.bikenavi.BikeNavigateHelper;
import com.baidu.mapapi.bikenavi.adapter.IBRoutePlanListener;
import com.baidu.mapapi.bikenavi.model.BikeRoutePlanError;
import com.baidu.mapapi.bikenavi.params.BikeNaviLauchParam;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.model.LatLng;
import com.bradavan.Appeal.R;
import com.bradavan.Appeal.base.Constants;
import com.bradavan.Appeal.model.bean.net.AddressBean;
import com.bradavan.Development.app.BaseActivity;
import com.bradavan.Development.util.BaiduUtils;
import com.bradavan.Development.util.Utils;

public class BNaviMainActivity extends BaseActivity {

    @Bind(R.id.mv_navigation)
    MapView mvNavigation;

    @Override
    public int getLayoutId() {
        return R.layout.activity_bnavi_main;
    }

    @Override
    public void initView() {
        ButterKnife.bind(this);
        Intent intent = getIntent();
        AddressBean addressBean = (AddressBean) intent.getSerializableExtra(Constants.navigationLatKey);
        LatLng start = BaiduUtils.getLocationInfo();
        // Double.parseDouble throws NumberFormatException for a non-numeric string; LatLng takes
        // latitude first, then longitude.
        LatLng end = new LatLng(Double.parseDouble(addressBean.getLat()), Double.parseDouble(addressBean.getLon()));
        startRoutePlan(start, end);//开始规划路线

    }

    @Override
    public void initData() {

    }

    @Override
    public void initListener() {

    }

    /**
     * Holds the BikeNavigateHelper.getInstance singleton once planning starts.
     */
    private BikeNavigateHelper naviHelper;
    @Override
    public void onViewClick(View v, int position) {

    }


    /**
     * 发起路线规划
     */
    private void startRoutePlan(LatLng start, LatLng end) {

        /**
         *
         * BikeNaviLauchParam含有起终点信息
         */
        BikeNaviLauchParam param = new BikeNaviLauchParam().stPt(start).endPt(end);
        naviHelper = BikeNavigateHelper.getInstance();
        // The listener is called after this method returns; only a successful plan leads to
        // another screen.
        naviHelper.routePlanWithParams(param, new IBRoutePlanListener() {
            @Override
            public void onRoutePlanStart() {
            }

            @Override
            public void onRoutePlanSuccess() {
                //启动导航

                Intent intent = new Intent(BNaviMainActivity.this, BikeNaviActivity.class);
                Utils.startActivity(BNaviMainActivity.this, intent);
            }

            @Override
            public void onRoutePlanFail(BikeRoutePlanError error) {
            }
        });
    }
}
