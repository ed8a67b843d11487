package com.bradavan.Appeal.ui.fragment;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.bradavan.Appeal.R;
import com.bradavan.Appeal.presenter.AboutPresenter;
import com.bradavan.Development.app.BaseFragment;

/**
 * 网页：标题和网址取自宿主 UrlActivity 的 intent（"title"、"url"）
 */
public class UrlFragment extends BaseFragment {
    private AboutPresenter presenter;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_about_us;
    }

    @Override
    public void initView() {

    }

    @Override
    public void initListener() {
        presenter = new AboutPresenter(this, activity);
        presenter.loadWebPage((WebView) rootView.findViewById(R.id.wv_about_my), (ProgressBar) rootView.findViewById(R.id.pb_loading),
                (TextView) rootView.findViewById(R.id.tv_title), activity.getIntent().getStringExtra("title"), activity.getIntent().getStringExtra("url"));
    }

    @Override
    public void initData() {

    }

    @Override
    public void onViewClick(View v, int id) {

    }

    @Override
    public void onDestroy() {
        presenter.release();
        presenter = null;
        super.onDestroy();
    }
}
