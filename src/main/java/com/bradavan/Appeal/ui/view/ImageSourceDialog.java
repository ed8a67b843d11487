/*
 * Shows a bottom action sheet where the user picks gallery, camera or cancel, and reports the
 * choice through ImageSourceCallback. The constructor only stores the activity and the callback.
 * show() builds a new Dialog, inflates the layout, wires the three rows in initViews and then
 * displays it, so each call to show creates a new dialog and new views.
 */
package com.bradavan.Appeal.ui.view;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.bradavan.Appeal.R;

// 选择图片来源
public class ImageSourceDialog {
    private Activity activity;
    private Dialog dialog;
    private View contentView;
    private TextView galleryText;
    private TextView cameraText;
    private TextView cancelText;

    private ImageSourceCallback callback;

    public ImageSourceDialog(Activity activity, boolean isItem, ImageSourceCallback callback) {
        this.activity = activity;
        this.callback = callback;
    }

    public void show() {
        this.dialog = new Dialog(this.activity, R.style.ActionSheetDialogStyle);
        this.contentView = LayoutInflater.from(this.activity).inflate(R.layout.dialog_select_img,
                null);
        initViews();
        this.dialog.setContentView(this.contentView);
        Window dialogWindow = this.dialog.getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);
        this.dialog.show();
    }


    /**
     * Binds the three rows from contentView, so it must run after the inflate in show(). Gallery
     * and camera notify the callback first and then dismiss; cancel dismisses without any
     * callback.
     */
    private void initViews() {
        this.galleryText = (TextView) this.contentView.findViewById(R.id.tv_gallery);
        this.cameraText = (TextView) this.contentView.findViewById(R.id.tv_camera);
        this.cancelText = (TextView) this.contentView.findViewById(R.id.tv_cannel);

        this.galleryText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ImageSourceDialog.this.callback.onGalleryClick();
                ImageSourceDialog.this.dialog.dismiss();
            }
        });
        this.cameraText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ImageSourceDialog.this.callback.onCameraClick();
                ImageSourceDialog.this.dialog.dismiss();
            }
        });
        this.cancelText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ImageSourceDialog.this.dialog.dismiss();
            }
        });
    }

    /**
     * The caller implements this. One gallery or camera tap fires the matching method exactly
     * once, and a cancel tap fires neither.
     */
    public interface ImageSourceCallback {
        // 从图库中打开
        void onGalleryClick();

        // 从相机中打开
        void onCameraClick();
    }
}
