/*
 * Shows a titled web page. The caller sets aboutTitle and aboutUrl, and when listeners are
 * initialised a presenter loads that URL into the web view, driving the progress bar and the title
 * view. The presenter lives from initListener until onDestroy.
 */
package com.bradavan.Appeal.ui.fragment;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bradavan.Appeal.R;
import com.bradavan.Appeal.presenter.AboutPresenter;
import com.bradavan.Development.app.BaseFragment;

public class AboutUsFragment extends BaseFragment {


    /**
     * Both are read once, when initListener hands them to the presenter. Changes made after that
     * have no effect.
     */
    public String aboutTitle = "";
    public String aboutUrl = "";
    @Bind(R.id.wv_about_my)
    WebView mWvAboutMy;
    @Bind(R.id.tv_about)
    TextView mTvAbout;
    @Bind(R.id.tv_title)
    TextView mTvTitle;
    @Bind(R.id.pb_loading)
    ProgressBar mPbLoading;
    AboutPresenter mPresenter;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_about_us;
    }

    @Override
    public void initView() {
        ButterKnife.bind(this, rootView);
    }

    @Override
    public void initData() {

    }

    @Override
    public void initListener() {
        mPresenter = new AboutPresenter(this, getActivity());
        mPresenter.loadWebPage(mWvAboutMy, mPbLoading, mTvTitle, aboutTitle, aboutUrl);
    }


    @Override
    public void onDestroy() {
        // This assumes initListener has already run, because mPresenter is used here without a
        // null check.
        mPresenter.release();
        mPresenter = null;
        super.onDestroy();
    }

    @Override
    public void onViewClick(View v, int id) {

    }


}
