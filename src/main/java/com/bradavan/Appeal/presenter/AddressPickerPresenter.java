/*
 * Lets the user pick an address from a map and send it back to the caller. After location
 * permission is granted (or straight away below API 23), a location client starts; the first
 * usable fix centres the map, adds a marker and reverse-geocodes that point into the shared
 * address list. Map taps and finished map moves clear the list and reverse-geocode the new point,
 * while the search button asks for keyword suggestions scoped to the located city and
 * reverse-geocodes the first one. Tapping a row returns its coordinates as an activity result,
 * then either gives the bean to the owning fragment or finishes the activity. Every SDK and view
 * callback is a static nested class that holds the presenter through a weak reference and does
 * nothing once the presenter is collected; initMap must run before bindListClick, and setActivity
 * before any path that uses hostActivity.
 */
package com.bradavan.Appeal.presenter;

import android.Manifest;
import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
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
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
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
import com.bradavan.Appeal.model.bean.net.LocationBean;
import com.bradavan.Appeal.ui.adapter.AddressAdapter;
import com.bradavan.Appeal.ui.fragment.ChoiceResidentAddressFragment;
import com.bradavan.Development.app.BaseFragment;
import com.bradavan.Development.app.DisplayUtil;
import com.bradavan.Development.util.BaiduUtils;
import com.bradavan.Development.util.FragmentUtil;
import com.bradavan.Development.util.LogUtil;
import com.bradavan.Development.util.MPermissionUtils;
import com.bradavan.Development.util.Utils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class AddressPickerPresenter extends BaseViewPresenter {
    /**
     * Marker added at the first good fix; after every finished map move it is moved to the new map
     * centre.
     */
    Marker markerOverlay;

    /**
     * Navigation stack passed to FragmentUtil.backFragment when a row is chosen; set only by
     * bindListClick.
     */
    private List<Fragment> fragments;
    /**
     * Set only through setActivity; used for the keyboard, the denial dialog, the activity result
     * and finishing.
     */
    private Activity hostActivity;

    private PermissionCallback permissionCallback;
    private SuggestionAddressCallback suggestionCallback;
    private LocationAddressCallback locationCallback;
    private MapClickAddressCallback mapClickCallback;
    private MapClickListener mapClickListener;

    /**
     * Stays empty until the first accepted fix, then scopes every keyword suggestion request.
     */
    private String city = "";

    /**
     * A new client is built on each startLocation call, replacing any earlier one.
     */
    public LocationClient locationClient = null;
    private String province;

    /**
     * The one list that backs addressAdapter: the adapter is built from this object, so every path
     * changes it in place and then notifies the adapter.
     */
    private List<AddressBean> addressList = new ArrayList<>();
    private ListView listView;
    private AddressAdapter addressAdapter;

    private SuggestionSearch suggestionSearch;

    /**
     * Stays null until the first map click; once set, it tells onMapClicked to clear the map's
     * overlays before adding the next marker.
     */
    private MarkerOptions markerOptions;

    private BaiduMap baiduMap;
    private ItemClickListener itemClickListener;
    private SearchClickListener searchClickListener;
    private TextView addressView;
    /**
     * When null, choosing a row finishes the host activity; otherwise the bean is handed to this
     * fragment.
     */
    ChoiceResidentAddressFragment addressFragment;
    public AddressPickerPresenter(HttpView view, Activity activity,ChoiceResidentAddressFragment addressFragment) {
        super(view, activity);
        this.addressFragment=addressFragment;
    }
    //搜索指定城市范围内的所有POI
    private void searchAddress(EditText editText) {
        // Surrounding spaces are trimmed, so "  park " is sent as "park" and a blank entry shows
        // the toast instead.
        String keyword = editText.getText().toString().trim();
        LogUtil.e("搜索城市："+city+"   搜索关键字："+keyword);
        if (!keyword.isEmpty()) {
            try {
                // suggestionSearch is created in startLocation, so searching works only after
                // location has started. Results arrive later through SuggestionResultListener and
                // handleSuggestions. Any exception is printed and swallowed, and the keyboard then
                // stays open because hideKeyboard comes after the request.
                suggestionSearch.requestSuggestion(new SuggestionSearchOption().keyword(keyword).city(city));
                hideKeyboard();
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            Toast.makeText(DisplayUtil.appContext, "请先输入搜索点", Toast.LENGTH_SHORT).show();
        }
    }
    //当弹起键盘时，隐藏键盘
    private void hideKeyboard() {
        InputMethodManager imm = (InputMethodManager) hostActivity.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Hiding needs the window token of the focused view, so nothing is done when no view has
        // focus or its token is null.
        if (imm.isActive() && hostActivity.getCurrentFocus() != null) {
            if (hostActivity.getCurrentFocus().getWindowToken() != null) {
                imm.hideSoftInputFromWindow(hostActivity.getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }
    }
    //开始定位
    public void startLocation() {
        // The application context is used so that the client does not hold a reference to the
        // activity.
        this.locationClient = new LocationClient(DisplayUtil.appContext.getApplicationContext());
        //已经申请到了权限
        if (locationListener == null) {
            locationListener = new LocationReceiver(this);
        }
        locationClient.registerLocationListener(locationListener);
        suggestionSearch = SuggestionSearch.newInstance();
        if (suggestionResultListener == null) {
            suggestionResultListener = new SuggestionResultListener(this);
        }
        suggestionSearch.setOnGetSuggestionResultListener(suggestionResultListener);
        LocationClientOption option = new LocationClientOption();
        //定位模式：高精度定位模式：这种定位模式下，会同时使用网络定位和GPS定位，优先返回最高精度的定位结果
        option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);
        // bd09ll coordinates match the LatLng values that the map and the reverse-geocoding calls
        // use.
        option.setCoorType("bd09ll");
        // Asks for a fix every 1000 ms; handleLocation stops the client after the first accepted
        // fix, so polling goes on only while results are rejected.
        option.setScanSpan(1000);
        //可选，设置是否需要地址信息，默认不需要
        option.setIsNeedAddress(true);
        //可选，打开GPS
        option.setOpenGps(true);
        //可选，设置是否当GPS有效时按照1S/1次频率输出GPS结果，默认false
        option.setLocationNotify(true);
        //可选，是否需要位置语义化结果，可以在BDLocation.getLocationDescribe里得到，结果类似于“在北京天安门附近
        option.setIsNeedLocationDescribe(true);
        //可选，是否需要POI结果，可以在BDLocation.getPoiList里得到
        option.setIsNeedLocationPoiList(true);
        option.setIgnoreKillProcess(false);
        //可选，默认false,设置是否收集Crash信息，默认收集
        option.SetIgnoreCacheException(false);
        //可选，默认false，设置是否需要过滤GPS仿真结果，默认需要
        option.setEnableSimulateGps(false);
        locationClient.setLocOption(option);
        //定位开始
        locationClient.start();
    }
    //定位结束
    public void stopLocation() {
        // Safe to call before startLocation, when no client exists yet.
        if (locationClient != null) {
            locationClient.stop();
        }
    }

    //赋值
    public void setActivity(BaseFragentActivity activity) {
        this.hostActivity = activity;
    }

    /*************************************
     *   普通搜索监听，获得搜索结果     *
     ****************************************/
    private SuggestionResultListener suggestionResultListener;

    /**
     * Clears the list and reverse-geocodes only the first suggestion's point; an empty suggestion
     * list leaves the list empty.
     */
    private void handleSuggestions(SuggestionResult results) {
        if (addressList == null) {
            addressList = new ArrayList<>();
        }
        // Old rows are cleared before the request, so the list is empty while the reverse-geocode
        // is pending; the adapter is notified only if an earlier location or map result has
        // already created it.
        addressList.clear();
        if (addressAdapter != null) {
            addressAdapter.notifyDataSetChanged();
        }
        List<SuggestionResult.SuggestionInfo> allSuggestions = results.getAllSuggestions();
        // getAllSuggestions is known to be non-null here because SuggestionResultListener checks
        // it before calling in.
        if (allSuggestions.isEmpty()) {
            return;
        }
        if (suggestionCallback == null) {
            suggestionCallback = new SuggestionAddressCallback(this);
        }
        // The address comes back through SuggestionAddressCallback into addAddress.
        BaiduUtils.getAddressBean(allSuggestions.get(0).pt, suggestionCallback);
    }
    /**
     * Unlike addSearchResult and addMapAddress, this never creates the adapter, so a suggestion
     * that arrives before any adapter exists is stored but shown only once an adapter is later
     * built from this same list.
     */
    private void addAddress(AddressBean addressBean) {
        if (addressList == null) {
            addressList = new ArrayList<>();
        }
        addressList.add(addressBean);
        if (addressAdapter != null) {
            addressAdapter.notifyDataSetChanged();
        }
    }

    public void bindSearchButton(EditText editText, TextView addressView) {
        // The listener is made once and keeps the first EditText it was given; later calls with a
        // different EditText still read the first one.
        if (searchClickListener == null) {
            searchClickListener = new SearchClickListener(this, editText);
        }
        this.addressView = addressView;
        this.addressView.setOnClickListener(searchClickListener);
    }

    //搜索按钮的监听
    private void onSearchClick(EditText editText) {
        searchAddress(editText);
    }

    /***************************************
     *      地图初始化
     ********************************************/
    public void initMap(BaiduMap baiduMap, ListView listView, Activity activity, Fragment fragment) {
        this.baiduMap = baiduMap;
        this.listView = listView;
        // Below API 23 permissions are granted at install time, so location starts at once;
        // otherwise four permissions are requested with request code 1, and the result goes to
        // PermissionCallback.
        if (Build.VERSION.SDK_INT < 23) {
            startLocation();
        } else {
            if (permissionCallback == null) {
                this.permissionCallback = new PermissionCallback(this);
            }
            MPermissionUtils.requestPermissionsResult(fragment, 1, new String[]{Manifest.permission.INTERNET, Manifest.permission
                    .ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_NETWORK_STATE}, permissionCallback);
        }
    }

    /*******************************************
     *   接收获得权限的结果                   *
     ********************************************/
    public static class PermissionCallback implements MPermissionUtils.OnPermissionListener {
        private WeakReference<AddressPickerPresenter> presenterRef;

        public PermissionCallback(AddressPickerPresenter presenter) {
            this.presenterRef = new WeakReference<>(presenter);
        }

        @Override
        public void onPermissionGranted() {
            if (presenterRef.get() != null) {
                presenterRef.get().startLocation();
            }
        }

        @Override
        public void onPermissionDenied() {
            if (presenterRef.get() != null) {
                showPermissionDeniedDialog(presenterRef.get().hostActivity);
            }
        }
    }

    //当拒绝获取权限时，提醒
    public static void showPermissionDeniedDialog(final Activity activity) {
        new android.support.v7.app.AlertDialog.Builder(activity).setTitle("提示信息").setMessage("当前应用缺少必要权限，该功能暂时无法使用。如" +
                "若需要，请" +
                "单击【确定】按钮前往设置中心进行权限授权。").setNegativeButton("取消", new
                DialogInterface.OnClickListener() {
            //退出地图页面
            @Override
            public void onClick(DialogInterface dialog, int which) {
                activity.finish();
            }
        }).setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                //获取系统界面
                Intent systemIntent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                systemIntent.setData(Uri.parse("package:" + activity.getPackageName()));
                Utils.startActivity(activity, systemIntent);
            }
        }).show();
    }
    public void bindListClick(BaseFragentActivity activity, List<Fragment> fragments, BaseFragment fragment) {
        this.fragments = fragments;
        if (itemClickListener == null) {
            itemClickListener = new ItemClickListener(this);
        }
        // Relies on listView having been stored by initMap; calling this first throws a
        // NullPointerException.
        this.listView.setOnItemClickListener(itemClickListener);
    }
    /**
     * Returns the chosen bean's own coordinates and name.
     */
    private void onResultItemSelected(int position) {
        AddressBean bean = addressList.get(position);
        // Lat and lon are stored as strings and parsed here, so "39.9" becomes 39.9 and a
        // non-numeric value throws NumberFormatException.
        LatLng latLng = new LatLng(Double.parseDouble(bean.getLat()),Double.parseDouble(bean.getLon()));
        if(latLng!=null){

            Intent intent=new Intent();
            LocationBean locationbean = new LocationBean();
            locationbean.setLat(latLng.latitude);
            locationbean.setLon(latLng.longitude);
            locationbean.setName(bean.getName());
            // The extra key and result code 111 must match what the receiving activity reads.
            intent.putExtra("LocatoionInfo",locationbean);
            hostActivity.setResult(111,intent);
            // Ends the search session and detaches the row and search listeners, so later taps or
            // search clicks do nothing.
            suggestionSearch.destroy();
            if (itemClickListener !=null){
                itemClickListener =null;
                listView.setOnItemClickListener(null);
            }

            if (searchClickListener!=null){
                searchClickListener=null;
                addressView.setOnClickListener(null);
            }
            // The fragment stack is popped before the activity finishes or the address fragment is
            // updated.
            if (fragments != null && fragments.size() > 0) {
                FragmentUtil.backFragment(hostActivity, fragments);
            }

            if(addressFragment==null){
                hostActivity.finish();
            }else {
                addressFragment.showAddress(bean);
            }
        }

    }
    /**
     * Created lazily in startLocation and unregistered from the client in release.
     */
    public BDLocationListener locationListener;
    public static class LocationReceiver implements BDLocationListener {
        private WeakReference<AddressPickerPresenter> presenterRef;

        public LocationReceiver(AddressPickerPresenter presenter) {
            presenterRef = new WeakReference<>(presenter);
        }

        @Override
        public void onReceiveLocation(BDLocation location) {
            // Null fixes are dropped before the presenter is checked.
            if (location != null) {
                if (presenterRef.get() != null) {
                    presenterRef.get().handleLocation(location);
                }
            }
        }

        @Override
        public void onConnectHotSpotMessage(String s, int i) {

        }
    }

    /**
     * Skips failed results and runs on the first good fix, then stops the client at the end; the
     * city stored here scopes later keyword searches.
     */
    private void handleLocation(BDLocation location){
        int locType = location.getLocType();
        // Only GPS, network, offline and cache fixes are accepted; any other type returns early
        // and the client keeps polling every second.
        if (locType != BDLocation.TypeGpsLocation && locType != BDLocation.TypeNetWorkLocation
                && locType != BDLocation.TypeOffLineLocation && locType != BDLocation.TypeCacheLocation) {
            return;
        }
        city = location.getCity();
        province = location.getProvince();

        if(locationCallback==null){
            this.locationCallback=new LocationAddressCallback(this);
        }
        // The fix is reverse-geocoded through LocationAddressCallback into addSearchResult, which
        // creates the adapter on first use.
        BaiduUtils.getAddressBean(new LatLng(location.getLatitude(),location.getLongitude()),locationCallback);
            LatLng latLng = new LatLng(location.getLatitude(), location.getLongitude());
          if(mapClickListener==null){
              mapClickListener= new MapClickListener(this);
          }
            // Map taps are handled only from the first accepted fix onwards.
            this.baiduMap.setOnMapClickListener(mapClickListener);
            this.baiduMap.setMyLocationEnabled(false);


            BitmapDescriptor bitmap = BitmapDescriptorFactory.fromResource(R.drawable.nothing);
            // zIndex 9 puts the marker above lower overlays.
            MarkerOptions option = new MarkerOptions()
                    //定位坐标，或需要标记的坐标
                    .position(latLng).icon(bitmap)
                    //图层等级越大就越在上层
                    .zIndex(9).draggable(true);
            //标记
            markerOverlay = (Marker) this.baiduMap.addOverlay(option);

            //设置地图移动监听
            this.baiduMap.setOnMapStatusChangeListener(new BaiduMap.OnMapStatusChangeListener() {
                @Override
                public void onMapStatusChangeStart(MapStatus mapStatus) {
                }

                @Override
                public void onMapStatusChange(MapStatus mapStatus) {
                }

                @Override
                public void onMapStatusChangeFinish(MapStatus mapStatus) {
                    markerOverlay.setPosition(mapStatus.target);
                    AddressPickerPresenter.this.onMapClicked(markerOverlay.getPosition());
                }
            });
            // Centring and zooming to level 17 are sent as two separate status updates.
            baiduMap.setMapStatus(MapStatusUpdateFactory.newLatLng(latLng));
            baiduMap.setMapStatus(MapStatusUpdateFactory.zoomTo(17));

            // The accuracy circle uses the fix radius; the direction is a fixed value.
            MyLocationData locData = new MyLocationData.Builder()
                    .accuracy(location.getRadius())
                    .direction(100).latitude(location.getLatitude())
                    .longitude(location.getLongitude()).build();

            baiduMap.setMyLocationData(locData);
            // Stops after one accepted fix; a later startLocation builds a fresh client.
            if (locationClient != null) {
                locationClient.stop();
            }

    }
    /**
     * Sends the address of the first fix to addSearchResult.
     */
    public  static  class  LocationAddressCallback implements  BaiduUtils.addressCallBrack{
        private WeakReference<AddressPickerPresenter>presenterRef;

        public LocationAddressCallback(AddressPickerPresenter presenter) {
            presenterRef = new WeakReference<>(presenter);
        }
        @Override
        public void getAddressBean(AddressBean addressBean) {
            if (presenterRef.get()!=null){
                presenterRef.get().addSearchResult(addressBean);

            }
        }


    }
    /**
     * Adds to the list without clearing it and builds the adapter on the first call, binding it to
     * this list object; later calls only notify.
     */
    private  void addSearchResult(AddressBean addressBean){
        if(addressList==null){
            addressList = new ArrayList<>();
        }
        addressList.add(addressBean);
        if(addressAdapter==null){
            addressAdapter  = new  AddressAdapter(DisplayUtil.appContext,addressList);
            listView.setAdapter(addressAdapter);
        }else{
            addressAdapter.notifyDataSetChanged();
            LogUtil.e("调用"+addressList.size());
        }
    }
    public   static  class SuggestionResultListener implements OnGetSuggestionResultListener{
         private WeakReference<AddressPickerPresenter>presenterRef;

        public SuggestionResultListener(AddressPickerPresenter presenter) {
            presenterRef = new WeakReference<>(presenter);
        }
        @Override
        public void onGetSuggestionResult(SuggestionResult result) {
             // A null result or a null suggestion list is ignored, and the list is left as it was.
             if(result!=null && result.getAllSuggestions()!=null){
                if(presenterRef.get()!=null){
                    presenterRef.get().handleSuggestions(result);
                }
             }

        }
    }
    /**
     * Sends the reverse-geocoded address of the first suggestion to addAddress.
     */
    public static  class SuggestionAddressCallback  implements  BaiduUtils.addressCallBrack{
         private WeakReference<AddressPickerPresenter> presenterRef;
        public SuggestionAddressCallback(AddressPickerPresenter presenter) {
            presenterRef = new WeakReference<>(presenter);
        }
        @Override
        public void getAddressBean(AddressBean addressBean) {
            if(presenterRef.get()!=null){
                presenterRef.get().addAddress(addressBean);
            }
        }


    }
    /**
     * Holds the presenter weakly but the EditText strongly; the text is read only when the button
     * is clicked.
     */
    public static class SearchClickListener implements View.OnClickListener{
        private WeakReference<AddressPickerPresenter> presenterRef;
        private final EditText editText;
        public SearchClickListener(AddressPickerPresenter presenter, EditText editText) {
            presenterRef = new WeakReference<>(presenter);
            this.editText=editText;
        }
        @Override
        public void onClick(View v) {
            if(presenterRef.get()!=null){
                presenterRef.get().onSearchClick(editText);
            }
        }


    }
    /**
     * The tapped row position is passed straight to onResultItemSelected as an index into
     * addressList.
     */
    public  static class  ItemClickListener implements  AdapterView.OnItemClickListener{

        private WeakReference<AddressPickerPresenter>presenterRef;


        public ItemClickListener(AddressPickerPresenter presenter) {
            presenterRef = new WeakReference<>(presenter);
        }

        @Override
        public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
            if(presenterRef.get()!=null){
                presenterRef.get().onResultItemSelected(i);
            }
        }
    }
    public static  class  MapClickListener implements BaiduMap.OnMapClickListener{
        private WeakReference<AddressPickerPresenter> presenterRef;

        public MapClickListener(AddressPickerPresenter presenter) {
            presenterRef =new WeakReference<>(presenter);
        }

        @Override
        public void onMapClick(LatLng latLng) {
             // Null points and a collected presenter are ignored.
             if (latLng!=null && presenterRef.get()!=null){
                 presenterRef.get().onMapClicked(latLng);
             }

        }

        @Override
        public boolean onMapPoiClick(MapPoi mapPoi) {
            // Taps on map POIs are not handled here.
            return false;
        }
    }
    /**
     * Sends the address of a tapped or centred point to addMapAddress.
     */
    public  static  class MapClickAddressCallback implements  BaiduUtils.addressCallBrack{
        private WeakReference<AddressPickerPresenter>presenterRef;

        public MapClickAddressCallback(AddressPickerPresenter presenter) {
            presenterRef = new WeakReference<>(presenter);
        }

        @Override
        public void getAddressBean(AddressBean addressBean) {
            if(presenterRef.get()!=null){
                presenterRef.get().addMapAddress(addressBean);
            }
        }
    }
    /**
     * Same steps as addSearchResult, for addresses from a map click or a finished map move.
     */
    private void addMapAddress(AddressBean addressBean) {
        if (addressList == null) {
            addressList = new ArrayList<>();
        }
        addressList.add(addressBean);
        if (addressAdapter == null) {
            addressAdapter = new AddressAdapter(DisplayUtil.appContext, addressList);
            this.listView.setAdapter(addressAdapter);
        } else {
            addressAdapter.notifyDataSetChanged();
            LogUtil.e("调用" + addressList.size());
        }
    }
    private void onMapClicked(LatLng pt) {
        if(addressList==null){
            addressList = new ArrayList<>();
        }
         // The list is cleared first, so only the address of the newest point stays once the
         // reverse-geocode returns.
         addressList.clear();
        if (addressAdapter != null) {
            addressAdapter.notifyDataSetChanged();
        }
        if(mapClickCallback==null){
            mapClickCallback = new MapClickAddressCallback(this);
        }
        //接口回调获取地址信息
       BaiduUtils.getAddressBean(pt,mapClickCallback);
        baiduMap.setMapStatus(MapStatusUpdateFactory.newLatLng(pt));
        baiduMap.setMyLocationEnabled(false);
        // There is no clear on the first click, because markerOptions is still null; on later
        // clicks the map's overlays are cleared before the new marker is added.
        if (markerOptions != null) {
            baiduMap.clear();
        }
        markerOptions = new MarkerOptions();
        markerOptions.position(pt).icon(BitmapDescriptorFactory.fromResource(R.drawable.nothing));
        baiduMap.addOverlay(markerOptions);
    }
           //结束搜索
    public void destroySearch() {
        suggestionSearch.destroy();
    }

    @Override
    public void release() {
        super.release();
        if (itemClickListener !=null){
            itemClickListener =null;
        }
        if (searchClickListener!=null){
            searchClickListener=null;
        }
        if(permissionCallback!=null){
            permissionCallback=null;
        }
        if (suggestionCallback !=null){
            suggestionCallback =null;
        }
        if(locationCallback!=null){
            locationCallback=null;
        }
        if (mapClickCallback!=null){
            mapClickCallback=null;
        }
        if (locationClient!=null){
            // The listener is unregistered here, while locationListener still holds it, before
            // that field is set to null below.
            locationClient.unRegisterLocationListener(locationListener);
            locationClient=null;
        }
        if (locationListener !=null){
            locationListener =null;
        }
        // An empty list is kept rather than set to null; the add methods recreate the list if it
        // is null.
        if (addressList!=null && addressList.size()>0){
            addressList.clear();
            addressList =null;
        }
        if(suggestionResultListener!=null){
            suggestionResultListener=null;
        }
        if(baiduMap!=null){
            baiduMap.setOnMapClickListener(null);
            baiduMap.setMapStatus(null);
            baiduMap .addOverlay(null);
            baiduMap =null;
        }
        if(addressAdapter!=null){
            addressAdapter=null;
        }
        // The search session is destroyed here as well as in onResultItemSelected and
        // destroySearch.
        if(suggestionSearch!=null){
            suggestionSearch.destroy();
            suggestionSearch=null;
        }
        if (markerOptions!=null){
            markerOptions=null;
        }
        if (mapClickListener!=null){
            mapClickListener=null;
        }
    }

}
