/*
 * Wraps Baidu map SDK calls: converting GPS coordinates, storing and reading the last location as
 * strings in shared preferences, and reverse-geocoding a point into AddressBean results. Reverse
 * geocoding uses static state. getAddressBean stores the callback and a fresh GeoCoder, and one
 * shared listener later hands one AddressBean per returned POI to whichever callback is stored at
 * that time. stopBaiduUtils destroys the last coder.
 */
package com.bradavan.Development.util;

import android.text.TextUtils;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.geocode.GeoCodeResult;
import com.baidu.mapapi.search.geocode.GeoCoder;
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeOption;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;
import com.baidu.mapapi.utils.CoordinateConverter;
import com.bradavan.Appeal.model.bean.local.AddressBean;

import java.util.List;

public class BaiduUtils {
    /**
     * Shared across calls: each getAddressBean destroys the previous coder and replaces it and the
     * callback, so only the latest request's results reach the latest request's callback.
     */
    private static GeoCoder mSearch;
    /**
     * Read by the listener when a result arrives, not captured per request.
     */
    private static addressCallBrack callBrack;

    /**
     * 坐标系转换
     */
    public static LatLng changeLatLng(LatLng sourceLatLng){
        CoordinateConverter converter  = new CoordinateConverter();
        // Marks the input as raw GPS coordinates; convert returns the point in the SDK's own
        // coordinate system.
        converter.from(CoordinateConverter.CoordType.GPS);
        // sourceLatLng待转换坐标
        converter.coord(sourceLatLng);
        return converter.convert();
    }

    public static LatLng getLocationInfo(){
        LatLng latLng = null;
        String locationlon = SharedUtils.getString("location_sp","locationlon");
        String locationLat = SharedUtils.getString("location_sp","locationLat");
        // A missing or empty value for either coordinate returns null without attempting a parse.
        if(locationlon==null || TextUtils.isEmpty(locationlon)||locationLat==null|| TextUtils.isEmpty(locationLat)){
            return latLng;
        }
        try {
            // LatLng takes latitude first, so the stored latitude string is the first argument; a
            // parse failure also yields null.
            latLng = new LatLng(Double.parseDouble(locationLat),Double.parseDouble(locationlon));
        } catch (Exception e) {
            e.printStackTrace();
            latLng=null;
        }
        return latLng;
    }
    /**
     * 保存定位经纬度
     */
    public static void setLocationInfo(String locationlon, String locationlat) {
        // Stored unvalidated under one preferences file; getLocationInfo parses them back.
        SharedUtils.putString("location_sp","locationlon",locationlon);
        SharedUtils.putString("location_sp","locationLat",locationlat);
        LogUtil.e( "locationlon:" + locationlon + "locationlat:" + locationlat);
    }

    /**
     * 获取地址信息
     */
    public static void getAddressBean(LatLng latlng, final addressCallBrack callBrack){
        // The callback is replaced even when latlng is null, in which case no request is sent and
        // it receives nothing.
        BaiduUtils.callBrack = callBrack;
        if (mSearch != null) {
            mSearch.destroy();
        }
     mSearch = GeoCoder.newInstance();
     mSearch.setOnGetGeoCodeResultListener(listener);
        if (latlng!=null) {
            mSearch.reverseGeoCode(new ReverseGeoCodeOption()
                    .location(latlng));
        }
    }
    /**
     * Only reverse-geocode results are used; forward geocode results are ignored on success and
     * failure alike.
     */
    static OnGetGeoCoderResultListener listener = new OnGetGeoCoderResultListener() {
        @Override
        public void onGetGeoCodeResult(GeoCodeResult result) {
            if (result != null
                    && result.error != SearchResult.ERRORNO.NO_ERROR) {
                //详细地址获取经纬度失败
            }

        }
        @Override
        public void onGetReverseGeoCodeResult(ReverseGeoCodeResult result) {
            // A null or failed result returns without calling the callback.
            if (result == null || result.error != SearchResult.ERRORNO.NO_ERROR) {
                return;
            } else {
                List<PoiInfo> poiList = result.getPoiList();
                // The callback fires once per POI, each bean pairing that POI's name, address and
                // coordinates with the shared province, city and district; an empty list makes no
                // calls.
                for (int i = 0; i < poiList.size(); i++) {
                    PoiInfo poi = poiList.get(i);
                    if(callBrack!=null){
                        AddressBean addressBean = new AddressBean();
                        addressBean.setName(poi.name);
                        addressBean.setProvince(result.getAddressDetail().province);
                        addressBean.setAREA(result.getAddressDetail().district);
                        addressBean.setCity(result.getAddressDetail().city);
                        addressBean.setAddress(poi.address);
                        LogUtil.e("lat:"+poi.location.latitude+"lon:"+poi.location.longitude);
                        // Coordinates are turned into strings by concatenation with an empty
                        // string.
                        addressBean.setLat(poi.location.latitude+"");
                        addressBean.setLon(poi.location.longitude+"");
                        callBrack.getAddressBean(addressBean);
                    }

                }
            }
        }
    };

    /**
     * Releases the most recent GeoCoder; earlier instances were destroyed when getAddressBean
     * replaced them.
     */
    public static void stopBaiduUtils(){
        if(mSearch!=null){
            mSearch.destroy();
        }

    }

    /**
     * Callers of getAddressBean implement this and may receive several calls per request, one per
     * POI.
     */
    public interface addressCallBrack {
        void getAddressBean(AddressBean addressBean);
    }

}
