/*
 * Presenter implementing AreaCallback with an empty onAreasLoaded, so areas delivered to it are
 * ignored and only the base presenter behaviour applies.
 */
package com.bradavan.Appeal.presenter;

import android.app.Activity;

import com.bradavan.Appeal.base.BaseViewPresenter;
import com.bradavan.Appeal.base.HttpView;
import com.bradavan.Appeal.model.bean.net.AreaDataBean;
import com.bradavan.Appeal.model.service.location.AreaCallback;

public class EmptyAreaPresenter extends BaseViewPresenter implements AreaCallback {
    public EmptyAreaPresenter(HttpView view, Activity activity) {
        super(view, activity);
    }

    @Override
    public void onAreasLoaded(AreaDataBean[] data) {

    }
}
