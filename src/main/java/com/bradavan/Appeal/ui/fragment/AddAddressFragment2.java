/*
 * Address search screen built on a Baidu map. initView binds the views. initListener then takes
 * the map from the MapView, builds the presenter and has it check permissions and set up the map
 * and result list. initData wires the search tap and list item taps through the same presenter.
 * Teardown comes in two steps: onDestroyView destroys the MapView and unbinds the views, and
 * onDestroy stops location and search before releasing the presenter.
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
import com.bradavan.Appeal.presenter.AddressSearchPresenter;
import com.bradavan.Development.app.BaseFragment;
import com.bradavan.Development.util.MPermissionUtils;

public class AddAddressFragment2 extends BaseFragment  {

    @Bind(R.id.title)
    EditText title;
    @Bind(R.id.iv_delete)
    TextView tvSearch;
    @Bind(R.id.ll)
    ListView lvAdress;
    @Bind(R.id.map)
    MapView map;
    private BaiduMap baiduMap;
    private AddressSearchPresenter mPresenter;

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
        // mPresenter is created in initListener, so that must have run before initData, or this
        // line throws a NullPointerException.
        mPresenter.bindSearchClick(activity, title, tvSearch);
        mPresenter.bindListItemClick(activity, activity.fragments,this);
    }

    @Override
    public void initListener() {
        baiduMap = map.getMap();
        mPresenter = new AddressSearchPresenter(this, activity);
        // The fragment is passed as well as the activity, so permission requests can be made from
        // the fragment. Their results come back through onRequestPermissionsResult below.
        mPresenter.checkPermissionAndInit(baiduMap, lvAdress,activity, this);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // MPermissionUtils sees every result before the default handling, and it gets the same
        // three arguments.
        MPermissionUtils.onRequestPermissionsResult(requestCode, permissions, grantResults);
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void onViewClick(View v, int id) {

    }


    /**
     * Stops location and search before release; the MapView is destroyed in onDestroyView.
     */
    @Override
    public void onDestroy() {
        mPresenter.stopLocation();
        mPresenter.destroySearch();
        mPresenter.release();
        // Dropping these references leaves the destroyed fragment holding no map or list.
        if (baiduMap != null) baiduMap = null;
        if (lvAdress != null) lvAdress = null;
        mPresenter = null;
        super.onDestroy();
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The MapView's onDestroy has to come before unbind, because unbind sets map to null. The
        // null check covers a fragment whose views were never bound.
        if (map != null) map.onDestroy();
        ButterKnife.unbind(this);

    }
}
