package com.bradavan.Development.app;

import android.os.Bundle;
import android.os.Message;
import android.support.v4.app.FragmentActivity;
import android.view.View;

import com.bradavan.Appeal.base.HttpView;

/**
 * Activity 基类：onCreate 中 setContentView(getLayoutId())，然后依次 initView → initListener → initData
 */
public abstract class BaseActivity extends FragmentActivity implements View.OnClickListener, HttpView {
    /**
     * onDestroy 之后为 true
     */
    public boolean destroyed;
    private OnDestroyListener onDestroyListener;

    public interface OnDestroyListener {
        void onDestroy();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DisplayUtil.appContext = this;
        // 0 表示没有布局资源，由子类自己设置内容
        if (getLayoutId() != 0) {
            setContentView(getLayoutId());
        }
        initView();
        initListener();
        initData();
    }

    @Override
    protected void onResume() {
        super.onResume();
        DisplayUtil.appContext = this;
    }

    @Override
    protected void onDestroy() {
        destroyed = true;
        if (onDestroyListener != null) {
            onDestroyListener.onDestroy();
        }
        super.onDestroy();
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

    public View findView(int id) {
        return findViewById(id);
    }

    /**
     * 布局中返回按钮的 onClick
     */
    public void back(View view) {
        finish();
    }

    /**
     * 只保留一个监听，后设置的替换先前的
     */
    public void setOnDestroyListener(OnDestroyListener onDestroyListener) {
        this.onDestroyListener = onDestroyListener;
    }

    @Override
    public void onHttpSuccess(int reqType, Message msg) {
    }

    @Override
    public void onHttpError(int reqType, String errorMsg) {
    }
}
