/*
 * Keeps the view and activity passed by the caller and provides the address-editing callback,
 * building a new AddressEditPresenter2 on every call.
 */
package com.bradavan.Appeal.di.module;

import android.app.Activity;

import com.bradavan.Appeal.base.HttpView;
import com.bradavan.Appeal.contract.AddressContracts;
import com.bradavan.Appeal.presenter.AddressEditPresenter2;

import dagger.Module;
import dagger.Provides;

/**
 * 收货地址编辑Module
 */
@Module
public class ActivityPresenterModule {
    private HttpView view;
    private Activity activity;

    /**
     * Both references are stored as given; a null view is passed straight on to each presenter.
     */
    public ActivityPresenterModule(HttpView view, Activity activity) {
        this.view = view;
        this.activity = activity;
    }

    /**
     * 收货地址编辑
     */
    @Provides
    public AddressContracts.AddressCallback providePresenter() {

        return new AddressEditPresenter2(view, null);
    }
}
