/*
 * Wraps one HttpView. It returns the view unchanged from provideView and builds a new
 * CollaboratorPresenter around it on each provideViewPresenter call.
 */
package com.bradavan.Appeal.di.module;

import com.bradavan.Appeal.base.HttpView;
import com.bradavan.Appeal.presenter.CollaboratorPresenter;

import dagger.Module;
import dagger.Provides;

@Module
public class ViewPresenterModule {
    private HttpView view;

    public ViewPresenterModule(HttpView view) {
        this.view = view;
    }

    /**
     * 提供接口
     */
    @Provides
    public HttpView provideView(){return  view;}

    /**
     * 提供presenter 代表用对象
     */
    @Provides
    public CollaboratorPresenter provideViewPresenter() {
        // The view is passed as given, with null as the second argument.
        return new CollaboratorPresenter(view, null);
    }
}
