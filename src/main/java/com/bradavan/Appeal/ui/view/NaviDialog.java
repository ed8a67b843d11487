package com.bradavan.Appeal.ui.view;

import android.app.Dialog;
import android.content.Context;

/**
 * 导航对话框
 */
public class NaviDialog extends Dialog {

    public NaviDialog(Context context) {
        super(context);
    }
}
