/*
 * Shows one image from a web address in a pinch-zoom view. newInstance filters the address, the
 * constructor stores it in the fragment arguments, and initListener reads it back and hands it to
 * ImageLoader.
 */
package com.bradavan.Appeal.ui.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.View;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bradavan.Appeal.R;
import com.bradavan.Appeal.model.http.ImageLoader;
import com.bradavan.Appeal.ui.view.PinchImageView;
import com.bradavan.Development.app.BaseSupportFragment;

public class ShowUrlImageFragment extends BaseSupportFragment {

    private String url;
    @Bind(R.id.iv_content)
    PinchImageView ivContent;

    /**
     * The system recreates the fragment through this constructor; the url comes back with the
     * arguments.
     */
    public ShowUrlImageFragment() {
    }

    public ShowUrlImageFragment(String url) {
        Bundle arguments = new Bundle();
        arguments.putString("url", url);
        setArguments(arguments);
    }

    /**
     * Returns null for a null or empty value or one with no "http" in it, so callers must check
     * the result. The test is a substring match, so "https" addresses pass as well.
     */
    public static Fragment newInstance(String url) {
        // only web image addresses are shown
        if(TextUtils.isEmpty(url)||!url.contains("http")){
            return null;
        }
        return new ShowUrlImageFragment(url);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_showiamge;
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

        // getArguments is non-null only when the url constructor set the arguments, so an instance
        // built with the empty constructor alone fails here.
        url = getArguments().getString("url");
        ImageLoader.getInstance().setDuration2(0).load(url, ivContent);
    }

    @Override
    public void onViewClick(View view, int position) {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }
}
