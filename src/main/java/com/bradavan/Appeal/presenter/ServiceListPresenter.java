/*
 * Binds a ListView to an AddressListAdapter created with the host activity and null data. It also
 * holds an HTTP callback that ignores successful responses and shows any error message in a prompt
 * dialog.
 */
package com.bradavan.Appeal.presenter;

import android.app.Activity;
import android.os.Message;
import android.widget.ListView;

import com.bradavan.Appeal.base.BaseViewPresenter;
import com.bradavan.Appeal.base.HttpView;
import com.bradavan.Appeal.model.http.BaseHttpRequest;
import com.bradavan.Appeal.ui.adapter.AddressListAdapter;
import com.bradavan.Development.util.DialogUtils;

public class ServiceListPresenter extends BaseViewPresenter {

    private ListView listView;
    private AddressListAdapter adapter;
    private Activity hostActivity;

    //实例化
    public ServiceListPresenter(HttpView view, Activity activity) {
        super(view, activity);
        this.hostActivity = activity;
    }

    public void bindListView(ListView listView) {
        this.listView = listView;
        // The adapter starts with null data; each call builds a new adapter and replaces both the
        // stored ListView and the adapter.
        adapter = new AddressListAdapter(hostActivity, null);
        this.listView.setAdapter(adapter);
    }

    // http回调
    BaseHttpRequest.HttpCallback httpCallback = new BaseHttpRequest.HttpCallback() {
        @Override
        public void onHttpSuccess(int code, Message message) {
        }

        @Override
        public void onHttpError(int code, String message) {
            DialogUtils.showDialogOfPrompt(activity, message);
        }
    };

}
