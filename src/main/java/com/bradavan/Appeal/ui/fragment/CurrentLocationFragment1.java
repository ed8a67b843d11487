/*
 * Shows the current location and a list of nearby places by handing the views to a
 * LocationPickPresenter. initListener creates the presenter, gives it the activity, binds the
 * current-location text as the confirm control and starts locating with the nearby list, the
 * activity's intent and the search text. initData then binds the search text with the activity's
 * fragments, so it needs initListener to have run first. Views are unbound in onDestroyView, and
 * the presenter is released and cleared in onDestroy.
 */
package com.bradavan.Appeal.ui.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bradavan.Appeal.R;
import com.bradavan.Appeal.presenter.LocationPickPresenter;
import com.bradavan.Development.app.BaseFragment;
import com.bradavan.Development.util.LogUtil;

/**
 * 显示当前地址，列出附近地址内容
 */
public class CurrentLocationFragment1 extends BaseFragment{

    /**
     * Assigned only in initListener and set back to null in onDestroy after release, so every use
     * in between relies on that order.
     */
    private LocationPickPresenter presenter;

    @Bind(R.id.tv_searchlocation)
    TextView tvSearchlocation;
    @Bind(R.id.tv_currentlocation)
    TextView tvCurrentlocation;
    @Bind(R.id.rv_nearby_location)
    RecyclerView rvNearbyLocation;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_currentlocation1;
    }

    @Override
    public void onViewClick(View view, int viewId) {
    }

    @Override
    public void initView() {
        ButterKnife.bind(this, rootView);
    }

    @Override
    public void initData() {
        presenter.bindAddressButton(activity.fragments, tvSearchlocation);
    }

    @Override
    public void initListener() {
        // The second constructor argument is null here; the activity is supplied separately
        // through setActivity on the next line.
        presenter = new LocationPickPresenter(this, null);
        presenter.setActivity(this.activity);

        presenter.bindConfirmButton(tvCurrentlocation);
        presenter.startLocation(rvNearbyLocation, activity.getIntent(), tvSearchlocation);
    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    @Override
    public void onDestroy() {
        LogUtil.e("CurrentLocationFragment1   onDestroy() ====================");
        // Release happens before super.onDestroy, and it assumes initListener has already created
        // the presenter.
        presenter.release();
        presenter = null;
        super.onDestroy();
    }
}
