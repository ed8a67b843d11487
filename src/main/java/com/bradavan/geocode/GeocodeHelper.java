/*
 * Wraps the Baidu GeoCoder to turn a city and address into latitude and longitude, delivered
 * through GeocodeCallback. One shared instance is created by getInstance and dropped by release.
 * After release, the next getInstance builds a fresh one.
 */
package com.bradavan.geocode;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.geocode.GeoCodeOption;
import com.baidu.mapapi.search.geocode.GeoCodeResult;
import com.baidu.mapapi.search.geocode.GeoCoder;
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;
import com.bradavan.Appeal.model.bean.net.AddressBean;

/**
 * 地址转换帮助类
 */

public class GeocodeHelper {
    private BaiduMap map;

    private GeocodeHelper(BaiduMap map){
        this.map = map;
    }
    private static GeocodeHelper instance;
    /**
     * The map argument is kept only on the first call after creation or release; later calls
     * return the existing instance unchanged.
     */
    public static GeocodeHelper getInstance(BaiduMap map){
        if (instance == null){
            instance = new GeocodeHelper(map);
        }
        return instance;
    }

    /**
     * 地址转换
     * @param city 城市
     * @param address 详细地址
     * @param callback 回调
     */
    public void geocode(String city, String address, final GeocodeCallback callback){
        // 初始化搜索模块，注册搜索事件监听
        GeoCoder geoCoder = GeoCoder.newInstance();
        geoCoder.geocode(new GeoCodeOption().address(address).city(city));
        // Each geocode call uses its own GeoCoder, and only forward results are handled; the
        // reverse-geocode method is left empty.
        geoCoder.setOnGetGeoCodeResultListener(new OnGetGeoCoderResultListener() {
            @Override
            public void onGetReverseGeoCodeResult(ReverseGeoCodeResult reverseGeoCodeResult) {

            }

            @Override
            public void onGetGeoCodeResult(GeoCodeResult geoCodeResult) {
                // A null result or any error other than NO_ERROR calls onFail. Otherwise the
                // location's latitude and longitude are passed on as decimal strings.
                if (geoCodeResult == null || geoCodeResult.error != SearchResult.ERRORNO.NO_ERROR) {
                    //地址解析失败
                    callback.onFail();
                } else {
                    // 地理编码成功，返回坐标
                    AddressBean addressBean = new AddressBean();
                    addressBean.setLat(geoCodeResult.getLocation().latitude+"");// 纬度
                    addressBean.setLon(geoCodeResult.getLocation().longitude+"");// 经度
                    callback.onSuccess(addressBean);
                }
            }
        });
    }

    /**
     * 回收资源
     */
    public void release(){
        map = null;
        // Clearing the static instance lets the next getInstance accept a new map.
        instance = null;
    }
}
