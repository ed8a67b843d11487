/*
 * Manages a screen where the user edits up to six service pictures and a service introduction,
 * shown in a three-column grid backed by servicePics. Once initRecyclerView has the user id, the
 * stored pictures are fetched, and the list ends with a placeholder entry whose url is "0" while
 * it is not full. Camera or gallery picks either insert local paths before that placeholder or
 * replace the entry at editIndex. On save or upload, each local-path entry is uploaded in
 * parallel, the returned URLs are sorted back into list order and posted with any changed
 * introduction, and a delete for a replaced server picture is sent just before. The uploading
 * flag, editIndex and replacingPicId are shared state that the dialogs, activity results and HTTP
 * callbacks set and reset in turn.
 */
package com.bradavan.Appeal.presenter;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Environment;
import android.os.Message;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.bradavan.Appeal.R;
import com.bradavan.Appeal.base.BaseViewPresenter;
import com.bradavan.Appeal.base.HttpView;
import com.bradavan.Appeal.model.bean.local.AddServiceBeanList;
import com.bradavan.Appeal.model.bean.local.AddServicePicBean;
import com.bradavan.Appeal.model.bean.local.PicSortBean;
import com.bradavan.Appeal.model.bean.net.LoginBean;
import com.bradavan.Appeal.model.bean.net.NetBeanJson;
import com.bradavan.Appeal.model.http.BaseHttpRequest;
import com.bradavan.Appeal.model.http.ImageLoader;
import com.bradavan.Appeal.ui.adapter.ServicePicAdapter;
import com.bradavan.Development.app.DisplayUtil;
import com.bradavan.Development.util.DialogUtils;
import com.bradavan.Development.util.LogUtil;
import com.bradavan.Development.util.UploadBitmap;
import com.bradavan.Development.util.UserUtils;
import com.google.gson.Gson;
import com.yuyh.library.imgsel.ImgSelActivity;

import java.io.File;
import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * describe：服务图片界面P层
 */
public class AddServicePicPresenter extends BaseViewPresenter {
    private Activity hostActivity;
    /**
     * Entry whose url is "0". It is recreated on every list load and kept so the delete handler
     * can append the same object again when a full list drops to five.
     */
    private AddServicePicBean addPlaceholder;
    /**
     * Zero until UserUtils reports the logged-in user; every request built here sends it as a
     * string.
     */
    private int userId;
    private RecyclerView recyclerView;
    /**
     * Backing list shared with the adapter, so each change must be followed by a notify call.
     * Server pictures carry http urls, newly picked ones carry local file paths, and a placeholder
     * with url "0" sits last while fewer than six pictures are held.
     */
    private List<AddServicePicBean> servicePics;
    private ServicePicAdapter adapter;
    /**
     * Request codes for the gallery selector and the camera; onActivityResult dispatches on them
     * and returns early for any other code.
     */
    private static final int REQUEST_SELECT_IMAGES = 118;
    private static final int REQUEST_TAKE_PHOTO = 119;
    /**
     * The save and upload buttons set this flag to block a second submission. It is cleared by the
     * 130007 callback, by onHttpError, when an upload fails, or when there is nothing to send.
     */
    private boolean uploading;
    /**
     * Target file handed to the camera; the camera branch of onActivityResult reads the path from
     * here rather than from the returned intent.
     */
    private Uri photoUri;
    /**
     * Six threads, the same as the picture limit, so up to six uploads of one batch can run at
     * once.
     */
    private final ExecutorService uploadExecutor;
    private EditText introEditText;
    /**
     * Introduction last received from the server; both save paths compare against it to skip
     * unchanged text. Null until a non-empty introduction is loaded.
     */
    private String originalIntro;
    /**
     * -1 means picks are added as new entries; otherwise it is the position whose entry the next
     * pick replaces. Reset after the replacement or on cancel.
     */
    private int editIndex = -1;
    private com.yuyh.library.imgsel.ImgSelConfig imgSelConfig = null;
    private ImgSelImageLoader imageLoader = null;
    /**
     * -1 when no server picture is being replaced. Otherwise it holds that picture's id, which is
     * deleted on the server when the next batch is submitted and which blocks replacing a
     * different picture until then.
     */
    private int replacingPicId = -1;  // 记录被替换图片的ID
    private ProgressDialog progressDialog = null;

