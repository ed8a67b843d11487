/*
 * A plain Dialog with a window title; tapping its title text view passes the fixed string "123" to
 * BackCallback and closes the dialog.
 */
package com.bradavan.Appeal.ui.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.bradavan.Appeal.R;

public class TitleCallbackDialog extends Dialog {
    private String title;
    private BackCallback callback;

    public TitleCallbackDialog(Context context, String title, BackCallback callback) {
        super(context);
        this.title = title;
        this.callback = callback;
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_shigle);
        setTitle(this.title);
        // R.id.title is a view in the dialog_shigle layout, separate from the window title set via
        // setTitle.
        TextView text = (TextView) findViewById(R.id.title);
        text.setOnClickListener(clickListener);
    }
    private View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            callback.back("123");
            dismiss();
        }
    };
    public interface BackCallback {
        public void back(String str);
    }
}
