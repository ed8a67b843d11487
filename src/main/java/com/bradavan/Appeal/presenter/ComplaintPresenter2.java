/*
 * Runs a complaint form. bindViews wires a subject spinner that decides what the type spinner
 * offers, and two image slots that open a camera-or-gallery chooser. fillUserInfo prefills name
 * and phone from the launching Intent and builds the tag arrays used by the service subject. The
 * host must forward results to onActivityResult, which uploads the chosen image and stores the
 * returned URL as that ImageView's tag. On submit the spinner tags and fields are checked, the
 * current user is fetched and the collected params are posted. State passes through view tags
 * (selected labels, uploaded URLs) and the fields currentImageView, photoUri and tagIndex.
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
import com.bradavan.Appeal.model.bean.local.InformationDetailBean;
import com.bradavan.Appeal.model.bean.net.LoginBean;
import com.bradavan.Appeal.model.bean.net.NetBeanJson;
import com.bradavan.Appeal.model.http.BaseHttpRequest;
import com.bradavan.Appeal.model.http.HttpClient;
import com.bradavan.Appeal.ui.adapter.StringSpinnerAdapter;
import com.bradavan.Development.util.DialogUtils;
import com.bradavan.Development.util.LogUtil;
import com.bradavan.Development.util.UploadBitmap;
import com.bradavan.Development.util.UserUtils;
import com.bradavan.Development.util.Utils;
import com.google.gson.Gson;
import com.google.gson.JsonArray;

import java.io.File;
import java.util.HashMap;
import java.util.List;

public class ComplaintPresenter2 extends BaseViewPresenter {

    /**
     * Set by bindViews and used for dialogs, startActivityForResult and the content resolver, so
     * bindViews must run before any image tap or result; hostActivity is set at construction and
     * used only for the validation prompt.
     */
    private Activity activity;
    private Activity hostActivity;

    /**
     * onActivityResult handles only these two codes and returns early for any other.
     */
    private static final int REQUEST_PICK_IMAGE = 126;// 从相册选取
    private static final int REQUEST_CAPTURE_IMAGE = 127;// 拍照
    /**
     * Remembers which slot was tapped, so the later upload targets that view and its tag receives
     * the URL.
     */
    private ImageView currentImageView;
    /**
     * Holds the camera output file, and is replaced by the picked content URI when a gallery
     * result arrives.
     */
    private Uri photoUri;
    private ImageView imageView1;
    private ImageView imageView2;
    /**
     * Index 0 of each array is a placeholder label that the submit check rejects.
     */
    private String[] subjectOptions = new String[]{"请选择投诉主体", "服务(关键词)", "用户"};
    private String[] typeOptions = new String[]{"请选择投诉类型", "信息不靠谱举报", "商家服务态度恶劣", "商家投诉不真实", "拨打商家电话不接听", "其他"};

    public ComplaintPresenter2(HttpView httpView, Activity activity) {
        super(httpView, activity);
        this.hostActivity = activity;
    }
    /**
     * Both arrays are filled only by fillUserInfo, so it must run before the service subject is
     * picked. tagNames has a placeholder at index 0, so its positions run one ahead of tagIds.
     */
    private String[] tagNames;
    private String[] tagIds;

    public void bindViews(final Activity activity, final Spinner subjectSpinner, final Spinner typeSpinner,
                          ImageView imageView1, ImageView imageView2) {
        this.activity = activity;
        subjectSpinner.setAdapter(new StringSpinnerAdapter(subjectOptions));
        //设置投诉主体
        subjectSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The spinner's tag holds the selected label; the type listener and the submit
                // check read it.
                subjectSpinner.setTag(subjectOptions[position]);
                // Position 0 resets the type list to the placeholder alone, 1 shows the user's tag
                // names and 2 shows the fixed type options.
                if (position == 0) {
                    typeSpinner.setAdapter(new StringSpinnerAdapter(new String[]{"请选择投诉类型"}));
                } else if (position == 1) {
                    typeSpinner.setAdapter(new StringSpinnerAdapter(tagNames));
                } else if (position == 2) {
                    typeSpinner.setAdapter(new StringSpinnerAdapter(typeOptions));
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        //设置投诉类型
        typeSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The tag comes from tagNames when the service subject is chosen, otherwise from
                // typeOptions, so position always indexes the array that is shown.
                typeSpinner.setTag("服务(关键词)".equals(subjectSpinner.getTag()) ? tagNames[position] : typeOptions[position]);
                // For the service subject, submit maps this to tagIds[tagIndex - 1], undoing the
                // placeholder offset.
                tagIndex = position;
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        //设置图片1
        this.imageView1 = imageView1;
        // Each tap makes a new timestamp-named .jpg in external storage, so captures do not
        // overwrite each other.
        imageView1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    currentImageView = imageView1;
                    photoUri = Uri.fromFile(new File(Environment.getExternalStorageDirectory(), System.currentTimeMillis() + ".jpg"));
                    showPickDialog(photoUri);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        //设置图片2
        this.imageView2 = imageView2;
        imageView2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    currentImageView = imageView2;
                    photoUri = Uri.fromFile(new File(Environment.getExternalStorageDirectory(), System.currentTimeMillis() + ".jpg"));
                    showPickDialog(photoUri);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    private void showPickDialog(final Uri uri) {
        String[] items = {"拍摄照片", "从相册选择"};
        // Item 0 sends the camera to the given file; item 1 opens the gallery, which ignores that
        // URI.
        new AlertDialog.Builder(activity).setItems(items, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int position) {
                switch (position) {
                    case 0:
                        launchCamera(uri);
                        break;
                    case 1:
                        openGallery();
                        break;
                    default:
                        break;
                }
            }
        }).show();
    }

    // 打开相册
    public void openGallery() {
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_PICK);
        intent.setType("image/*");
        // The result is delivered to the host activity, which has to pass it to onActivityResult.
        activity.startActivityForResult(intent, REQUEST_PICK_IMAGE);
    }

    // 照相
    public void launchCamera(Uri uri) {
        Intent intent = new Intent();
        intent.setAction(MediaStore.ACTION_IMAGE_CAPTURE);
        // With EXTRA_OUTPUT the camera writes the image to that file, which is why the capture
        // result reads the path from photoUri rather than from the Intent.
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        activity.startActivityForResult(intent, REQUEST_CAPTURE_IMAGE);
    }

    // 获取图片路径
    public void onActivityResult(int requestCode, int resultCode, final Intent data) {
        String path = "";
        LogUtil.e("回调");
        switch (requestCode) {
            case REQUEST_PICK_IMAGE:
                if (resultCode == Activity.RESULT_OK) {
                    try {
                        // Looks up the MediaStore DATA column of the picked URI to get a file
                        // path; any exception leaves path empty.
                        photoUri = data.getData();
                        String[] proj = {MediaStore.Images.Media.DATA};
                        Cursor cursor = activity.getContentResolver().query(photoUri, proj, null, null, null);
                        cursor.moveToFirst();
                        int colum_index = cursor.getColumnIndex(proj[0]);
                        path = cursor.getString(colum_index);
                        cursor.close();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;
            case REQUEST_CAPTURE_IMAGE:
                if (resultCode == Activity.RESULT_OK) {
                    path = photoUri.getPath();
                }
                break;
            default:
                return;
        }
        // A camera result with EXTRA_OUTPUT often has null data; the path taken from photoUri is
        // then uploaded.
        if (data != null || !TextUtils.isEmpty(path)) {
            // Fallback when no path was found but an Intent came back: the URI from Utils.geturi
            // is queried the same way. A cancelled camera result with null data leaves path empty
            // and nothing is uploaded.
            if (data != null && TextUtils.isEmpty(path)) {
                Uri uri = Utils.geturi(data);
                try {
                    String[] proj = {MediaStore.Images.Media.DATA};
                    Cursor cursor = activity.getContentResolver().query(uri, proj, null, null, null);
                    cursor.moveToFirst();
                    int colum_index = cursor.getColumnIndex(proj[0]);
                    path = cursor.getString(colum_index);
                    cursor.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // On success the URL becomes the view's tag, which submit reads for picArray; on error
            // the tag is left as it was.
            new UploadBitmap(activity).UploadNetBitmap(currentImageView, path, new com.bradavan.Development.util.UploadBitmap.UploadBitmapCallBack() {
                @Override
                public void Success(String url) {
                    currentImageView.setTag(url);
                }

                @Override
                public void Error(String msg) {

                }
            });
        }
    }

    /**
     * Read from the Intent and later sent at submit wrapped in quotes.
     */
    String realName;
    int tagIndex;//选择tag位置
    public void fillUserInfo(Intent intent, EditText editNickName, EditText editTel) {
        if (intent != null) {
            String Mobile = intent.getStringExtra("Mobile");
            realName = intent.getStringExtra("RealName");
            editNickName.setText(realName);
            editTel.setText(Mobile);

            // Throws NullPointerException if the extra is missing, because user is dereferenced
            // unchecked.
            // The person's page passes its own ContactsDetailBean.UserInfoBean; both carry userTags (tagId, tagName).
            InformationDetailBean.UserInfoBean user = new Gson().fromJson(new Gson().toJson(intent.getSerializableExtra("userTags")), InformationDetailBean.UserInfoBean.class);
            List<InformationDetailBean.UserInfoBean.UserTagsBean> tags = user.getUserTags();

            // Example: tags (id 5, "A") and (id 9, "B") give tagIds ["5","9"] and tagNames
            // [placeholder,"A","B"]; choosing "B" gives tagIndex 2, and submit sends tagIds[1] =
            // "9".
            tagIds = new String[tags.size()];
            tagNames = new String[tags.size()+1];
            tagNames[0]="请选择投诉类型";
            if (tags != null && tags.size() > 0) {
                for (int i = 0; i < tags.size(); i++) {
                    tagIds[i] = tags.get(i).getTagId() + "";
                    tagNames[i+1] = tags.get(i).getTagName() ;
                }
            }
            // Fields are locked only when both a real name and a mobile are present.
            if (!TextUtils.isEmpty(realName)&&!TextUtils.isEmpty(Mobile)) {
                editNickName.setFocusable(false);
                editTel.setFocusable(false);
            }
        }
    }

    public void bindSubmitButton(final Spinner subjectSpinner,
                                 final EditText editNickName, final EditText editTel,
                                 final Spinner typeSpinner, final EditText editContent,
                                 ImageView imageView1, ImageView imageView2, TextView subbmit) {

        subbmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Subject and type must differ from their placeholders and phone and content must
                // be non-empty; the nickname and images are not checked.
                String s = (String) subjectSpinner.getTag();
                if (!s.equals("请选择投诉主体") &&
                        !((String)typeSpinner.getTag()).equals("请选择投诉类型")
                        &&!TextUtils.isEmpty(editTel.getText())
                        &&!TextUtils.isEmpty(editContent.getText())) {
                    submitComplaint(subjectSpinner, editNickName,editTel, typeSpinner, editContent);

                } else {
                    DialogUtils.showPromptDialog(hostActivity, true, "请完善信息");
                }
            }
        });
    }

    /**
     * An alias of the inherited model, captured when fields initialise, after the superclass
     * constructor has run.
     */
    private final HttpClient httpClient = model;

    /**
     * On success a server flag chooses the outcome: success shows a dialog whose button finishes
     * the activity, failure shows the server description. Transport errors show the error text.
     */
    BaseHttpRequest.HttpCallback httpCallback = new BaseHttpRequest.HttpCallback() {
        @Override
        public void onHttpSuccess(int requestCode, Message msg) {
            NetBeanJson state = (NetBeanJson) msg.obj;
            if (state.isIsSuccess()) {
                Utils.showSuccessDialog("提示",
                        activity, "申请投诉成功",new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {

                                activity.finish();
                            }
                        });

            }else {
                Utils.showSuccessDialog("提示",activity,"申请投诉失败:"+state.getDescription(),null);

            }
        }

        @Override
        public void onHttpError(int requestCode, String errString) {
            DialogUtils.showDialogOfPrompt(activity,errString);


        }
    };

    private void submitComplaint(final Spinner subjectSpinner, final EditText editNickName,
                                 final EditText editTel, final Spinner typeSpinner,
                                 final EditText editContent) {
        // Params are filled only inside the user callback, because the user id is known only
        // there; if the lookup fails, no request is sent.
        final HashMap<String, String> params = new HashMap<>();



        UserUtils.getUserUtils((new UserUtils.UserUidCallBrack() {
            @Override
            public void getUserUidSuccess(int state, LoginBean.UserBean user) {
                params.put("userId", user.getId() + "");
                params.put("mobile", editTel.getText().toString());
                // realName, content and the user-subject title are wrapped in literal double
                // quotes, while userId, mobile, type and the tag id go in bare.
                params.put("realName", "\"" + realName + "\"");
                params.put("content", "\"" + editContent.getText() + "\"");
                String s = (String) subjectSpinner.getTag();
                // The callback's state argument is overwritten: type 1 sends the chosen tag id as
                // title, type 2 sends the chosen type label.
                if (s.equals("服务(关键词)")) {
                    state = 1;
                    params.put("title", tagIds[tagIndex - 1] + "");
                } else if (s.equals("用户")) {
                    state = 2;
                    params.put("title", "\"" + typeSpinner.getTag() + "\"");
                }
                params.put("type", state + "");
                JsonArray jsonArray = new JsonArray();
                if (imageView1.getTag() != null) {
                    jsonArray.add((String) imageView1.getTag());
                }
                if (imageView2.getTag() != null) {
                    jsonArray.add((String) imageView2.getTag());
                }
                // picArray is added only when at least one slot has an uploaded URL; for example,
                // with only slot 2 filled it is ["url2"].
                if (jsonArray.size() >0) {

                    params.put("picArray",   jsonArray.toString());
                }
                // Request code 0 is passed through, and the callback does not read it.
                httpClient.sendJsonAction("userComplaintService.save", params, httpCallback, 0);

            }

            @Override
            public boolean getUserUidFail() {


                return false;
            }
        }));

    }

    @Override
    public void release() {
        // Clearing the callback stops later responses from reaching this presenter's dialogs or
        // its activity.
        super.release();
        if (httpCallback != null) {
            httpCallback = null;
        }
    }
}
