/*
 * Displays a screen whose grid, image, title, web content, pay label and text content are all
 * handed to an EyesPresenter. initView and onCreateView bind the view fields, and initListener
 * creates the presenter and gives it those views. onDestroy releases the presenter and drops the
 * reference. The fragment keeps no state of its own beyond the bound views and the presenter.
 */
package com.bradavan.Appeal.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bradavan.Appeal.R;
import com.bradavan.Appeal.presenter.EyesPresenter;
import com.bradavan.Development.app.BaseFragment;

public class TianyanFragment extends BaseFragment {
    @Bind(R.id.iv_img)
    ImageView iv_img;
    @Bind(R.id.tv_title)
    TextView tv_title;
    @Bind(R.id.tv_content)
    TextView tv_content;
    @Bind(R.id.wv_content)
    WebView wv_content;
    @Bind(R.id.iv_to_pay)
    TextView iv_to_pay;
    @Bind(R.id.gv_tianyang)
    GridView gv_tianyang;
    EyesPresenter presenter;


    @Override
    public int getLayoutId() {
        return R.layout.fragment_tianyan;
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
        presenter = new EyesPresenter(this, getActivity());
        // The views must already be bound when this runs, or the presenter receives null
        // references.
        presenter.bindViews(gv_tianyang,iv_img,tv_title,wv_content,iv_to_pay,tv_content);
    }

    @Override
    public void onViewClick(View view, int type) {

    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    @Override
    public void onDestroy() {
        // release() runs without a null check, so presenter must have been created by
        // initListener.
        presenter.release();
        presenter = null;
        super.onDestroy();
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, view);

        return view;
    }
}
