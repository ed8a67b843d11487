/*
 * Runs an address picker built on the Baidu map and location SDKs. Once location permission is
 * granted it starts a location client, and the first usable fix centres the map, reverse-geocodes
 * that point into the shared addressList shown in a ListView, and turns on tap-to-pick on the map.
 * Keyword searches go through SuggestionSearch, limited to the city from the fix, and the first
 * suggestion's point is reverse-geocoded into the same list. Map taps, search results and the
 * location fix all clear or append to that one list behind one adapter, which is created lazily on
 * the first result. Tapping a row packs that address into a Bundle for the previous fragment and
 * goes back.
 */
package com.bradavan.Appeal.presenter;

import android.Manifest;
import android.app.Activity;
import android.app.Fragment;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapPoi;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.MyLocationConfiguration;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.sug.OnGetSuggestionResultListener;
import com.baidu.mapapi.search.sug.SuggestionResult;
import com.baidu.mapapi.search.sug.SuggestionSearch;
import com.baidu.mapapi.search.sug.SuggestionSearchOption;
import com.bradavan.Appeal.R;
import com.bradavan.Appeal.base.BaseFragentActivity;
import com.bradavan.Appeal.base.BaseViewPresenter;
import com.bradavan.Appeal.base.HttpView;
import com.bradavan.Appeal.model.bean.local.AddressBean;
import com.bradavan.Appeal.ui.fragment.AddAddressFragment2;
import com.bradavan.Development.app.DisplayUtil;
import com.bradavan.Development.util.BaiduUtils;
import com.bradavan.Development.util.FragmentUtil;
import com.bradavan.Development.util.LogUtil;
import com.bradavan.Development.util.MPermissionUtils;
import com.bradavan.Development.util.Utils;

import java.util.ArrayList;
import java.util.List;

/**
 * 百度地图，移动获取定位数据
 */
public class AddressSearchPresenter extends BaseViewPresenter{

    /**
     * Static because the static showPermissionDialog stores it; release() clears it.
     */
    private static AlertDialog permissionDialog;
    /**
     * Backing list for the adapter. Every source of results changes this same instance, and the
     * adapter picks the changes up on notifyDataSetChanged.
     */
    private List<AddressBean> addressList=new ArrayList<>();
    private BaiduMap baiduMap;
    public LocationClient locationClient=null;
    public BDLocationListener locationListener=new LocationReceiver();
    /**
     * Set from an accepted location fix and used to limit keyword suggestions to that city.
     */
    private String city="";
    private SuggestionSearch suggestionSearch;
    /**
     * Non-null once the user has tapped the map; it tells the tap handler whether overlays need
     * clearing before a new marker is added.
     */
    private MarkerOptions marker;
    private com.bradavan.Appeal.ui.adapter.AddressAdapter adapter;
    private ListView listView;
    private String province;

    public AddressSearchPresenter(HttpView httpView, Activity activity) {
        super(httpView, activity);

    }

