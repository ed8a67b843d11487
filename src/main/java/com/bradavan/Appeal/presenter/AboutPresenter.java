/*
 * Shows the about page. loadWebPage configures a WebView, loads a URL and hides a progress bar
 * once loading finishes. init stores the content view and the activity; the HTTP callback later
 * writes to that view or shows errors on that activity. On success the callback turns the response
 * data into an AboutBean and puts its about-us content in the stored TextView, so init must have
 * run before a response arrives. release drops the callback along with the base state.
 */
package com.bradavan.Appeal.presenter;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Message;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.bradavan.Appeal.base.BaseViewPresenter;
import com.bradavan.Appeal.base.HttpView;
import com.bradavan.Appeal.model.bean.net.AboutBean;
import com.bradavan.Appeal.model.bean.net.NetBeanJson;
import com.bradavan.Appeal.model.http.BaseHttpRequest;
import com.bradavan.Development.util.DialogUtils;
import com.google.gson.Gson;

import java.util.HashMap;

public class AboutPresenter extends BaseViewPresenter {
    TextView contentView;
    Activity hostActivity;
    AboutBean aboutBean;

    public AboutPresenter(HttpView view, Activity activity) {
        super(view, activity);
    }

    /**
     * 加载网页
     *
     * @param wv
     * @param progressBar
     * @param tvTitle
     */
    public void loadWebPage(WebView wv,
                            final ProgressBar progressBar, TextView tvTitle, String title, String url) {

        tvTitle.setText(title);
        WebSettings webSettings = wv.getSettings();// 对WebView进行配置
        // JavaScript on, a wide viewport and overview mode together let the page lay itself out
        // and start zoomed out to fit the screen width.
        webSettings.setJavaScriptEnabled(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true); // 是否使用预览模式加载界面
        wv.loadUrl(url); // 加载一个网页
        //添加客户端支持
        wv.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // Progress runs from 0 to 100 and only the final value hides the bar, so a partial
                // value such as 60 leaves it showing.
                if (newProgress == 100) {
                    progressBar.setVisibility(View.GONE);
                }
            }
        });
    }

    public void init(TextView contentView, Activity activity) {
        this.contentView = contentView;
        this.hostActivity=activity;
        HashMap<String, String> args = new HashMap<>();
        args.put("type", "1");
    }

    public void showPrompt(Activity activity, String meg) {
        new AlertDialog.Builder(activity)
                .setPositiveButton("确定", null)
                .setMessage(meg)
                .setTitle("提示")
                .show();
    }

    @Override
    public void release() {
        super.release();
        if (callback != null) {
            callback = null;
        }
    }

    BaseHttpRequest.HttpCallback callback = new BaseHttpRequest.HttpCallback() {
        @Override
        public void onHttpSuccess(int what, Message msg) {
            NetBeanJson data = (NetBeanJson) msg.obj;
            // The data element is turned back into a JSON string with toString and then parsed
            // again into the bean.
            aboutBean = new Gson().fromJson(data.getData().toString(), AboutBean.class);
            contentView.setText(aboutBean.getAboutUs().getContent());
        }

        @Override
        public void onHttpError(int what, String err) {
            DialogUtils.showDialogOfPrompt(hostActivity,err);
        }
    };

}
