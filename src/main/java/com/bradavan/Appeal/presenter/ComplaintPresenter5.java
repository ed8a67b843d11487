/*
 * Shows a complaint and lets the user file an appeal about it. showComplaint displays the
 * complaint's time, type, title, content and up to two pictures, and keeps the complaint and type
 * for the later submit. initViews wires two photo slots, each opening a camera-or-gallery dialog;
 * the host must forward results to onActivityResult, which uploads the chosen image and keeps the
 * returned URL as that slot's view tag. Submit looks up the user and sends the text, the
 * complaint's userId as relateId and any tagged URLs to "userAppealService.save". On success the
 * host activity finishes once the dialog is confirmed.
 */
package com.bradavan.Appeal.presenter;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.os.Message;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bradavan.Appeal.base.BaseViewPresenter;
import com.bradavan.Appeal.base.HttpView;
import com.bradavan.Appeal.model.bean.net.BeComplaiontBean;
import com.bradavan.Appeal.model.bean.net.LoginBean;
import com.bradavan.Appeal.model.bean.net.NetBeanJson;
import com.bradavan.Appeal.model.http.BaseHttpRequest;
import com.bradavan.Appeal.model.http.HttpClient;
import com.bradavan.Development.app.DisplayUtil;
import com.bradavan.Development.util.DialogUtils;
import com.bradavan.Development.util.UploadBitmap;
import com.bradavan.Development.util.UserUtils;
import com.bradavan.Development.util.Utils;
import com.google.gson.JsonArray;

import java.io.File;
import java.util.HashMap;

/**
 * 写申诉
 */

public class ComplaintPresenter5 extends BaseViewPresenter {


    private Activity hostActivity;
    private EditText contentEdit;
    private ImageView photoView1;
    private ImageView photoView2;
    /**
     * Slot that the next activity result fills; each photo tap sets it, so the latest tap decides
     * where an upload lands.
     */
    private ImageView currentPhotoView;
    /**
     * These request codes are what onActivityResult switches on to tell gallery results from
     * camera results.
     */
    private static final int REQUEST_PICK_IMAGE = 126;       // 相册选取
    private static final int REQUEST_CAPTURE_IMAGE = 127;

    /**
     * Camera output target set on each photo tap; a gallery result replaces it with the returned
     * content URI.
     */
    private Uri imageUri;

    private BeComplaiontBean.ListBean complaintBean;
    /**
     * Sent unchanged as the type parameter on submit.
     */
    private String complaintType;

    public ComplaintPresenter5(HttpView httpView, Activity activity) {
        super(httpView, activity);
    }

    public void showComplaint(Object complaint, String type, TextView timeView, TextView typeView,
                              TextView contentView, TextView titleView, ImageView photoView1, ImageView photoView2) {

        this.complaintType = type;

        // Any other object type throws ClassCastException here; null passes the cast and skips
        // every view update.
        complaintBean = (BeComplaiontBean.ListBean) complaint;

        if(complaintBean!=null){
            timeView.setText(complaintBean.getUpdateTime());
            StringBuffer typeBuffer = new StringBuffer();
            if(complaintBean.getUserType()!=null){
                // A user type of 0 picks the first label, any other value the second, and a null
                // type leaves typeView unchanged.
                typeView.setText((complaintBean.getUserType() == 0 ? "用户" : "商家") + "投诉");
            }
            titleView.setText(complaintBean.getTitle());
            contentView.setText(complaintBean.getContent());
            // Only as many pictures as the array holds are loaded: one entry fills photoView1
            // only, two or more fill both, and any extra entries are ignored.
            if(complaintBean.getPicArray() != null){
                if(complaintBean.getPicArray().length>0){
                    Glide.with(DisplayUtil.appContext)
                            .load(complaintBean.getPicArray()[0])
                            .into(photoView1);
                }
                if(complaintBean.getPicArray().length>1){
                    Glide.with(DisplayUtil.appContext)
                            .load(complaintBean.getPicArray()[1])
                            .into(photoView2);
                }
            }
        }
    }

    /**
     * Shows the positiveButton argument as the message under a fixed title, with a single button
     * that only dismisses the dialog.
     */
    public void showMessageDialog(Activity activity, String positiveButton) {
        new AlertDialog.Builder(activity).setPositiveButton("确定", null)
                .setMessage(positiveButton).setTitle("提示").show();
    }

