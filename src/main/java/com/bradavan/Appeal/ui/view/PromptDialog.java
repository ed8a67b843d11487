/*
 * A styled prompt with a title, a message and cancel/confirm buttons; the button layout depends on
 * type, and taps are reported to a PromptCallback. Views are bound and labelled in onCreate, which
 * runs when the dialog is first shown, so the constructor only stores values.
 */
package com.bradavan.Appeal.ui.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.bradavan.Appeal.R;

// 带标题的提示框
public class PromptDialog extends Dialog {
    /**
     * The constructor always replaces this default with its argument, even when that argument is
     * null.
     */
    private String title = "提示";
    private String message;
    private int type;   // 样式，2-显示第二个确认按钮，3-复制样式
    private PromptDialog.PromptCallback callback;

    public PromptDialog(Context context, String title, String message, int type,
                        PromptDialog.PromptCallback callback) {
        super(context, R.style.PromptDialog);
        this.title = title;
        this.message = message;
        this.type = type;
        this.callback = callback;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_prompt);
        TextView noteText = (TextView) findViewById(R.id.tv_note);
        TextView cancelText = (TextView) findViewById(R.id.tv_cancel);
        TextView confirmText = (TextView) findViewById(R.id.tv_determine);
        TextView confirm2Text = (TextView) findViewById(R.id.tv_determine2);
        TextView titleText = (TextView) findViewById(R.id.tv_title);
        // Type 2 shows the second confirm button. Type 3 only relabels the two existing buttons,
        // and any other value leaves the layout unchanged.
        if(this.type == 2){
            confirm2Text.setVisibility(View.VISIBLE);
        } else if(this.type == 3){
            cancelText.setText("复制");
            confirmText.setText("复制并打开");
        }
        titleText.setText(this.title);
        cancelText.setOnClickListener(cancelListener);
        confirmText.setOnClickListener(confirmListener);
        // Both confirm buttons share one listener, so the callback cannot tell them apart. In type
        // 3 the relabelled buttons still call onCancel and onConfirm.
        confirm2Text.setOnClickListener(confirmListener);
        noteText.setText(this.message);
    }

    private View.OnClickListener cancelListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            callback.onCancel();
            dismiss();
        }
    };

    private View.OnClickListener confirmListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            callback.onConfirm();
            dismiss();
        }
    };

    public interface PromptCallback {
        void onConfirm();

        void onCancel();
    }
}
