/*
 * A drop-down menu with three options that reports the tapped option number (1, 2 or 3) and every
 * dismissal to a MenuCallback. The constructor inflates the layout, sizes the window and makes it
 * focusable and dismissible by outside touches. It also wires each option to report its number and
 * then dismiss. toggle shows the menu under an anchor view or hides it.
 */
package com.bradavan.Appeal.ui.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.bradavan.Appeal.R;

public class MenuPopupWindow
        extends PopupWindow {

    private MenuCallback callback;

    private View contentView;

    public MenuPopupWindow(Activity context, MenuCallback callback) {
        this.callback = callback;
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.contentView = inflater.inflate(
                R.layout.right_top_pop_window, null);
        // Display size is in pixels, and the popup width becomes half the screen width plus 40.
        // For example, a width of 1080 gives 540 + 40 = 580.
        int h = context.getWindowManager().getDefaultDisplay()
                .getHeight();
        int w = context.getWindowManager().getDefaultDisplay().getWidth();
        setContentView(contentView);
        //     * 设置弹出窗体的宽
        setWidth(w / 2+40);
        //     * 设置弹出窗体的高
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setOutsideTouchable(true);
        update();
        ColorDrawable dw = new ColorDrawable(0xFF000000);
        setBackgroundDrawable(dw);
        setAnimationStyle(R.style.AnimationPreview);
        this.contentView.findViewById(R.id.option_1).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MenuPopupWindow.this.callback.onOptionSelected(1);
                MenuPopupWindow.this.dismiss();
            }
        });
        this.contentView.findViewById(R.id.option_2).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MenuPopupWindow.this.callback.onOptionSelected(2);
                MenuPopupWindow.this.dismiss();
            }
        });
        this.contentView.findViewById(R.id.option_3).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MenuPopupWindow.this.callback.onOptionSelected(3);
                MenuPopupWindow.this.dismiss();
            }
        });
    }

    /**
     * The x offset is half the anchor's layout-param width, not its measured width. An anchor with
     * MATCH_PARENT (-1) or WRAP_CONTENT (-2) therefore gets an offset of 0 or -1.
     */
    public void toggle(View parent) {
        if (!isShowing()) {
            // 将弹出窗口的位置对齐到父控件的中央
            showAsDropDown(parent, parent.getLayoutParams().width / 2, 0);
        } else {
            dismiss();
        }
    }

    /**
     * Every dismiss, including the one after an option tap, calls onDismiss, so an option tap
     * yields onOptionSelected followed by onDismiss. The callback must be non-null.
     */
    @Override
    public void dismiss() {
        super.dismiss();
        this.callback.onDismiss();
    }

    public interface MenuCallback {
        public void onOptionSelected(int option);

        public void onDismiss();
    }
}
