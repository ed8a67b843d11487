/*
 * Keeps the view and activity given to its constructor and builds a new QrCodePresenter from both
 * on each call.
 */
package com.bradavan.Appeal.di.module;

import android.app.Activity;

import com.bradavan.Appeal.base.HttpView;
import com.bradavan.Appeal.presenter.QrCodePresenter;

import dagger.Module;
import dagger.Provides;

@Module
public class QrCodePresenterModule {
    private HttpView view;
    private Activity activity;

    public QrCodePresenterModule(HttpView view, Activity activity) {
        this.view = view;
        this.activity = activity;
    }
    @Provides
    public QrCodePresenter provideQrCodePresenter() {
        // Null view or activity values are passed on unchanged.
        return new QrCodePresenter(view, activity);
    }
}
