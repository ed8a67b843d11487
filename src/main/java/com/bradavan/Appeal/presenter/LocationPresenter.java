/*
 * Starts repeated device positioning with the Baidu location SDK and keeps a BaiduMap centred on
 * each fix, drawn with a custom marker. startLocation stores the map, builds the client and its
 * options, and then starts it; after that the SDK calls LocationReceiver again and again, and the
 * receiver reads the stored map. stopLocation relies on startLocation having run first, because
 * the client stays null until then.
 */
package com.bradavan.Appeal.presenter;

import android.app.Activity;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MyLocationConfiguration;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.model.LatLng;
import com.bradavan.Appeal.R;
import com.bradavan.Appeal.base.BaseViewPresenter;
import com.bradavan.Appeal.base.HttpView;
import com.bradavan.Development.app.DisplayUtil;

public class LocationPresenter extends BaseViewPresenter {
    /**
     * Null until startLocation creates it; each startLocation call replaces it with a new client.
     */
    public LocationClient locationClient = null;
    /**
     * One listener per presenter, registered on every client that startLocation creates.
     */
    public BDLocationListener locationListener = new LocationReceiver();
    /**
     * Set by startLocation and read by every location callback, so it must be assigned before the
     * client starts.
     */
    private BaiduMap map;

    public LocationPresenter(HttpView httpView, Activity activity) {
        super(httpView, activity);
    }

    public void startLocation(BaiduMap map) {
        this.map = map;
        //声明LocationClient类
         locationClient = new LocationClient(DisplayUtil.appContext.getApplicationContext());
        //注册监听函数
        locationClient.registerLocationListener(locationListener);
        //配置定位参数
        LocationClientOption option = new LocationClientOption();
        option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);//设置定位模式，高精度，低功耗，仅设备
        option.setCoorType("bd09ll");//设置坐标系
        // Asks for a fix every 1000 ms, so onReceiveLocation keeps running rather than firing
        // once.
        option.setScanSpan(1000);//设置间隔时间
        option.setIsNeedAddress(true);//设置是否需要地址信息
        option.setOpenGps(true);//设置是否开启gps
        option.setLocationNotify(true);//设置是否当GPS有效时按照1s1次频率输出GPS结果
        option.setIsNeedLocationDescribe(true);//设置是否需要位置语义化结果
        option.setIsNeedLocationPoiList(true);//设置是否需要poi结果
        option.setIgnoreKillProcess(false);//设置定位SDK是否在onStop的时候杀死
        option.SetIgnoreCacheException(false);
        option.setEnableSimulateGps(false);//设置是否需要过滤GPS仿真结果
        locationClient.setLocOption(option);

        //开启定位
        locationClient.start();
    }

    public void stopLocation() {
        locationClient.stop();
    }

    public class LocationReceiver implements BDLocationListener {

        @Override
        public void onReceiveLocation(BDLocation bdLocation) {
            // A null fix is ignored and the map stays as it was.
            if (bdLocation != null) {
                LatLng latLng = new LatLng(bdLocation.getLatitude(), bdLocation.getLongitude());
                // Each fix centres the map and then zooms it to level 17, so any pan or zoom the
                // user made is reset on the next fix.
                map.setMapStatus(MapStatusUpdateFactory.newLatLng(latLng));
                map.setMapStatus(MapStatusUpdateFactory.zoomTo(17));
                map.setMyLocationEnabled(true);//设置可以定位
                MyLocationData locationData = new MyLocationData.Builder()
                        .accuracy(bdLocation.getRadius())
                        .direction(100)
                        .latitude(bdLocation.getLatitude())
                        .longitude(bdLocation.getLongitude())
                        .build();
                map.setMyLocationData(locationData);

                // The marker configuration is rebuilt and reapplied on every fix, in NORMAL mode
                // with direction display enabled.
                BitmapDescriptor bitmapDescriptor = BitmapDescriptorFactory
                        .fromResource(R.drawable.address);
                MyLocationConfiguration configuration
                        = new MyLocationConfiguration(MyLocationConfiguration.LocationMode.NORMAL, true, bitmapDescriptor);
                map.setMyLocationConfiguration(configuration);
            }
        }

        @Override
        public void onConnectHotSpotMessage(String s, int i) {
        }
    }
}
