/*
 * Lets the user fill a grid of service-image slots from the camera or the gallery, then upload
 * them. initListener creates the presenter and, once the user id is known, asks it to load images.
 * setAdapter and setServiceImgs receive the adapter and the slot list. Tapping an empty slot asks
 * for a source, and onActivityResult resolves a file path and stores it in that slot. The done
 * button confirms, uploads every non-empty path, and shows the result on the same dialog.
 */
package com.bradavan.Appeal.ui.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.bradavan.Appeal.R;
import com.bradavan.Appeal.contract.ContactContracts;
import com.bradavan.Appeal.model.bean.net.LoginBean;
import com.bradavan.Appeal.model.bean.net.ServiceImgBean;
import com.bradavan.Appeal.presenter.ServiceImagePresenter;
import com.bradavan.Appeal.ui.adapter.ServiceImgAdapter;
import com.bradavan.Development.app.BaseActivity;
import com.bradavan.Development.base.ItemClickSupport;
import com.bradavan.Development.util.DialogUtils;
import com.bradavan.Development.util.UserUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class AddServiceImgActivity extends BaseActivity implements ContactContracts.ContactView {
    @Bind(R.id.rv_addimg)
    RecyclerView rvAddimg;
    private List<ServiceImgBean> serviceImgs;
    private ServiceImgAdapter adapter;
    /**
     * Request codes that onActivityResult uses to tell a gallery pick from a camera capture.
     */
    private static final int REQUEST_PICK = 126;
    private static final int REQUEST_CAPTURE = 127;
    /**
     * Slot tapped most recently; onActivityResult writes the chosen path into it.
     */
    private ServiceImgBean currentImg;
    /**
     * Set to the camera output file before capture so its path can be read back on return; a
     * gallery pick overwrites it with the picked content URI.
     */
    private Uri imageUri;
    private String userId;
    private ServiceImagePresenter presenter;
    /**
     * Cleared before each upload, then passed to every uploadImage call and afterwards to
     * onImagesChanged.
     */
    private List<String> uploadPaths = new ArrayList();//上传服务图片的路径
    /**
     * The confirm dialog, kept so it can show progress and then the success or failure state.
     */
    private SweetAlertDialog uploadDialog;

    @Override
    public int getLayoutId() {
        return R.layout.activity_add_serviceimg;
    }

    @Override
    public void initView() {
        ButterKnife.bind(this);
    }

    @Override
    public void initData() {
        // Uses adapter, so setAdapter must already have run before initData.
        adapter.setOnItemClickListener(new ItemClickSupport.ItemClickListener() {
            @Override
            public void onItemClick(View v, int position, long id) {
                currentImg = serviceImgs.get(position);
                // Only a slot without a picture opens the source chooser; tapping a filled slot
                // does nothing.
                if (TextUtils.isEmpty(currentImg.getPicturePath())) {
                    // The camera writes to a new file at the root of external storage, named by
                    // the current time in milliseconds.
                    imageUri = Uri.fromFile(new File(Environment.getExternalStorageDirectory(),
                            System.currentTimeMillis() + ".jpg"));
                    showImageSourceDialog(imageUri);
                }
            }
        });
    }

    @Override
    public void initListener() {
        presenter = new ServiceImagePresenter(this, this);
        UserUtils.getUserUtils(new UserUtils.UserUidCallBrack() {
            @Override
            public void getUserUidSuccess(int code, LoginBean.UserBean userBean) {
                presenter.loadImages(userBean.getId() + "");
                // Kept for onImagesChanged when the upload runs.
                userId = userBean.getId() + "";
            }

            @Override
            public boolean getUserUidFail() {
                return false;
            }
        });
    }

    @Override
    public void onViewClick(View v, int position) {

    }

    @Override
    public void setAdapter(ItemClickSupport adapter) {
        this.adapter = (ServiceImgAdapter) adapter;
        rvAddimg.setAdapter(adapter);
        // Three columns per row.
        rvAddimg.setLayoutManager(new GridLayoutManager(this, 3));
    }

    @Override
    public void setServiceImgs(List images) {
        this.serviceImgs = images;

    }

    @Override
    public void onImagesUploaded(List<String> paths) {

    }

    @Override
    public void onUploadSuccess() {
        // Turns the progress dialog into a success dialog and removes the confirm listener that
        // started the upload, so confirming does not upload again.
        uploadDialog.setTitleText("\u4e0a\u4f20\u670d\u52a1\u56fe\u7247\u6210\u529f")
                .setConfirmClickListener(null)
                .changeAlertType(SweetAlertDialog.SUCCESS_TYPE);
        uploadDialog.showCancelButton(false);
    }

    @Override
    public void onUploadFailed(String error) {
        // The confirm listener set in onViewClicked stays attached, so pressing the renamed
        // confirm button runs uploadAllImages again.
        uploadDialog.setTitleText("\u4e0a\u4f20\u670d\u52a1\u56fe\u7247\u5931\u8d25")
                .setConfirmText("\u91cd\u65b0\u4e0a\u4f20")
                .changeAlertType(SweetAlertDialog.ERROR_TYPE);
        uploadDialog.showCancelButton(true);
    }


    private void showImageSourceDialog(final Uri imageUri) {
        //从相册选择或者拍摄照片？
        new AlertDialog.Builder(this)
                .setItems(new String[]{"\u62cd\u6444\u7167\u7247", "\u4ece\u76f8\u518c\u9009\u62e9", "\u53d6\u6d88"}, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The third item, and any other index, matches no case and only closes the
                        // dialog.
                        switch (which) {
                            case 0:
                                captureImage(imageUri);
                                break;
                            case 1:
                                pickFromGallery();
                                break;
                        }
                    }
                })
                .show();
    }

    private void pickFromGallery() {

        Intent imageIntent = new Intent();
        imageIntent.setAction(Intent.ACTION_PICK);
        imageIntent.setType("image/*");
        startActivityForResult(imageIntent, REQUEST_PICK);

    }

    private void captureImage(Uri imageUri) {
        Intent imageIntent = new Intent();
        imageIntent.setAction(MediaStore.ACTION_IMAGE_CAPTURE);

        // The camera app saves the image to imageUri, so for REQUEST_CAPTURE the returned intent
        // is not read.
        imageIntent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
        startActivityForResult(imageIntent, REQUEST_CAPTURE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        // The path stays empty, and nothing is added, for a cancelled result, an unknown request
        // code or a failed lookup.
        String path = "";
        switch (requestCode) {
            case REQUEST_PICK://相册
                if (resultCode == RESULT_OK) {//是否选择，没选择就不会继续
                    try {
                        // The file path comes from the DATA column of the row behind the picked
                        // content URI.
                        imageUri = data.getData();
                        String[] proj = {MediaStore.Images.Media.DATA};
                        Cursor cursor = getContentResolver().query(imageUri, proj, null, null, null);
                        cursor.moveToFirst();
                        int actual_image_column_index = cursor.getColumnIndex(proj[0]);
                        path = cursor.getString(actual_image_column_index);
                        cursor.close();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;
            case REQUEST_CAPTURE://拍照
                if (resultCode == RESULT_OK) {//是否成功
                    // imageUri was built with Uri.fromFile, so its path is the file path of the
                    // captured image.
                    path = this.imageUri.getPath();
                }
                break;
        }
        if (!TextUtils.isEmpty(path)) {
            addPicturePath(path);
        }
    }

    private void addPicturePath(String picturePath) {
        currentImg.setPicturePath(picturePath);
        // Example: filling a slot when the list holds 5 entries adds an empty sixth slot; filling
        // a slot when it already holds 6 adds nothing.
        if (serviceImgs.size() < 6) {
            serviceImgs.add(new ServiceImgBean());
        }
        adapter.notifyDataSetChanged();
    }

    @OnClick(R.id.tv_completed)
    public void onViewClicked() {
        if (serviceImgs.size() > 1) {//至少上传一张,点击完成上传
            new SweetAlertDialog(this, SweetAlertDialog.WARNING_TYPE)
                    .setTitleText("\u786e\u5b9a\u4e0a\u4f20\u5f53\u524d\u670d\u52a1\u56fe\u7247?")
                    .setConfirmText("\u786e\u5b9a")
                    .setCancelText("\u53d6\u6d88")
                    .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                        @Override
                        public void onClick(SweetAlertDialog sweetAlertDialog) {
                            // Saved so onUploadSuccess and onUploadFailed can update this same
                            // dialog.
                            uploadDialog = sweetAlertDialog;
                            sweetAlertDialog.changeAlertType(SweetAlertDialog.PROGRESS_TYPE);
                            sweetAlertDialog.setTitleText("\u6b63\u5728\u4e0a\u4f20\u670d\u52a1\u56fe\u7247")
                                    .showCancelButton(false);
                            uploadAllImages();//上传图片
                        }
                    }).show();

        } else {
            DialogUtils.showDialogOfPrompt2(this, "\u81f3\u5c11\u4e0a\u4f20\u4e00\u5f20\u56fe\u7247", SweetAlertDialog.WARNING_TYPE);
        }

    }

    private void uploadAllImages() {
        // Cleared first so a retry after a failure does not keep paths from the earlier attempt.
        uploadPaths.clear();
        for (int i = 0; i < serviceImgs.size(); i++) {
            String picturePath = serviceImgs.get(i).getPicturePath();
            if (!TextUtils.isEmpty(picturePath))
                presenter.uploadImage(picturePath, uploadPaths);//循环上传图片
        }
        // Called straight after the loop, with whatever uploadPaths holds at that moment.
        presenter.onImagesChanged(uploadPaths, userId);
    }
}
