/*
 * Fragment holding an address list view and a ServiceListPresenter. The presenter is created in
 * initListener with this fragment and its activity, and released in onDestroy. Views are bound
 * with ButterKnife when the view is created and unbound in onDestroyView. initData, onStart and
 * onViewClick add nothing beyond the base class.
 */
package com.bradavan.Appeal.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bradavan.Appeal.R;
import com.bradavan.Appeal.presenter.ServiceListPresenter;
import com.bradavan.Development.app.BaseFragment;

public class AddressListFragment extends BaseFragment {
    @Bind(R.id.lv_address)
    ListView lv_address;
    /**
     * Package-private; null before initListener runs and after onDestroy.
     */
    ServiceListPresenter presenter;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_address_list;
    }

    @Override
    public void initView() {
        ButterKnife.bind(this, rootView);
    }

    @Override
    public void initData() {
    }

    @Override
    public void initListener() {
        presenter = new ServiceListPresenter(this, getActivity());
    }

    @Override
    public void onViewClick(View v, int id) {

    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears lv_address once the view tree is gone.
        ButterKnife.unbind(this);
    }

    @Override
    public void onDestroy() {
        // Released before super.onDestroy; the field is then nulled so this fragment no longer
        // holds the presenter.
        presenter.release();
        presenter = null;
        super.onDestroy();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this,rootView);
        return rootView;
    }
}
