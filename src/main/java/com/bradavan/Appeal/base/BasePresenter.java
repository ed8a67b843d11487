/*
 * Base presenter whose constructor builds an HttpClient from the given activity for subclasses to
 * use as model.
 */
package com.bradavan.Appeal.base;

import android.app.Activity;

import com.bradavan.Appeal.model.http.HttpClient;

public abstract class BasePresenter {
    protected HttpClient model;

    public BasePresenter(Activity activity) {
        model = new HttpClient(activity);
    }
}
