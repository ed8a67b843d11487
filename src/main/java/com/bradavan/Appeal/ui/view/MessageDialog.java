package com.bradavan.Appeal.ui.view;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

/**
 * 提示对话框：标题、内容、确定/取消两个按钮
 */
public class MessageDialog {

    public static class MessageDialogBuilder {
        private AlertDialog.Builder builder;
        private AlertDialog dialog;

        public MessageDialogBuilder(Context context, boolean cancelable) {
            builder = new AlertDialog.Builder(context).setCancelable(cancelable);
        }

        public void setTitle(String title) {
            builder.setTitle(title);
        }

        public void setMessage(String message) {
            builder.setMessage(message);
        }

        public void setPositiveButton(String text, DialogInterface.OnClickListener listener) {
            builder.setPositiveButton(text, listener);
        }

        public void setNegativeButton(String text, DialogInterface.OnClickListener listener) {
            builder.setNegativeButton(text, listener);
        }

        // 每次调用都新建一个对话框
        public AlertDialog create() {
            return dialog = builder.create();
        }

        // 最近创建的对话框，还没有则新建
        public AlertDialog getDialog() {
            return dialog == null ? create() : dialog;
        }
    }
}
