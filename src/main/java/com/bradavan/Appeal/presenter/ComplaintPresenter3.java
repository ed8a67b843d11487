/*
 * Runs a complaint form with a type spinner, a detail spinner, two picture buttons and a submit
 * button. init wires the spinners and picture buttons. Choosing the service type swaps the detail
 * options from fixed reasons to tags fetched over HTTP. A picture button opens a camera-or-gallery
 * chooser; handlePhotoResult uploads the chosen image and stores the returned URL as that button's
 * tag. Submit validates, then sends the form and those URLs through the shared httpCallback. init
 * must run before submit, and fillFromIntent should run before the service type is chosen so
 * userId and userType are set.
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
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import com.bradavan.Appeal.base.BaseViewPresenter;
import com.bradavan.Appeal.base.HttpView;
import com.bradavan.Appeal.model.bean.net.AddTagsListBean;
import com.bradavan.Appeal.model.bean.net.LoginBean;
import com.bradavan.Appeal.model.bean.net.NetBeanJson;
import com.bradavan.Appeal.model.http.HttpClient;
import com.bradavan.Appeal.model.http.BaseHttpRequest.HttpCallback;
import com.bradavan.Appeal.ui.adapter.StringSpinnerAdapter;
import com.bradavan.Development.util.DialogUtils;
import com.bradavan.Development.util.LogUtil;
import com.bradavan.Development.util.UploadBitmap;
import com.bradavan.Development.util.UserUtils;
import com.bradavan.Development.util.Utils;
import com.google.gson.Gson;
import com.google.gson.JsonArray;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ComplaintPresenter3 extends BaseViewPresenter {
    /**
     * Request codes passed to startActivityForResult; handlePhotoResult uses them to tell a
     * gallery pick from a camera capture.
     */
    private static final int REQUEST_PICK_IMAGE = 0x7e;
    private static final int REQUEST_CAPTURE_IMAGE = 0x7f;
    /**
     * ownerActivity shows the validation prompts; pageActivity, set only in init, hosts dialogs,
     * started activities and content-resolver queries.
     */
    private Activity ownerActivity;
    private Activity pageActivity;
    private final HttpClient httpModel;
    private ImageView picView1, picView2;
    /**
     * Remembers which picture button started the current pick, so the upload result is written to
     * that button's tag.
     */
    private ImageView currentPicView;

    /**
     * For a capture, holds the target file URI that handlePhotoResult reads back as the picture
     * path; a gallery pick overwrites it with the returned content URI.
     */
    private Uri photoUri;
    /**
     * A value of 0 selects the user tag service in loadTags; any other value, including the
     * default 3 from fillFromIntent, selects the enterprise service.
     */
    private int userType;
    private String userId;

    public ComplaintPresenter3(HttpView httpView, Activity activity) {
        super(httpView, activity);
        // The same client object as the base class's model field, kept under a final name for use
        // inside the callbacks.
        this.httpModel = model;
        this.ownerActivity = activity;
    }

    public void bindSubmitListener(final Spinner typeSpinner, final EditText nameInput, final EditText mobileInput,
                                   final Spinner detailSpinner, final EditText contentInput, ImageView picButton1, ImageView picButton2, TextView submitButton) {
        submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The type spinner's tag holds the selected option text, set in its item listener;
                // the first option is the placeholder prompt.
                if (((String) typeSpinner.getTag()).equals("请选择投诉类型")) {
                    DialogUtils.showDialogOfPrompt2(ownerActivity, "请完善信息", 3);
                    return;
                }
                // A service complaint also needs the tag list loaded and a detail position that
                // indexes into it, because submit reads tags at that position.
                if (((String) typeSpinner.getTag()).contains(serviceKeyword) && (tags == null
                        || detailSpinner.getSelectedItemPosition() < 0
                        || detailSpinner.getSelectedItemPosition() >= tags.size())) {
                    DialogUtils.showDialogOfPrompt2(ownerActivity, "请完善信息", 3);
                    return;
                }

                submitComplaint(typeSpinner, nameInput, mobileInput, detailSpinner, contentInput);
            }
        });
    }

    /**
     * The parameters are filled inside the UserUtils callback, so the request goes out only once a
     * user is supplied; on failure nothing is sent.
     */
    private void submitComplaint(Spinner typeSpinner, EditText nameInput, EditText mobileInput, Spinner detailSpinner, EditText contentInput) {
        final HashMap<String, String> params = new HashMap<>();
        UserUtils.getUserUtils(new UserUtils.UserUidCallBrack() {
            @Override
            public void getUserUidSuccess(int type, LoginBean.UserBean userBean) {
                params.put("userId", userBean.getId() + "");
                params.put("mobile", mobileInput.getText().toString());
                // Service complaints send type 1 and the selected tag's tagId as title; user
                // complaints send type 2 and the reason text from the detail spinner's tag.
                if (((String) typeSpinner.getTag()).contains("服务")) {
                    params.put("type", "1");
                    params.put("title", "\"" + tags.get(detailSpinner.getSelectedItemPosition()).tagId + "\"");

                } else {
                    params.put("type", "2");
                    params.put("title", "\"" + detailSpinner.getTag() + "\"");
                }
                // Title and content are wrapped in literal double quotes, while userId and mobile
                // are sent bare.
                params.put("content", "\"" + contentInput.getText() + "\"");

                String spinnerString = (String) typeSpinner.getTag();

                // Picture URLs come from the button tags set after a successful upload. If only
                // the second picture was uploaded, the array is ["url2"]; with no uploads,
                // picArray is left out.
                JsonArray pics = new JsonArray();
                if (picView1.getTag() != null) {
                    pics.add((String) picView1.getTag());
                }
                if (picView2.getTag() != null) {
                    pics.add((String) picView2.getTag());
                }
                if (pics.size() > 0) {
                    params.put("picArray", pics.toString());
                }

                // Request code 0 sends the response to the submit branch of httpCallback rather
                // than the tag branch.
                httpModel.sendJsonAction("userComplaintService.save", params, httpCallback, 0);

            }

            @Override
            public boolean getUserUidFail() {
                return false;
            }
        });
    }


    private String[] typeOptions = {"请选择投诉类型", "用户", "服务（关键词）"};
    private String[] reasonOptions = {"信息不靠谱举报", "商家服务态度恶劣", "商家投诉不真实", "播打商家电话不接听", "其他"};
    private String[] tagNames;
    private List<AddTagsListBean> tags;
    private final String serviceKeyword = "服务";
    /**
     * Shared by both requests and routed by the request code: requestCodeTags parses the data as a
     * tag array, and any other code is treated as the submit result.
     */
    HttpCallback httpCallback = new HttpCallback() {
        @Override
        public void onHttpSuccess(int type, Message msg) {
            NetBeanJson netBeanJson = (NetBeanJson) msg.obj;

            if (type == requestCodeTags) {
                AddTagsListBean[] tags = new Gson().fromJson(netBeanJson.getData(), AddTagsListBean[].class);
                onTagsLoaded(tags);
            } else {
                if (netBeanJson.isIsSuccess()) {
                    // Confirming the success dialog closes the page.
                    Utils.showSuccessDialog("提示", pageActivity, "投诉成功", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            pageActivity.finish();
                        }
                    });
                    return;
                }

                Utils.showErrorDialog("提示", pageActivity, "投诉失败:" + netBeanJson.getDescription(), null);
            }

        }

        @Override
        public void onHttpError(int type, String errMsg) {
            DialogUtils.showDialogOfPrompt2(pageActivity, errMsg, 1);
        }
    };
    /**
     * Must differ from the submit code 0 so tag responses are routed to onTagsLoaded.
     */
    private final int requestCodeTags = 0x3744;

    /**
     * Keeps only tags with tagStatus 1 and builds names in the same order, so a spinner position
     * indexes both tags and tagNames. With statuses [1, 0, 1], two tags remain and position 1 is
     * the third original entry.
     */
    private void onTagsLoaded(AddTagsListBean[] tagsList) {
        tags = new ArrayList<>();
        for (int i = 0; i < tagsList.length; i++) {
            if (tagsList[i].tagStatus == 1) {
                tags.add(tagsList[i]);
            }
        }
        List<String> tagNamesList = new ArrayList<>();
        for (int i = 0; i < tags.size(); i++) {
            tagNamesList.add(tags.get(i).tagName);
        }
        tagNames = tagNamesList.toArray(new String[tagNamesList.size()]);
        // Shows the loaded tags at once, since loading is triggered only by choosing the service
        // type.
        detailSpinner.setAdapter(new StringSpinnerAdapter(tagNames));
    }

    private Spinner detailSpinner;

    /**
     * Stores the page and detail spinner for later callbacks, sets both adapters, and installs the
     * selection and picture listeners.
     */
    public void init(Activity pageActivity, final Spinner typeSpinner, final Spinner detailSpinner, ImageView picButton1, ImageView picButton2) {
        this.pageActivity = pageActivity;
        this.detailSpinner = detailSpinner;
        typeSpinner.setAdapter(new StringSpinnerAdapter(typeOptions));
        detailSpinner.setAdapter(new StringSpinnerAdapter(reasonOptions));

        typeSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> a, View v, int i, long id) {
                typeSpinner.setTag(typeOptions[i]);
                if (typeOptions[i].contains(serviceKeyword)) {
                    // tagNames is cached after the first load, so later service selections reuse
                    // it without another request.
                    if (tagNames != null) {
                        detailSpinner.setAdapter(new StringSpinnerAdapter(tagNames));
                    } else {
                        // Uses the userId from fillFromIntent; the result arrives asynchronously
                        // through httpCallback.
                        loadTags(userId);
                    }
                } else {
                    detailSpinner.setAdapter(new StringSpinnerAdapter(reasonOptions));
                }

            }

            @Override
            public void onNothingSelected(AdapterView<?> arg0) {
                return;
            }
        });

        detailSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> a, View v, int i, long id) {
                // The position is mapped into reasonOptions; positions past its length leave the
                // tag unchanged.
                if (i < reasonOptions.length) {
                    detailSpinner.setTag(reasonOptions[i]);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> arg0) {
                return;
            }
        });

        this.picView1 = picButton1;
        picButton1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    currentPicView = picButton1;
                    // Each click makes a new target file in the external storage root, named by
                    // the current time in milliseconds.
                    photoUri = Uri.fromFile(new File(Environment.getExternalStorageDirectory()
                            , System.currentTimeMillis() + ".jpg"));
                    showPhotoSourceDialog(photoUri);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        this.picView2 = picButton2;
        picButton2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    currentPicView = picButton2;
                    // Same flow as the first button, but the upload result goes to the second
                    // picture.
                    photoUri = Uri.fromFile(new File(Environment.getExternalStorageDirectory()
                            , System.currentTimeMillis() + ".jpg"));
                    showPhotoSourceDialog(photoUri);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    private void loadTags(String userId) {
        HashMap<String, String> jsonParams = new HashMap<>();
        jsonParams.put("userId", "\"" + userId + "\"");

        if (userType == 0) {
            model.sendJsonAction("userTagService.getUserTags", jsonParams, httpCallback, requestCodeTags);
        } else {
            model.sendJsonAction("enterpriseTagsService.getTagsByEnterpriseId", jsonParams, httpCallback, requestCodeTags);
        }

    }

    /**
     * Item 0 launches the camera with the given output URI; item 1 opens the gallery.
     */
    private void showPhotoSourceDialog(final Uri uri) {
        new AlertDialog.Builder(pageActivity)
                .setItems(new String[]{"拍摄照片", "从相册选择"}, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        switch (which) {
                            case 0:
                                takePhoto(uri);
                                break;
                            case 1:
                                pickFromGallery();
                                break;
                        }
                    }
                }).show();
    }

    public void pickFromGallery() {
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_PICK);
        intent.setType("image/*");
        pageActivity.startActivityForResult(intent, REQUEST_PICK_IMAGE);
    }

    public void takePhoto(Uri uri) {
        Intent intent = new Intent();
        intent.setAction(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        pageActivity.startActivityForResult(intent, REQUEST_CAPTURE_IMAGE);
    }

    /**
     * The host activity must pass its activity results here. Unknown request codes return at once;
     * otherwise a path is resolved and the image is uploaded into currentPicView.
     */
    public void handlePhotoResult(int requestCode, int resultCode, final Intent intent) {
        String picturePath = "";
        LogUtil.e("回调");
        switch (requestCode) {
            //从相册选择图片的回调
            case REQUEST_PICK_IMAGE:
                if (resultCode == Activity.RESULT_OK) {
                    try {
                        // The gallery URI is resolved to a file path through the DATA column. Any
                        // exception is only printed, and the path stays empty.
                        photoUri = intent.getData();
                        String[] filePathColumn = {MediaStore.Images.Media.DATA};
                        Cursor cursor = pageActivity.getContentResolver().query(photoUri,
                                filePathColumn, null, null, null);
                        cursor.moveToFirst();
                        int columnIndex = cursor.getColumnIndex(filePathColumn[0]);
                        picturePath = cursor.getString(columnIndex);
                        cursor.close();

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;
            case REQUEST_CAPTURE_IMAGE:
                if (resultCode == Activity.RESULT_OK) {
                    // A capture writes to the file URI chosen before launch, so its path is the
                    // picture path.
                    picturePath = photoUri.getPath();
                }
                break;
            default:
                return;
        }
        // Uploading happens when a result intent or a known picture path is present.
        if (intent != null || !TextUtils.isEmpty(picturePath)) {
            // Fallback when no path was resolved but an intent exists: a URI is taken from the
            // intent with Utils.geturi and queried the same way.
            if (intent != null && TextUtils.isEmpty(picturePath)) {
                Uri fileUri = com.bradavan.Development.util.Utils.geturi(intent);
                try {
                    String[] filePathColumn = {MediaStore.Images.Media.DATA};
                    Cursor cursor = pageActivity.getContentResolver().query(fileUri, filePathColumn, null, null, null);
                    cursor.moveToFirst();
                    int columnIndex = cursor.getColumnIndex(filePathColumn[0]);
                    picturePath = cursor.getString(columnIndex);
                    cursor.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            UploadBitmap uploadBitmap = new UploadBitmap(pageActivity);
            // On success the returned URL becomes the view's tag, which submitComplaint reads;
            // upload errors are ignored.
            uploadBitmap.UploadNetBitmap(currentPicView, picturePath, new UploadBitmap.UploadBitmapCallBack() {
                @Override
                public void Success(String url) {
                    currentPicView.setTag(url);
                }

                @Override
                public void Error(String msg) {

                }
            });
        }
    }


    /**
     * Reads the caller's extras. userType defaults to 3 and userId may be null if absent, which
     * affects which tag service loadTags calls.
     */
    public void fillFromIntent(Intent intent, EditText nameInput, EditText mobileInput) {
        if (intent != null) {

            String mobile = intent.getStringExtra("Mobile");
            String name = intent.getStringExtra("RealName");
            userType = intent.getIntExtra("userType", 3);
            userId = intent.getStringExtra("userId");

            nameInput.setText(name);
            mobileInput.setText(mobile);
            // The fields are made non-focusable only when both a name and a mobile are present.
            if (!TextUtils.isEmpty(name) && !TextUtils.isEmpty(mobile)) {
                // Only prefilled fields are locked, so the user can still enter a missing name or
                // mobile.
                nameInput.setFocusable(false);
                mobileInput.setFocusable(false);
            }
        }
    }

    @Override
    public void release() {
        super.release();
        if (httpCallback != null) {
            httpCallback = null;

        }
    }
}