    /**
     * Receives location fixes from the client; after the first good fix it centers the map,
     * installs the click handler and stops the client, so in practice it handles one fix.
     */
    public class LocationReceiver implements BDLocationListener{
        @Override
        public void onReceiveLocation(BDLocation bdLocation) {

            // Only GPS, network, offline and cache fix types are accepted. Any other type is
            // ignored, and the client keeps delivering at the scan interval until a usable fix
            // arrives.
            if (bdLocation != null && (bdLocation.getLocType() == BDLocation.TypeGpsLocation
                    || bdLocation.getLocType() == BDLocation.TypeNetWorkLocation
                    || bdLocation.getLocType() == BDLocation.TypeOffLineLocation
                    || bdLocation.getLocType() == BDLocation.TypeCacheLocation)) {
                city=bdLocation.getCity();
                province=bdLocation.getProvince();
                //坐标转换成经纬度获取地址
                BaiduUtils.getAddressBean(new LatLng(bdLocation.getLatitude(),bdLocation.getLongitude()), new BaiduUtils.addressCallBrack() {
                    @Override
                    public void getAddressBean(AddressBean addressBean) {

                        // Results whose address is shorter than two characters are dropped. The
                        // adapter is created on the first kept result and attached to listView,
                        // which initMapAndLocation stores; later results only notify it.
                        if (addressBean.getAddress().length()>=2){
                            addressList.add(addressBean);
                            if (adapter==null){
                                adapter=  new com.bradavan.Appeal.ui.adapter.AddressAdapter(activity, addressList);
                                listView.setAdapter(adapter); // 为适配器设置数据
                            }else {
                                adapter.notifyDataSetChanged();
                                LogUtil.e("调用"+addressList.size());
                            }

                        }
                    }
                });

                LatLng cenpt = new LatLng(bdLocation.getLatitude(),bdLocation.getLongitude());
                //设置地图事件监听
                baiduMap.setOnMapClickListener(new BaiduMap.OnMapClickListener() {
                    @Override
                    public void onMapClick(LatLng latLng) {
                        // Each tap replaces the list. It is emptied and the view refreshed at
                        // once, and the geocoded address for the tapped point is added when its
                        // callback fires.
                        addressList.clear();
                        if (adapter!=null){
                            adapter.notifyDataSetChanged();
                        }

                        BaiduUtils.getAddressBean(latLng, new BaiduUtils.addressCallBrack() {
                            @Override
                            public void getAddressBean(AddressBean addressBean) {
                                if (addressBean.getAddress().length()>=2){
                                    addressList.add(addressBean);
                                    if (adapter==null){
                                        adapter=  new com.bradavan.Appeal.ui.adapter.AddressAdapter(activity, addressList);
                                        listView.setAdapter(adapter); // 为适配器设置数据
                                    }else {
                                        adapter.notifyDataSetChanged();
                                        LogUtil.e("调用"+addressList.size());
                                    }
                                }
                            }
                        });

                        //移动地图到点击点
                        baiduMap.setMapStatus(MapStatusUpdateFactory.newLatLng(latLng));
                        //开启定位图层
                        baiduMap.setMyLocationEnabled(true);
                        // clear() removes every overlay on the map, so the previous tap marker is
                        // gone before the new one is added; on the first tap there is nothing to
                        // remove.
                        if (marker!=null){
                            baiduMap.clear();
                        }
                        marker=new MarkerOptions();
                        marker.position(latLng).icon(BitmapDescriptorFactory.fromResource(R.drawable.address_p));
                        baiduMap.addOverlay(marker);
                    }

                    @Override
                    public boolean onMapPoiClick(MapPoi mapPoi) {
                        return false;
                    }
                });
                //地图在此点显示定位
                baiduMap.setMapStatus(MapStatusUpdateFactory.newLatLng(cenpt));

                // The zoom is applied after the move, so the map ends centred on the fix at level
                // 17.
                baiduMap.setMapStatus(MapStatusUpdateFactory.zoomTo(17f));

                //开启定位图层
                baiduMap.setMyLocationEnabled(true);

                // 设置定位数据
                MyLocationData locData = new MyLocationData.Builder()
                        .accuracy(bdLocation.getRadius())
                        // 此处设置方向信息，顺时针0-360
                        .direction(100)
                        .latitude(bdLocation.getLatitude())
                        .longitude(bdLocation.getLongitude())
                        .build();

                baiduMap.setMyLocationData(locData);

                BitmapDescriptor mCurrentMarker = BitmapDescriptorFactory
                        .fromResource(R.drawable.address_p);

                // 设置定位图层配置
                MyLocationConfiguration config = new MyLocationConfiguration(
                        MyLocationConfiguration.LocationMode.NORMAL, true,
                        mCurrentMarker);
                // The location layer uses NORMAL mode with the same drawable as the tap marker,
                // showing the accuracy radius and direction set in locData.
                baiduMap.setMyLocationConfiguration(config);
                //        定位一次，关闭服务
                locationClient.stop();

            }

        }

        @Override
        public void onConnectHotSpotMessage(String s, int i) {

        }
    }

