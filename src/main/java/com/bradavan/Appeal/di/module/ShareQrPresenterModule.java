/*
 * Keeps the view and activity given to its constructor and builds a new ShareQrPresenter from both
 * on each call.
 */
package com.bradavan.Appeal.di.module;

import android.app.Activity;

import com.bradavan.Appeal.base.HttpView;
import com.bradavan.Appeal.presenter.ShareQrPresenter;

import dagger.Module;
import dagger.Provides;

@Module
public class ShareQrPresenterModule {
    private HttpView view;
    private Activity activity;

    public ShareQrPresenterModule(HttpView view, Activity activity) {
        this.view = view;
        this.activity = activity;
    }
    @Provides
    public ShareQrPresenter provideShareQrPresenter() {
        // Null view or activity values are passed on unchanged.
        return new ShareQrPresenter(view, activity);
    }
}