    /**
     * Must run before any photo tap, submit or activity result, since those read hostActivity and
     * the views stored here.
     */
    public void initViews(Activity activity, EditText contentEdit, ImageView photoView1, ImageView photoView2, TextView submitView) {
        this.hostActivity = activity;
        this.contentEdit = contentEdit;
        this.photoView1 = photoView1;
        this.photoView2 = photoView2;

        photoView1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    currentPhotoView = photoView1;
                    // Each tap names a new camera file from System.currentTimeMillis() plus ".jpg"
                    // under external storage, so earlier captures are not overwritten.
                    imageUri = Uri.fromFile(new File(Environment
                            .getExternalStorageDirectory(), System.currentTimeMillis() + ".jpg"));
                    showPickDialog(imageUri);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        photoView2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    currentPhotoView = photoView2;
                    imageUri = Uri.fromFile(new File(Environment
                            .getExternalStorageDirectory(), System.currentTimeMillis() + ".jpg"));
                    showPickDialog(imageUri);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        submitView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submitComplaint();
            }
        });

    }

    /**
     * Needs complaintBean set to a non-null value by showComplaint, since relateId reads it
     * without a check.
     */
    private void submitComplaint() {

        UserUtils.getUserUtils(new UserUtils.UserUidCallBrack() {
            @Override
            public void getUserUidSuccess(int phoneType, LoginBean.UserBean userBean) {

                HashMap<String, String> params = new HashMap<>();
                params.put("type", complaintType);
                params.put("relateId", complaintBean.getUserId()+"");
                params.put("userId", userBean.getId()+"");
                // The content is wrapped in literal quotes; picture URLs go as a JSON array
                // string, so two uploaded slots give ["url1","url2"], and the picArray key is left
                // out when no slot has a tag.
                params.put("content","\""+ contentEdit.getText().toString()+"\"");

                JsonArray jsonArray = new JsonArray();
                if (photoView1.getTag() != null) {
                    jsonArray.add((String)photoView1.getTag());
                }
                if (photoView2.getTag() != null) {
                    jsonArray.add((String) photoView2.getTag());
                }
                if(jsonArray.size()>0){
                    params.put("picArray",jsonArray.toString());
                }

                // Request code 0 is sent, and callback does not check the code.
                requester.sendJsonAction("userAppealService.save",params,callback, 0);
            }

            @Override
            public boolean getUserUidFail() {
                return false;
            }
        });
    }

    /**
     * Every reply is handled the same way whatever its request code.
     */
    BaseHttpRequest.HttpCallback callback = new BaseHttpRequest.HttpCallback() {
        @Override
        public void onHttpSuccess(int requestCode, Message message) {
            NetBeanJson netBeanJson = (NetBeanJson) message.obj;
            if (netBeanJson.isIsSuccess()) {
                //申诉成功
                Utils.showSuccessDialog("提示", hostActivity, "申诉成功", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        hostActivity.finish();
                    }
                });
            } else {
                //申诉失败
                DialogUtils.showDialogOfPrompt2(hostActivity, "申诉失败：" + netBeanJson.getDescription(), 1);
            }
        }

        @Override
        public void onHttpError(int requestCode, String errorMsg) {
            //申诉失败
            DialogUtils.showDialogOfPrompt(hostActivity, errorMsg);
        }
    };
    /**
     * Takes the value model holds when the field initializers run; it does not follow later
     * reassignments of model.
     */
    private final HttpClient requester = model;

    private void showPickDialog(final Uri imageUri) {

        new AlertDialog.Builder(hostActivity)
                .setItems(new String[]{"拍摄照片", "从相册选择"}, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Item 0 opens the camera with the URI prepared on the tap, item 1 opens
                        // the gallery.
                        switch (which) {
                            case 0:
                                openCamera(imageUri);
                                break;
                            case 1:
                                openGallery();
                                break;
                        }
                    }
                })
                .show();

    }

    public void openGallery() {

        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_PICK);
        intent.setType("image/*");
        hostActivity.startActivityForResult(intent, REQUEST_PICK_IMAGE);
    }

    public void openCamera(Uri imageUri) {
        Intent intent = new Intent();
        intent.setAction(MediaStore.ACTION_IMAGE_CAPTURE);
        // The camera writes to imageUri, and the capture branch of onActivityResult reads its path
        // back from that field.
        intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
        hostActivity.startActivityForResult(intent, REQUEST_CAPTURE_IMAGE);
    }

    public void onActivityResult(int requestCode, int resultCode, Intent intent) {

        // path stays empty when no branch resolves a file, which the check below uses to pick the
        // fallback lookup.
        String path = "";
        switch (requestCode) {
            case REQUEST_PICK_IMAGE:
                if (resultCode == Activity.RESULT_OK) {
                    try {
                        this.imageUri = intent.getData();
                        String[] filePathColumn = {MediaStore.Images.Media.DATA};

                        // Looks up the MediaStore DATA column for the picked URI; any exception,
                        // such as a null cursor, is printed and path stays empty.
                        Cursor cursor = hostActivity.getContentResolver().query(
                                imageUri, filePathColumn, null, null, null);
                        cursor.moveToFirst();
                        int columnIndex = cursor.getColumnIndex(filePathColumn[0]);
                        String picturePath = cursor.getString(columnIndex);
                        cursor.close();
                        path = picturePath;
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;
            case REQUEST_CAPTURE_IMAGE:
                if (resultCode == Activity.RESULT_OK) {  //pic拍摄图片
                    // The capture result takes the file path of the URI prepared on the photo tap,
                    // not anything from the returned intent.
                    path = imageUri.getPath();
                }
                break;
        }
        // Runs for any request code, including cancelled results, as long as an intent came back
        // or a path was found.
        if (intent != null || !TextUtils.isEmpty(path)) {
            // Second attempt, made only when an intent came back but no path was found:
            // Utils.geturi gives a URI and the same DATA column is queried.
            if (intent != null && TextUtils.isEmpty(path)) {
                Uri uri = Utils.geturi(intent);
                try {
                    String[] filePathColumn = {MediaStore.Images.Media.DATA};
                    Cursor cursor = hostActivity.getContentResolver().query(uri, filePathColumn, null, null, null);
                    cursor.moveToFirst();
                    int columnIndex = cursor.getColumnIndex(filePathColumn[0]);
                    String picturePath = cursor.getString(columnIndex);
                    cursor.close();
                    path = picturePath;
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            final UploadBitmap uploadBitmap = new UploadBitmap(hostActivity);
            // The upload runs when the result intent is non-null or a path was found.
            uploadBitmap.UploadNetBitmap(currentPhotoView, path, new UploadBitmap.UploadBitmapCallBack() {
                @Override
                public void Success(String url) {
                    // The tag is set only on success, and submit reads tags; Error does nothing,
                    // so the slot keeps any earlier tag.
                    currentPhotoView.setTag(url);
                }

                @Override
                public void Error(String error) { }
            });
        }
    }

    @Override
    public void release() {
        // Runs the base class release first, then drops this presenter's own callback reference.
        super.release();
        if (callback != null) {
            callback=null;
        }
    }


}