    //    关键词搜索，监听回调
    OnGetSuggestionResultListener suggestionListener=new OnGetSuggestionResultListener() {
        @Override
        public void onGetSuggestionResult(SuggestionResult suggestionResult) {
         // A null result or a missing or empty suggestion list is ignored and leaves the current
         // list as it is.
         if (suggestionResult==null||suggestionResult.getAllSuggestions()==null||suggestionResult.getAllSuggestions().isEmpty()){
             return;
         }else {
             // A usable result replaces the list. It is cleared first, so the old rows disappear
             // even before the geocoded row arrives.
             addressList.clear();
             if (adapter!=null){
                 adapter.notifyDataSetChanged();
             }
             // Only the first suggestion is reverse-geocoded.
             BaiduUtils.getAddressBean(suggestionResult.getAllSuggestions().get(0).pt, new BaiduUtils.addressCallBrack() {
                 @Override
                 public void getAddressBean(AddressBean addressBean) {
                     // Same two-character minimum as the location and map-tap paths.
                     if (addressBean.getAddress().length()>=2){
                         addressList.add(addressBean);
                         // As in the location path, the adapter is created if none exists yet.
                         if (adapter==null){
                             adapter=  new com.bradavan.Appeal.ui.adapter.AddressAdapter(activity, addressList);
                             listView.setAdapter(adapter); // 为适配器设置数据
                         }else {
                             adapter.notifyDataSetChanged();
                         }
                     }
                 }
             });

         }
        }
    };