    //实例化
    public AddServicePicPresenter(HttpView view, Activity activity) {
        super(view, activity);
        hostActivity = activity;
        uploadExecutor = Executors.newFixedThreadPool(6);
        imageLoader = new ImgSelImageLoader(this);
    }

    /**
     * position is -1 from the add tile, so only replacements set editIndex and, for server
     * pictures, replacingPicId. These are set before the camera or selector opens so that
     * onActivityResult knows whether to replace or add.
     */
    private void showPicSourceDialog(int position) {
        new AlertDialog.Builder(activity)
                .setItems(new String[]{"拍摄照片", "从相册选择"}, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        switch (which) {
                            case 0: // 拍摄照片
                                if (position >= 0) {
                                    // Only server pictures (http urls) get a replacement id; a
                                    // local path being replaced is just overwritten, with no
                                    // server delete.
                                    if (servicePics.get(position).getUrl().startsWith("http")) {
                                        replacingPicId = servicePics.get(position).getId();
                                    }
                                    if (position != -1) {
                                        editIndex = position;
                                    }
                                }
                                // The file name is the current time in milliseconds, so each
                                // capture writes a new file in the root of external storage.
                                photoUri = Uri.fromFile(new File(Environment.getExternalStorageDirectory(),
                                        System.currentTimeMillis() + ".jpg"));
                                launchCamera(photoUri);
                                break;
                            case 1: // 从相册选择
                                if (position >= 0) {
                                    if (servicePics.get(position).getUrl().startsWith("http")) {
                                        replacingPicId = servicePics.get(position).getId();
                                    }
                                    if (position != -1) {
                                        editIndex = position;
                                    }
                                }
                                openImageSelector();
                                break;
                        }
                    }
                })
                .show();
    }

    /**
     * A replacement allows a single pick; an addition allows the free slots, 6 minus the entries
     * other than the placeholder. Example: two pictures plus the placeholder give size 3, so
     * maxNum is 6 - 2 = 4.
     */
    public void openImageSelector() {
        if (editIndex != -1) {
            imgSelConfig = new com.yuyh.library.imgsel.ImgSelConfig.Builder(imageLoader)
                    .multiSelect(true)
                    .btnBgColor(Color.parseColor("#2BC483"))
                    .btnTextColor(-1)
                    .statusBarColor(Color.parseColor("#D0D0D0"))
                    .backResId(R.drawable.back_black)
                    .title("图片")
                    .titleColor(Color.BLACK)
                    .titleBgColor(Color.parseColor("#ffffff"))
                    .needCamera(false)
                    .maxNum(1)
                    .build();
        } else {
            imgSelConfig = new com.yuyh.library.imgsel.ImgSelConfig.Builder(imageLoader)
                    .multiSelect(true)
                    .btnBgColor(Color.parseColor("#2BC483"))
                    .btnTextColor(Color.WHITE)
                    .statusBarColor(Color.parseColor("#D0D0D0"))
                    .backResId(R.drawable.back_black)
                    .title("图片")
                    .titleColor(Color.BLACK)
                    .titleBgColor(Color.parseColor("#ffffff"))
                    .needCamera(false)
                    .maxNum(6 - (servicePics.size() - 1)) // 剩余可选张数
                    .build();
        }
        // The selection returns through the host activity's result callback under
        // REQUEST_SELECT_IMAGES, and onActivityResult handles it when passed on.
        ImgSelActivity.startActivity(hostActivity, imgSelConfig, REQUEST_SELECT_IMAGES);
    }

    /**
     * Save button for the introduction. It requires non-empty text, then uploads any local
     * pictures and lets submitSortedPics send the introduction with the URLs. When there are no
     * local pictures, it posts the introduction alone if it differs from originalIntro.
     */
    public void bindIntroSaveButton(TextView btSave, EditText introEdit) {
        introEditText = introEdit;
        btSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TextUtils.isEmpty(introEdit.getText().toString().trim())) {
                    DisplayUtil.showToast("请输入服务简介！");
                } else if (!uploading) {
                    uploading = true;
                    // A size above 1 means something besides the lone placeholder is present.
                    if (servicePics != null && servicePics.size() > 1) {
                        List<AddServicePicBean> changes = new ArrayList<>();
                        for (int i = 0; i < servicePics.size(); i++) {
                            String url = servicePics.get(i).getUrl().toString();
                            // http entries are already on the server and "0" is the placeholder,
                            // so only local paths are collected for upload.
                            if (!url.startsWith("http") && !url.equals("0")) {
                                changes.add(servicePics.get(i));
                            }
                        }
                        if (changes.size() > 0) {
                            // A dialog is created only when none exists; the 130007 and
                            // upload-error paths dismiss it and set it back to null.
                            if (progressDialog == null) {
                                progressDialog = new ProgressDialog(hostActivity);
                                progressDialog.setMessage("上传中，请稍等");
                                progressDialog.setCanceledOnTouchOutside(false);
                                progressDialog.show();
                            }
                            // Results left over from an earlier failed batch are cleared first,
                            // because completion is detected by comparing the result count with
                            // this batch's size.
                            synchronized (uploadedPics) {
                                uploadedPics.clear();
                            }
                            for (int i = 0; i < changes.size(); i++) {
                                // Each task gets its index into changes, so results can be sorted
                                // back into list order whatever order the uploads finish in.
                                uploadExecutor.execute(new UploadPicTask(i, changes));
                            }
                        } else {
                            if (introEditText.getText().toString().equals(originalIntro)) {
                                DisplayUtil.showToast("内容没有变化");
                                uploading = false;
                            } else {
                                saveServiceIntro();
                            }
                        }
                    } else {
                        if (introEditText.getText().toString().equals(originalIntro)) {
                            DisplayUtil.showToast("内容没有变化");
                            uploading = false;
                        } else {
                            saveServiceIntro();
                        }
                    }
                }
            }
        });
    }

    /**
     * Posts only the introduction, wrapped in double quotes, under 130007. That callback clears
     * the uploading flag and shows the success alert, which finishes the activity.
     */
    private void saveServiceIntro() {
        HashMap<String, String> intromap = new HashMap<>();
        intromap.put("userId", userId + "");
        intromap.put("serviceIntro", "\"" + introEditText.getText().toString() + "\"");
        model.post("userServicePicService.saveUserServicePic", intromap, httpCallback, 130007);
    }

    /**
     * With EXTRA_OUTPUT set, the camera writes the image to uri, and the result comes back under
     * REQUEST_TAKE_PHOTO.
     */
    public void launchCamera(Uri uri) {
        Intent intent = new Intent();
        intent.setAction(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        hostActivity.startActivityForResult(intent, REQUEST_TAKE_PHOTO);
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A cancelled pick undoes what showPicSourceDialog set. Without this, the next add would
        // be treated as a replacement, and a server picture could be deleted without a new image.
        if (resultCode == Activity.RESULT_CANCELED) { // 处理取消操作
            if (editIndex != -1 && servicePics.get(editIndex).getUrl().startsWith("http")) {
                replacingPicId = -1;
            }
            editIndex = -1; // 必须重置编辑状态
            return;
        }
        switch (requestCode) {
            case REQUEST_SELECT_IMAGES:
                if (resultCode == Activity.RESULT_OK) {
                    List<String> pathList = data.getStringArrayListExtra("result");
                    if (pathList != null && pathList.size() > 0) {
                        // A replacement takes only the first path; the selector was limited to one
                        // pick when editIndex was set.
                        if (editIndex != -1) {  // 替换操作
                            String path = pathList.get(0);
                            for (int i = 0; i < servicePics.size(); i++) {
                                if (i == editIndex) {
                                    servicePics.get(editIndex).setUrl(path);
                                    editIndex = -1;
                                }
                            }
                        } else {  // 新增操作
                            List<AddServicePicBean> list = new ArrayList<>();
                            for (String httpUrl : pathList) {
                                list.add(new AddServicePicBean(httpUrl));
                            }
                            // New pictures go in before the last entry, which is the placeholder
                            // while the list is not full.
                            servicePics.addAll(servicePics.size() - 1, list);
                        }
                    }
                }
                break;
            case REQUEST_TAKE_PHOTO:
                if (resultCode == Activity.RESULT_OK) {
                    // The path comes from photoUri, saved at launch; an empty path returns before
                    // the list or adapter is touched.
                    String path = photoUri.getPath();
                    if (!TextUtils.isEmpty(path)) {
                        if (editIndex != -1) {
                            for (int i = 0; i < servicePics.size(); i++) {
                                if (i == editIndex) {
                                    servicePics.get(editIndex).setUrl(path);
                                    break;
                                }
                            }
                            editIndex = -1;
                        } else {
                            servicePics.add(servicePics.size() - 1, new AddServicePicBean(path));
                        }
                    } else {
                        return;
                    }
                }
                break;
            default:
                return;
        }
        // Example: five pictures plus the placeholder make six entries, and adding one makes
        // seven, so the placeholder is removed and six pictures remain. Breaking right after the
        // remove ends the loop before the iterator moves on over the changed list.
        if (servicePics.size() > 6) {
            for (AddServicePicBean bean : servicePics) {
                if (bean.getUrl().equals("0")) {
                    servicePics.remove(bean);
                    break;
                }
            }

        } else if (servicePics.size() >= 2) {
            // With two to six entries, the placeholder is removed and added again at the end, so
            // it stays last after an insertion.
            for (AddServicePicBean bean : servicePics) {
                if (bean.getUrl().equals("0")) {
                    servicePics.remove(bean);
                    servicePics.add(servicePics.size(), bean);
                    break;
                }
            }
        }
        // A full refresh is used because one result may change, insert and move entries together.
        adapter.notifyDataSetChanged();
    }

    /**
     * 定义好adaper和presenter的关系
     *
     * @param recyclerView
     */
    public void initRecyclerView(RecyclerView recyclerView) {
        // Sets up a three-column grid. The list and adapter are created only on the first call, so
        // the adapter keeps pointing at the same list object that later loads refill.
        this.recyclerView = recyclerView;
        this.recyclerView.setLayoutManager(new GridLayoutManager(hostActivity.getApplicationContext(), 3));

        if (servicePics == null) {
            servicePics = new ArrayList<>();
        }
        if (adapter == null) {
            adapter = new ServicePicAdapter(servicePics);
            adapter.setListener(picClickListener);
            this.recyclerView.setAdapter(adapter);
        }

        // The pictures are requested only after the user id arrives, since the request sends it;
        // if the lookup fails, nothing is loaded.
        UserUtils.getUserUtils(new UserUtils.UserUidCallBrack() {
            @Override
            public void getUserUidSuccess(int errCode, LoginBean.UserBean user) {
                userId = user.getUserId();
                loadServicePics();
            }

            @Override
            public boolean getUserUidFail() {
                return false;
            }
        });
    }

    //已有图片的网络解析
    private void loadServicePics() {
        // Requests the stored pictures and introduction under 130005. Its handler rebuilds the
        // whole list, so local entries not yet uploaded are dropped on reload.
        HashMap<String, String> map = new HashMap<>();
        map.put("userId", userId + "");
        model.post("userServicePicService.listUserServicePic", map, httpCallback, 130005);
    }

    /**
     * Upload button that does not require introduction text; submitSortedPics still adds the
     * introduction when it is non-empty and changed.
     */
    public void bindUploadButton(TextView upload) {
        upload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!uploading) {
                    uploading = true;
                    if (servicePics != null && servicePics.size() > 1) {
                        // 仅收集本地路径（跳过HTTP和占位符）
                        List<AddServicePicBean> changes = new ArrayList<>();
                        for (int i = 0; i < servicePics.size(); i++) {
                            String url = servicePics.get(i).getUrl().toString();
                            if (!url.startsWith("http") && !url.equals("0")) {
                                changes.add(servicePics.get(i));
                            }
                        }
                        if (changes.size() > 0) {
                            if (progressDialog == null) {
                                progressDialog = new ProgressDialog(hostActivity);
                                progressDialog.setMessage("上传中，请稍等");
                                progressDialog.setCanceledOnTouchOutside(false);
                                progressDialog.show();
                            }
                            synchronized (uploadedPics) {
                                uploadedPics.clear();
                            }
                            for (int i = 0; i < changes.size(); i++) {
                                uploadExecutor.execute(new UploadPicTask(i, changes));
                            }
                        } else {
                            DisplayUtil.showToast("没有可上传的服务图片");
                            uploading = false;
                        }
                    } else {
                        DisplayUtil.showToast("没有可上传的服务图片");
                        uploading = false;
                    }
                }
            }
        });
    }

    /**
     * Called by the upload callback that completes the batch, while it holds the uploadedPics
     * lock; does nothing for a null or empty list.
     */
    private void submitSortedPics(List<PicSortBean> uploadedPics) {
        if (uploadedPics != null && uploadedPics.size() > 0) {
            if (replacingPicId != -1) {
                // The delete for the replaced server picture is sent along with the save. Its
                // 130008 callback clears replacingPicId and reloads the list.
                deleteServicePic(replacingPicId);
            }
            // 根据索引排序
            if (uploadedPics.size() >= 2) {
                // Example: uploads finishing as indexes 2, 0, 1 are sorted to 0, 1, 2, which is
                // the order the local pictures had in servicePics.
                Collections.sort(uploadedPics, new Comparator<PicSortBean>() {
                            @Override
                            public int compare(PicSortBean o1, PicSortBean o2) {
                                return o1.getIndex() - o2.getIndex();
                            }
                        }
                );
            }
            // 按排序后的顺序生成URL字符串
            StringBuilder sb = new StringBuilder();
            // Builds a JSON-style array of quoted URLs; URLs a and b give ["a","b"]. The closing
            // bracket is appended with the last element, which the size check above guarantees
            // exists.
            sb.append("[");
            for (int i = 0; i < uploadedPics.size(); i++) {
                if (i == (uploadedPics.size() - 1)) {
                    sb.append("\"");
                    sb.append(uploadedPics.get(i).getUrl());
                    sb.append("\"");
                    sb.append("]");
                } else {
                    sb.append("\"");
                    sb.append(uploadedPics.get(i).getUrl());
                    sb.append("\"");
                    sb.append(",");
                }
            }
            LogUtil.e("服务图片 顺序 ： ", sb.toString());
            HashMap<String, String> map = new HashMap<>();
            map.put("userId", userId + "");
            map.put("urls", sb.toString());
            // The introduction is added only when present and different from originalIntro, so
            // unchanged text is not resent with the pictures.
            if (introEditText != null && !TextUtils.isEmpty(introEditText.getText().toString().trim())
                    && !introEditText.getText().toString().equals(originalIntro)) {
                map.put("serviceIntro", "\"" + introEditText.getText().toString() + "\"");
            }
            model.post("userServicePicService.saveUserServicePic", map, httpCallback, 130007);
            // Cleared while the caller still holds the lock, so the next batch starts from an
            // empty list.
            uploadedPics.clear();
        }
    }

    //http回调
    BaseHttpRequest.HttpCallback httpCallback = new BaseHttpRequest.HttpCallback() {
        @Override
        public void onHttpSuccess(int code, Message message) {
            // The request code passed to each post selects a branch below, and the response
            // arrives as a NetBeanJson in message.obj.
            NetBeanJson netBeanJson = (NetBeanJson) message.obj;
            switch (code) {
                case 130005:
                    if (netBeanJson.isIsSuccess()) {
                        if (netBeanJson.getData() != null) {
                            // The list is cleared and refilled in place rather than replaced,
                            // because the adapter holds this same list object.
                            Gson g = new Gson();
                            AddServiceBeanList addServiceBeanList = g.fromJson(netBeanJson.getData(), AddServiceBeanList.class);
                            List<AddServicePicBean> userServicePics = addServiceBeanList.getUserServicePics();
                            if (servicePics != null && servicePics.size() > 0) {
                                servicePics.clear();
                            }
                            // A new placeholder is created on every load and appended only when
                            // fewer than six pictures came back, or when none did.
                            addPlaceholder = new AddServicePicBean("0");
                            if (userServicePics != null && userServicePics.size() > 0) {
                                for (AddServicePicBean bean : userServicePics) {
                                    servicePics.add(bean);
                                }
                                if (servicePics.size() < 6) {
                                    servicePics.add(addPlaceholder);
                                }
                            } else {
                                servicePics.add(addPlaceholder);
                            }
                            if (adapter != null) {
                                adapter.notifyDataSetChanged();
                            }
                            // originalIntro changes only when the server returns text, so an empty
                            // server introduction leaves both it and the edit box as they were.
                            if (!TextUtils.isEmpty(addServiceBeanList.getServiceIntro())) {
                                introEditText.setText(addServiceBeanList.getServiceIntro());
                                originalIntro = addServiceBeanList.getServiceIntro();
                            }
                        }
                    } else {
                        LogUtil.e("获取已有服务图片失败 ： ", netBeanJson.getDescription());
                    }
                    break;
                case 130007:
                    // The save result ends any batch: the dialog is closed and uploading is
                    // cleared whether the server accepted or rejected the save.
                    if (progressDialog != null && progressDialog.isShowing()) {
                        progressDialog.dismiss();
                        progressDialog = null;
                    }
                    uploading = false;
                    if (netBeanJson.isIsSuccess()) {
                        // On success, the alert dismisses itself and finishes the activity after
                        // 1.7 seconds.
                        showSweetAlert(hostActivity, "提交成功", SweetAlertDialog.SUCCESS_TYPE);
                    } else {
                        DialogUtils.showDialogOfPrompt(hostActivity, netBeanJson.getDescription());
                        LogUtil.e("提交失败 ： ", netBeanJson.getDescription());
                    }
                    break;
                case 130008:
                    if (netBeanJson.isIsSuccess()) {
                        // The reload replaces servicePics with the server's current list.
                        DialogUtils.showDialogOfPrompt2(hostActivity, "删除成功", 2);
                        replacingPicId = -1;
                        loadServicePics();
                    } else {
                        DialogUtils.showDialogOfPrompt(hostActivity, netBeanJson.getDescription());
                        LogUtil.e("删除服务图片失败 ： ", netBeanJson.getDescription());
                    }
                    break;
            }
        }

        @Override
        public void onHttpError(int code, String message) {
            // Any failed request clears uploading so the buttons respond again.
            DialogUtils.showDialogOfPrompt(hostActivity, message);
            uploading = false;
            LogUtil.e("AddServicePicFragmentPresenter  onHttpError： ", message);
        }
    };

    /**
     * Sends a one-element id array, so id 12 gives picIds "[12]", under 130008.
     */
    private void deleteServicePic(int id) {
        HashMap<String, String> deletemap = new HashMap<>();
        deletemap.put("userId", userId + "");
        deletemap.put("picIds", "[" + id + "]");
        model.post("userServicePicService.deleteUserServicePic", deletemap, httpCallback, 130008);
    }

    //adapter点击事件
    ServicePicAdapter.ServicePicListener picClickListener = new ServicePicAdapter.ServicePicListener() {
        @Override
        public void onAddClick(int position) {
            // The add tile always starts an addition, never a replacement, so position is ignored
            // and -1 is passed.
            showPicSourceDialog(-1);
        }

        @Override
        public void onDeleteClick(final int position) {
            android.support.v7.app.AlertDialog.Builder dialog = new android.support.v7.app.AlertDialog.Builder(hostActivity)
                    .setTitle("提示")
                    .setMessage("是否删除该图片？")
                    .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // Server pictures, and every picture while a replacement is pending,
                            // are deleted by id on the server and the list then reloads. Only
                            // local pictures with no pending replacement are removed from the list
                            // directly.
                            AddServicePicBean bean = servicePics.get(position);
                            if (bean.getId() == replacingPicId) {
                                deleteServicePic(replacingPicId);
                            } else {
                                if (replacingPicId != -1 || bean.getUrl().startsWith("http")) {
                                    deleteServicePic(bean.getId());
                                } else {
                                    // The local entry is found by matching url, so among duplicate
                                    // paths the first one is removed.
                                    for (AddServicePicBean servicePicBean : servicePics) {
                                        if (servicePicBean.getUrl().equals(bean.getUrl())) {
                                            servicePics.remove(servicePicBean);
                                            adapter.notifyItemRemoved(position);
                                            adapter.notifyItemRangeChanged(0,servicePics.size());
                                            // With one entry left, any stored replacement position
                                            // is dropped.
                                            if (servicePics.size() == 1) {
                                                editIndex = -1;
                                            }
                                            break;
                                        }
                                    }
                                    // Example: a full list of six pictures has no placeholder.
                                    // Deleting one leaves five, so the placeholder is appended
                                    // again to offer an add slot.
                                    if (servicePics.size() == 5 && !servicePics.contains(addPlaceholder)) {
                                        servicePics.add(addPlaceholder);
                                        adapter.notifyItemInserted(servicePics.size() - 1);
                                    }
                                }
                            }
                        }
                    })
                    .setNegativeButton("取消", null);
            dialog.show();

        }

        @Override
        public void onEditClick(final int position) {
            android.support.v7.app.AlertDialog.Builder dialog = new android.support.v7.app.AlertDialog.Builder(hostActivity)
                    .setTitle("提示")
                    .setMessage("是否更换该图片？")
                    .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // replacingPicId holds a single id, so only one server picture can be
                            // replaced per submission; choosing the same picture again is allowed.
                            if (replacingPicId != -1 && replacingPicId != servicePics.get(position).getId()) {
                                DisplayUtil.showToast("您已更换一张图片，请先上传");
                            } else {
                                // Pictures with status 1 are refused, with a toast saying reviewed
                                // pictures cannot be changed.
                                if (servicePics.get(position).getStatus() != 1) {
                                    showPicSourceDialog(position);
                                } else {
                                    DisplayUtil.showToast("已审核服务图片不能更改");
                                }
                            }
                        }
                    })
                    .setNegativeButton("取消", null);
            dialog.show();
        }

        @Override
        public void onDetailClick(int position) {
            // optRemark supplies the rejection text shown in the dialog; without it, a toast says
            // there is no rejection information.
            String info = servicePics.get(position).getOptRemark();
            if (!TextUtils.isEmpty(info)) {
                android.support.v7.app.AlertDialog.Builder dialog = new android.support.v7.app.AlertDialog.Builder(hostActivity)
                        .setTitle("提示")
                        .setMessage(info + ",请重新上传提交！")
                        .setPositiveButton("确定", null)
                        .setNegativeButton("取消", null);
                dialog.show();
            } else {
                DisplayUtil.showToast("暂无驳回信息！");
            }
        }
    };

    @Override
    public void release() {
        // Drops the references to the list, adapter, views, callbacks, activity and selector
        // config, so the presenter stops holding them after the screen closes.
        super.release();
        if (adapter != null) {
            servicePics.clear();
            adapter = null;
        }
        if (recyclerView != null) {
            recyclerView = null;
        }
        if (httpCallback != null) {
            httpCallback = null;
            view = null;
            listener = null;
        }
        if (picClickListener != null) {
            picClickListener = null;
        }
        if (activity != null) {
            activity = null;
            hostActivity = null;
        }
        if (imgSelConfig != null) {
            imageLoader = null;
            imgSelConfig = null;
        }
        if (addPlaceholder != null) {
            addPlaceholder = null;
        }
        if (servicePics != null && servicePics.size() > 0) {
            servicePics.clear();
            servicePics = null;
        }
        if (progressDialog != null) {
            progressDialog = null;
        }
    }

    //上传图片任务
    class UploadPicTask implements Runnable {
        /**
         * index is this picture's position in the batch list; pics is that whole batch, and its
         * size is the count that marks every upload as done.
         */
        private int index;
        private List<AddServicePicBean> pics;

        public UploadPicTask(int index, List<AddServicePicBean> pics) {
            this.index = index;
            this.pics = pics;
        }

        @Override
        public void run() {
            new UploadBitmap(null).UploadServicePicBitmap(pics.get(index).getUrl(), new UploadBitmap.UploadBitmapCallBack() {
                @Override
                public void Success(String httpPath) {
                    // uploadedPics is a plain ArrayList and tasks add to it from several threads,
                    // one per upload, so every access holds its lock.
                    synchronized (uploadedPics) {
                        uploadedPics.add(new PicSortBean(index, httpPath));
                        // If any upload fails, the count never reaches the batch size. In that case
                        // no save is posted and the error handler releases the busy flag.
                        if (uploadedPics.size() == pics.size()) {
                            submitSortedPics(uploadedPics);
                        }
                    }
                }

                @Override
                public void Error(String errorText) {
                    synchronized (uploadedPics) {
                        uploadedPics.clear();
                    }
                    // The dialog and flag are reset on the UI thread so the upload buttons can
                    // start a new batch.
                    hostActivity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (progressDialog != null && progressDialog.isShowing()) {
                                progressDialog.dismiss();
                            }
                            progressDialog = null;
                            uploading = false;
                        }
                    });
                    DialogUtils.showDialogOfPrompt(hostActivity, errorText);
                }
            });
        }
    }

    // 保存上传结果并排序
    private List<PicSortBean> uploadedPics = new ArrayList<>();

    //弹窗设置
    public static void showSweetAlert(final Activity activity, String error, int alrertType) {
        // Does nothing for empty text. Otherwise it shows the alert and, 1.7 seconds later,
        // dismisses it and finishes the given activity.
        if (!TextUtils.isEmpty(error)) {
            final SweetAlertDialog sweetAlertDialog = new SweetAlertDialog(activity, alrertType);
            sweetAlertDialog.getProgressHelper().setBarColor(Color.parseColor("#A5DC86"));
            sweetAlertDialog.setTitleText(error);
            sweetAlertDialog.setCancelable(true);
            sweetAlertDialog.show();
            try {
                // Reflection reaches the library's private confirm button and title view to hide
                // the button and let the title wrap. If a field is missing, the exception is
                // printed and the dialog keeps whatever was applied before that point.
                Class clazz = sweetAlertDialog.getClass();
                Field field2 = clazz.getDeclaredField("mConfirmButton");
                field2.setAccessible(true);
                Button mConfirmButton = (Button) field2.get(sweetAlertDialog);
                mConfirmButton.setVisibility(View.GONE);
                Field filed = clazz.getDeclaredField("mTitleTextView");
                filed.setAccessible(true);
                TextView mTitleTextView = (TextView) filed.get(sweetAlertDialog);
                mTitleTextView.setSingleLine(false);
            } catch (NoSuchFieldException e) {
                e.printStackTrace();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            }
            // The wait runs on a plain thread so the UI thread is not blocked; the dismissal and
            // finish are posted back to the UI thread.
            new Thread(new Runnable() {
                @Override
                public void run() {
                    // 1.7秒后关闭dialog并结束界面
                    SystemClock.sleep(1700);
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            sweetAlertDialog.dismiss();
                            activity.finish();
                        }
                    });
                }
            }).start();
        }

    }

    /**
     * Image loader handed to the selector; it loads each thumbnail path through the app's
     * ImageLoader singleton and holds the presenter only through a weak reference.
     */
    private static class ImgSelImageLoader implements com.yuyh.library.imgsel.ImageLoader {
        private WeakReference<AddServicePicPresenter> presenterRef;

        public ImgSelImageLoader(AddServicePicPresenter presenter) {
            this.presenterRef = new WeakReference<>(presenter);
        }

        @Override
        public void displayImage(Context context, String path, ImageView imageView) {
            // 使用ImageLoader设置图片
            ImageLoader.getInstance().load(path, imageView);
        }
    }
}
