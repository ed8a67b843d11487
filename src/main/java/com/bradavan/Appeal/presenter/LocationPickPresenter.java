/*
 * Runs a single Baidu location fix, collects the POIs that come with it into a shared list shown
 * in a one-column recycler view, and puts the first POI's name in a text view. Tapping a POI
 * geocodes its name within the fix's city and returns the coordinates with that name to the caller
 * through setResult(111) and finish; the confirm button returns the current location with the
 * first POI's name. The SDK listener holds the presenter only through a WeakReference, and release
 * unregisters it and stops the client. setActivity must be called before startLocation and before
 * any click, because every callback uses hostActivity.
 */
package com.bradavan.Appeal.presenter;

import android.app.Activity;
import android.app.Fragment;
import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.location.Poi;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.geocode.GeoCodeOption;
import com.baidu.mapapi.search.geocode.GeoCodeResult;
import com.baidu.mapapi.search.geocode.GeoCoder;
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;
import com.bradavan.Appeal.base.BaseFragentActivity;
import com.bradavan.Appeal.base.BaseViewPresenter;
import com.bradavan.Appeal.base.HttpView;
import com.bradavan.Appeal.model.bean.net.LocationBean;
import com.bradavan.Appeal.ui.adapter.LocationAdapter2;
import com.bradavan.Appeal.ui.fragment.currentAddressFragment;
import com.bradavan.Development.app.DisplayUtil;
import com.bradavan.Development.base.ItemClickSupport;
import com.bradavan.Development.util.BaiduUtils;
import com.bradavan.Development.util.FragmentUtil;
import com.bradavan.Development.util.ToastUtils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class LocationPickPresenter extends BaseViewPresenter {
    /**
     * Filled by the location callback and shared by reference with the adapter, so both read the
     * same entries; release clears it and sets it to null.
     */
    List<Poi> pois = new ArrayList<Poi>();
    private Activity hostActivity;
    private RecyclerView recyclerView;
    private LocationAdapter2 adapter;
    private ItemClickSupport.ItemClickListener itemClickListener;
    private BDLocationListener locationListener;
    private LocationClient locationClient;
    private TextView addressView;
    private TextView nameView;
    /**
     * Set when a POI is tapped and used as the name in returnLocation.
     */
    private String selectedPoiName;

    public LocationPickPresenter(HttpView httpView, Activity activity) {
        super(httpView, activity);
    }

    public void bindAddressButton(final List<Fragment> fragments, TextView addressTextView) {
        addressView = addressTextView;
        addressTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                fragments.add(new currentAddressFragment());
                // hostActivity is set only through setActivity, so it must be called before this
                // click or the navigation receives null.
                FragmentUtil.nextFragment(hostActivity, fragments);
            }
        });
    }

    /**
     * Returns the location given by BaiduUtils together with the first POI's name.
     */
    public void bindConfirmButton(TextView confirmTextView) {
        confirmTextView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                LatLng latLng = BaiduUtils.getLocationInfo();
                if (latLng != null) {
                    try {
                        LocationBean bean = new LocationBean();
                        bean.setLon(latLng.longitude);
                        bean.setLat(latLng.latitude);
                        // With an empty POI list this get(0) throws, and the empty catch swallows
                        // it, so the screen stays open and no result is set.
                        bean.setName(pois.get(0).getName());
                        Intent intent = new Intent();
                        intent.putExtra("LocatoionInfo", bean);
                        // Result code 111 with the extra key "LocatoionInfo" is shared by every
                        // return path here and in SuggestionPresenter, so the caller must read
                        // that exact key.
                        hostActivity.setResult(111, intent);
                        hostActivity.finish();
                    } catch (Exception e) {
                    }
                } else {
                    // With no location, a toast is shown and the activity finishes without a
                    // result.
                    ToastUtils.showToast("获取当前定位失败");
                    hostActivity.finish();
                }
            }
        });
    }

    public void setActivity(BaseFragentActivity activity) {
        this.hostActivity = activity;
    }

    /**
     * Set from the fix and passed as the geocoding city for a tapped POI.
     */
    private String city;

    private void onLocationReceived(BDLocation bdLocation) {
        // A failed fix (no GPS or network) is skipped.
        int locType = bdLocation.getLocType();
        // Only GPS, network, offline and cache fixes are used.
        if (locType != BDLocation.TypeGpsLocation && locType != BDLocation.TypeNetWorkLocation
                && locType != BDLocation.TypeOffLineLocation && locType != BDLocation.TypeCacheLocation) {
            return;
        }
        // POIs are appended before the UI post, so the runnable sees them; with a single-fix scan
        // span this runs once per start.
        pois.addAll(bdLocation.getPoiList());

        hostActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // A fix with no POIs leaves the name as it is.
                if (pois.size() > 0) {
                    nameView.setText(pois.get(0).getName());
                }

                // A grid with a span count of 1 lays the POIs out as a single column.
                recyclerView.setLayoutManager(new GridLayoutManager(DisplayUtil.appContext, 1));
                // The adapter is built once over the shared pois list and reused on later fixes.
                if (adapter == null) {
                    adapter = new LocationAdapter2(hostActivity, pois);
                }
                recyclerView.setAdapter(adapter);
                // Stored inside the UI runnable before the click listener is installed, so any tap
                // geocodes within this fix's city.
                city = bdLocation.getCity();
                // Stops the client once a fix has been handled.
                if (locationClient != null) {
                    locationClient.stop();
                }

                // A new listener replaces any earlier one on each handled fix.
                itemClickListener = new ItemClickSupport.ItemClickListener() {
                    @Override
                    public void onItemClick(View itemView, int position, long id) {

                        final Poi info = pois.get(position);
                        selectedPoiName = pois.get(position).getName();

                        // 根据地址名称算经纬度 并把经纬度返回
                        final GeoCoder poiSearch = GeoCoder.newInstance();

                        poiSearch.geocode(new GeoCodeOption().address(info.getName()).city(city));
                        poiSearch.setOnGetGeoCodeResultListener(new OnGetGeoCoderResultListener() {
                            @Override
                            public void onGetReverseGeoCodeResult(ReverseGeoCodeResult result) {
                                if (result != null && result.error == SearchResult.ERRORNO.NO_ERROR) {
                                    return;
                                }
                                if (result != null && result.error == SearchResult.ERRORNO.NO_ERROR) {
                                    return;
                                }
                            }

                            @Override
                            public void onGetGeoCodeResult(GeoCodeResult geoCodeResult) {
                                // A non-null result passes its location on, which may itself be
                                // null, and only then destroys the GeoCoder.
                                if (geoCodeResult != null) {
                                    LatLng latLng = geoCodeResult.getLocation();// 获取转换后坐标位置
                                    returnLocation(latLng);
                                    poiSearch.destroy();

                                }
                            }
                        });


                    }
                };
                adapter.setOnItemClickListener(itemClickListener);
            }
        });
    }

    /**
     * Needs setActivity first, because the callback posts to hostActivity with runOnUiThread.
     */
    public void startLocation(RecyclerView recyclerView2, Intent intent, TextView nameView) {
        // Views are stored first, because the location callback writes to them.
        this.recyclerView = recyclerView2;
        this.nameView = nameView;
        // A new client is made on each call, while the listener wrapper is created once and
        // reused.
        locationClient = new LocationClient(DisplayUtil.appContext.getApplicationContext());     //声明LocationClient类
        if (locationListener == null) {
            locationListener = new WeakLocationListener(this);
        }
        locationClient.registerLocationListener(locationListener);    //注册监听函数
        LocationClientOption option = new LocationClientOption();

        option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);//设置定位模式：高精度

        option.setCoorType("bd09ll");//设置返回经纬度坐标类型：百度经纬度坐标

        option.setScanSpan(0);//设置发起定位请求的间隔，单位ms，0代表单次定位

        option.setIsNeedAddress(true);//设置需要地址信息
        option.setIsNeedLocationDescribe(true);
        option.setIsNeedLocationPoiList(true);//设置需要POI结果

        option.setIgnoreKillProcess(false);//设置在stop的时候杀死定位服务进程
        option.SetIgnoreCacheException(false);//设置收集CRASH信息

        option.setEnableSimulateGps(false);//设置过滤gps仿真结果

        locationClient.setLocOption(option);                            //需将配置好的LocationClientOption对象，通过setLocOption方法传递给LocationClient对象使用
        locationClient.start();                                            //调用此方法开始定位

    }


    /**
     * Same result contract as the confirm button, but the name comes from the tapped POI; a null
     * coordinate shows a toast and finishes without a result.
     */
    public void returnLocation(LatLng latLng) {
        LocationBean bean = new LocationBean();
        if (latLng != null) {
            bean.setLon(latLng.longitude);
            bean.setLat(latLng.latitude);
            bean.setName(selectedPoiName);
            Intent intent = new Intent();
            intent.putExtra("LocatoionInfo", bean);
            hostActivity.setResult(111, intent);
            hostActivity.finish();
        } else {
            ToastUtils.showToast("暂无坐标信息");
            hostActivity.finish();
        }
    }

    @Override
    public void release() {
        super.release();
        if (locationClient != null) {
            // The listener is unregistered before stop so the client delivers no further fixes to
            // it.
            locationClient.unRegisterLocationListener(locationListener);
            locationClient.stop();
            locationClient = null;
        }
        // The list is cleared and set to null only when it has entries; an empty list is kept.
        if (pois != null && pois.size() > 0) {
            pois.clear();
            pois = null;
        }
        if (locationListener != null) {
            locationListener = null;
        }
        if (adapter != null) {
            // The click listener is detached from the adapter before the reference is dropped.
            adapter.setOnItemClickListener(null);
            adapter = null;
        }
        if (itemClickListener != null) {
            itemClickListener = null;
        }
    }

    /**
     * Forwards fixes to the presenter through a WeakReference, so the location client does not
     * keep the presenter alive.
     */
    public static class WeakLocationListener implements BDLocationListener {
        private WeakReference<LocationPickPresenter> locationRef;

        public WeakLocationListener(LocationPickPresenter presenter) {
            locationRef = new WeakReference<LocationPickPresenter>(presenter);
        }

        @Override
        public void onReceiveLocation(BDLocation location) {
            // A null fix, or a presenter that has been garbage-collected, is dropped.
            if (location != null && locationRef.get() != null) {
                locationRef.get().onLocationReceived(location);
            }
        }

        @Override
        public void onConnectHotSpotMessage(String s, int i) {

        }
    }
}
