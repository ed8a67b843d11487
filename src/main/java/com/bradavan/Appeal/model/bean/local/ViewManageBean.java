package com.bradavan.Appeal.model.bean.local;

import android.widget.TextView;

/**
 * 区域选择里的一个子区域按钮及其序号。
 */
public class ViewManageBean {
    private TextView view;
    private int child;

    public TextView getView() {
        return view;
    }

    public void setView(TextView view) {
        this.view = view;
    }

    public void setChild(int child) {
        this.child = child;
    }
}
