package com.bradavan.Development.app;

import android.app.Fragment;
import android.os.Bundle;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bradavan.Appeal.base.BaseFragentActivity;
import com.bradavan.Appeal.base.HttpView;

/**
 * Fragment 基类：onCreateView 中加载 getLayoutId() 到 rootView，然后依次 initView → initListener → initData
 */
public abstract class BaseFragment extends Fragment implements View.OnClickListener, HttpView {
    protected View rootView;
    protected BaseFragentActivity activity;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        activity = (BaseFragentActivity) getActivity();
        rootView = inflater.inflate(getLayoutId(), container, false);
        initView();
        initListener();
        initData();
        return rootView;
    }

    public abstract int getLayoutId();

    public abstract void initView();

    public abstract void initListener();

    public abstract void initData();

    public abstract void onViewClick(View v, int id);

    @Override
    public void onClick(View v) {
        onViewClick(v, v.getId());
    }

    @Override
    public void onHttpSuccess(int reqType, Message msg) {
    }

    @Override
    public void onHttpError(int reqType, String errorMsg) {
    }
}