    /**
     * 初始地图定位
     * @param baiduMap
     */
    public void initMapAndLocation(BaiduMap baiduMap,ListView listView){
        this.baiduMap=baiduMap;
        this.listView=listView;
        LocationClientOption option=new LocationClientOption();
        locationClient=new LocationClient(DisplayUtil.appContext.getApplicationContext());
        // Both listeners are registered before the client is started below.
        locationClient.registerLocationListener(locationListener);
        //关键词搜索
        suggestionSearch=SuggestionSearch.newInstance();
        suggestionSearch.setOnGetSuggestionResultListener(suggestionListener);

        // High-accuracy mode with bd09ll (Baidu) coordinates, the type used for the map's LatLng.
        // A 1000 ms scan span makes the client keep delivering fixes until the receiver stops it.
        // Address, location description and POI list are requested with each fix.
        option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);
        option.setCoorType("bd09ll");
        option.setScanSpan(1000);
        option.setIsNeedAddress(true);
        option.setOpenGps(true);
        option.setLocationNotify(true);
        option.setIsNeedLocationDescribe(true);
        option.setIsNeedLocationPoiList(true);
        option.setIgnoreKillProcess(false);
        option.SetIgnoreCacheException(false);
        option.setEnableSimulateGps(false);
        locationClient.setLocOption(option);
//        开启定位服务
        locationClient.start();
    }

    /**
     *  关闭定位服务
     */
    public void stopLocation(){
        // Needs initMapAndLocation to have run, because locationClient is null before that and
        // again after release().
        locationClient.stop();
    }

    /**
     * 搜索监听
     * @param activity
     * @param searchInput
     * @param search
     */
    public void bindSearchClick(final Activity activity, final EditText searchInput, TextView search){

        search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The search runs before the keyboard call. toggleSoftInput flips the keyboard's
                // state rather than only hiding it.
                searchSuggestion(searchInput);
//                隐藏输入法
                InputMethodManager imm = (InputMethodManager) activity.getSystemService(activity.INPUT_METHOD_SERVICE);
                imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
            }
        });
    }
    /**
     * 关键字搜索
     * @param searchInput
     */
    private void searchSuggestion(EditText searchInput){
     // The input is trimmed, so text made only of spaces counts as empty and shows a toast instead
     // of starting a search.
     String key=searchInput.getText().toString().trim();
        LogUtil.e("搜索城市："+city+"搜索关键字："+key);
        if (!key.isEmpty()){
            // Results arrive in suggestionListener, and the city comes from the last accepted fix.
            suggestionSearch.requestSuggestion(new SuggestionSearchOption().keyword(key).city(city));//设置搜索关键字和搜索城市
        }else{
            Toast.makeText(DisplayUtil.appContext,"请先输入搜索点",Toast.LENGTH_SHORT).show();
        }

    }

    /**
     *检查定位权限是否开启
     */
    public void checkPermissionAndInit(final BaiduMap baiduMap, final ListView listView, final Activity activity, Fragment fragment){

        // Below API 23, permissions are granted at install time, so the map starts at once. From
        // API 23 on, the four permissions are requested through the fragment with request code 1,
        // and only a grant starts the map.
        if (Build.VERSION.SDK_INT<23){
//            无需动态申请
            initMapAndLocation(baiduMap,listView);
        }else {
//            Android6.0，动态申请
            MPermissionUtils.requestPermissionsResult(fragment, 1, new String[]{
                            Manifest.permission.INTERNET,
                            Manifest.permission.ACCESS_FINE_LOCATION,
                            Manifest.permission.ACCESS_COARSE_LOCATION,
                            Manifest.permission.ACCESS_NETWORK_STATE
                    }
                    , new MPermissionUtils.OnPermissionListener() {
                        @Override
                        public void onPermissionGranted() {
                            initMapAndLocation(baiduMap,listView);
                        }

                        @Override
                        public void onPermissionDenied() {
                            // With a null activity nothing is shown, and the map never starts.
                            if (activity!=null){
                                showPermissionDialog(activity);
                            }
                        }
                    });
        }
    }


    public static void showPermissionDialog(final Activity activity) {
        // Cancel finishes the activity. OK opens this app's system settings page, found by its
        // package name, so the user can grant the permissions there.
        permissionDialog = new AlertDialog.Builder(activity).
                setTitle("提示信息").
                setMessage("当前应用缺少必要权限，该功能暂时无法使用。如若需要，请单击【确定】按钮前往设置中心进行权限授权。")
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        activity.finish();
                    }
                }).
                        setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                                intent.setData(Uri.parse("package:" + activity.getPackageName()));
                                activity.startActivity(intent);
                                Utils.startActivity(activity,intent);
                            }
                        }).show();

    }

    //加入监听，点击列表
    public void bindListItemClick(final BaseFragentActivity baseActivity, final List<Fragment> fragments, AddAddressFragment2 addAddressFragment){

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener(){
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {

                // Position i indexes addressList directly; this holds because the adapter is built
                // on the same list.
                AddressBean addressBean=addressList.get(i);
//                将选择的地址数据封装在bundle中返回给上一个fragment
                Bundle bundle=new Bundle();
                bundle.putString("poiinfo_address",addressBean.getAddress());
                bundle.putString("poiinfo_province",addressBean.getProvince());
                bundle.putString("poiinfo_city",addressBean.getCity());
                bundle.putString("poiinfo_area",addressBean.getAREA());
                bundle.putString("poiinfo_lon",""+addressBean.getLon());
                bundle.putString("poiinfo_lat",""+addressBean.getLat());
                // The second-to-last fragment is the screen shown before this one, so the result
                // becomes its arguments before going back; the fragment list must hold at least
                // two entries.
                Fragment finalFragment=fragments.get(fragments.size()-2);
                finalFragment.setArguments(bundle);
                FragmentUtil.backFragment(baseActivity,fragments);
            }

        });
    }

    /**
     * 结束搜索，释放内存
     */
    public void destroySearch(){
        // Must come after initMapAndLocation and run only once, since the field is null
        // afterwards.
        suggestionSearch.destroy();
        suggestionSearch=null;
    }

    @Override
    public void release() {
        super.release();
        if (locationClient!=null){
            // The listener is unregistered from the client before both references are dropped.
            locationClient.unRegisterLocationListener(locationListener);
            locationClient=null;
        }
        if (locationListener!=null){
            locationListener=null;
        }
        if (suggestionListener!=null){
            suggestionListener=null;
        }
        if (baiduMap!=null){
            baiduMap.setMapStatus(null);
            baiduMap.clear();
            baiduMap=null;
        }
        // The list is cleared and nulled only when it has entries; an empty list is kept.
        if (addressList!=null&&addressList.size()>0){
            addressList.clear();
            addressList=null;
        }
        if (adapter!=null){
            adapter=null;
        }
        if (permissionDialog!=null){
            permissionDialog=null;
        }
    }
}
