/*
 * Works with a Baidu map and an address list. initView binds the four views. initListener takes
 * the BaiduMap from the MapView and builds an AddressPickerPresenter, which initMap wires to the
 * map and the address ListView. initData then attaches search and list-click handling, so these
 * calls must run in that order. Teardown is split: onDestroyView stops location and destroys the
 * map view, and onDestroy stops search and releases the presenter.
 */
package com.bradavan.Appeal.ui.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapView;
import com.bradavan.Appeal.R;
import com.bradavan.Appeal.presenter.AddressPickerPresenter;
import com.bradavan.Development.app.BaseFragment;
import com.bradavan.Development.util.LogUtil;
import com.bradavan.Development.util.MPermissionUtils;

/**
 * 选择当前地址
 */
public class currentAddressFragment extends BaseFragment {


    @Bind(R.id.title)
    EditText title;
    @Bind(R.id.iv_delete)
    TextView tvSearch;
    @Bind(R.id.map)
    MapView map;
    @Bind(R.id.ll)
    ListView lvAdress;
    /**
     * This field is not assigned anywhere in this class; initListener passes whatever it holds to
     * the presenter constructor.
     */
    ChoiceResidentAddressFragment residentAddressFragment;
    private AddressPickerPresenter presenter;
    private BaiduMap baiduMap;
    @Override
    public int getLayoutId() {
        return R.layout.fragment_add_address2;
    }

    @Override
    public void initView() {
        ButterKnife.bind(this, rootView);
    }

    @Override
    public void initData() {
        //搜索,此处赋值   清空按钮
        presenter.bindSearchButton(title,tvSearch);
        //为list_view布局加点击搜索的item  及点击item后进行请求
        presenter.bindListClick(activity,activity.fragments,this);
    }

    @Override
    public void initListener() {
        // map is only non-null after initView has bound the views, so initView must run before
        // this.
        baiduMap=map.getMap();
        //定位信息,地图信息及导航
        presenter=new AddressPickerPresenter(this,null,residentAddressFragment);
        presenter.setActivity(activity);
        presenter.initMap(baiduMap,lvAdress,activity,this);

    }

    @Override
    public void onViewClick(View v, int id) {

    }
    /**
     * 权限回调
     */
    @Override
    public void onRequestPermissionsResult(int requestCode,String[] permissions,int[] grantResults){
        MPermissionUtils.onRequestPermissionsResult(requestCode,permissions,grantResults);
        super.onRequestPermissionsResult(requestCode,permissions,grantResults);
    }

    /**
     * Location and search are stopped before the presenter is released; the map view is destroyed
     * in onDestroyView.
     */
    @Override
    public void onDestroy() {
        LogUtil.e("currentAddressFragment   onDestroy()   ======================");
        //清除资源
        presenter.stopLocation();
        // Android calls onDestroyView before onDestroy, so location was normally already stopped
        // there; the call above repeats it, and search is torn down only here.
        presenter.destroySearch();
        if(baiduMap!=null){
            baiduMap=null;
        }
        presenter.release();
        presenter=null;
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Location is stopped and the map view destroyed while it is still bound.
        if (map!=null){
            // The presenter is still set here, because it is only cleared later in onDestroy.
            presenter.stopLocation();
            map.onDestroy();
        }
        ButterKnife.unbind(this);
    }
}
