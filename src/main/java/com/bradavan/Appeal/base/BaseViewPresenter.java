/*
 * Base presenter for network screens: the constructor keeps the view and activity and builds an
 * HttpClient from the activity. Subclasses hand listener to their requests, and it forwards each
 * success or error, with its request type, to the view. release clears every reference so the
 * presenter no longer keeps the activity or view reachable, and the presenter is not meant to be
 * used after it.
 */
package com.bradavan.Appeal.base;

import android.app.Activity;
import android.os.Message;

import com.bradavan.Appeal.model.http.BaseHttpRequest.HttpCallback;
import com.bradavan.Appeal.model.http.HttpClient;
import com.bradavan.Development.util.DialogUtils;

/**
 * 网络请求
 */
public abstract class BaseViewPresenter {
    protected HttpView view;
    public Activity activity;
    public HttpClient model;

    public BaseViewPresenter(HttpView view, Activity activity) {
        this.view = view;
        this.activity = activity;
        model = new HttpClient(activity);
    }

    /**
     * Forwards each reply unchanged; reqType lets the view tell apart several requests that share
     * this one callback.
     */
    public HttpCallback listener = new HttpCallback() {

        @Override
        public void onHttpSuccess(int reqType, Message msg) {
            view.onHttpSuccess(reqType, msg);
        }

        @Override
        public void onHttpError(int reqType, String errorMsg) {
            view.onHttpError(reqType, errorMsg);
        }
    };

    protected void showPrompt(String content) {
        DialogUtils.showDialogOfPrompt(activity, content);
    }

    /**
     * Afterwards listener and model are null, so a request started later would get a null
     * callback.
     */
    public void release() {
        listener = null;
        activity = null;
        model = null;
        view = null;
    }


}
