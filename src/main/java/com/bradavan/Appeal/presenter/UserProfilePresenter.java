/*
 * Drives the user profile screen: it fills text and image views from values stored in shared
 * preferences and from the current-user lookup, and binds click handlers that open fragments,
 * dialogs, activities, the camera or the gallery. bindUserInfo must run before the other methods
 * that touch views, because it stores the view references they use, and refreshBankStatus supplies
 * the auth and bank status that the bank-card click reads. Every network request goes through the
 * shared model with httpCallback, which tells responses apart by their numeric request code. An
 * avatar change passes from the chooser dialog through startActivityForResult,
 * handleActivityResult and an upload, and ends in saveHeadImg.
 */
package com.bradavan.Appeal.presenter;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Fragment;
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
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.bradavan.Appeal.base.BaseFragentActivity;
import com.bradavan.Appeal.base.BaseViewPresenter;
import com.bradavan.Appeal.base.HttpView;
import com.bradavan.Appeal.model.bean.local.InfoBean;
import com.bradavan.Appeal.model.bean.net.EinfoBean;
import com.bradavan.Appeal.model.bean.net.LoginBean;
import com.bradavan.Appeal.model.bean.net.NetBean;
import com.bradavan.Appeal.model.bean.net.NetBeanJson;
import com.bradavan.Appeal.model.http.BaseHttpRequest;
import com.bradavan.Appeal.model.http.ImageLoader;
import com.bradavan.Appeal.ui.activity.EvaluationScoreActivity;
import com.bradavan.Appeal.ui.activity.PersonalAuthActivity;
import com.bradavan.Appeal.ui.activity.UserManageActivity;
import com.bradavan.Appeal.ui.fragment.ApplyComplaintFragment;
import com.bradavan.Appeal.ui.fragment.BankCardBindFragment1;
import com.bradavan.Appeal.ui.fragment.BankCardBindFragment2;
import com.bradavan.Appeal.ui.fragment.UserSafeFragment;
import com.bradavan.Appeal.ui.view.MessageDialog;
import com.bradavan.Development.util.DialogUtils;
import com.bradavan.Development.util.FragmentUtil;
import com.bradavan.Development.util.LogUtil;
import com.bradavan.Development.util.SharedUtils;
import com.bradavan.Development.util.UploadBitmap;
import com.bradavan.Development.util.UserUtils;
import com.bradavan.Development.util.Utils;
import com.google.gson.Gson;
import com.zhy.autolayout.AutoFrameLayout;

import java.io.File;
import java.util.HashMap;
import java.util.List;

public class UserProfilePresenter extends BaseViewPresenter {

    /**
     * Request codes passed to startActivityForResult; handleActivityResult matches them to tell a
     * gallery pick from a camera capture.
     */
    private static final int REQUEST_PICK_IMAGE = 0x76;
    private static final int REQUEST_CAPTURE_IMAGE = 0x77;

    /**
     * Created anew each time the nickname dialog opens; httpCallback reads it again when the
     * nickname request succeeds, so it must still hold the submitted text.
     */
    private EditText nicknameEdit;
    private TextView nicknameView;
    private TextView bankStatusView;
    private TextView placeholderView;
    private TextView vipNameView;
    private TextView phoneView;
    /**
     * Set from the user lookup in bindUserInfo and sent with the nickname and telephone requests.
     */
    private String userId;
    private int userType;
    /**
     * authStatus and bankStatus hold the preference strings copied by refreshBankStatus; they stay
     * null until it runs, and the bank-card click branches on them.
     */
    private String authStatus;
    private String bankStatus;

    /**
     * Kept apart from the base class's activity field and cleared in release.
     */
    private Activity hostActivity;

    public UserProfilePresenter(HttpView httpView, Activity activity) {
        super(httpView, activity);
        this.hostActivity=activity;
    }
    /**
     * Requires bindUserInfo first, since bankStatusView is only assigned there. Status "0" shows
     * unbound, "1" bound and "2" rejected; any other value, null included, leaves the label as it
     * was.
     */
    public void refreshBankStatus() {
        authStatus = SharedUtils.getString("usersp","is_auth");
        bankStatus = SharedUtils.getString("usersp","is_bank");
        if ("0".equals(bankStatus)) {
            bankStatusView.setText("未绑定");
        } else if ("1".equals(bankStatus)) {
            bankStatusView.setText("已绑定");
        } else if ("2".equals(bankStatus)) {
            bankStatusView.setText("驳回");
        }
    }

    /**
     * Stores the views for later handlers and fills them once the user lookup succeeds. The view
     * passed as mobileView becomes nicknameView, so it shows the stored mobile value and is also
     * the text the nickname editor prefills and later updates.
     */
    public void bindUserInfo(final TextView accountView, final ImageView avatarImage, final TextView bankStatusLabel, final TextView mobileView, final TextView placeholder,final TextView phone,final TextView vipName) {
        this.nicknameView = mobileView;
        this.bankStatusView = bankStatusLabel;
        this.placeholderView = placeholder;
        this.vipNameView=vipName;
        this.phoneView=phone;

        UserUtils.getUserUtils(new UserUtils.UserUidCallBrack() {
            @Override
            public void getUserUidSuccess(int userType, LoginBean.UserBean bean) {

                String userIcon=  SharedUtils.getString("usersp", "user_icon");
                mobileView.setText(SharedUtils.getString("usersp", "mobile"));


                accountView.setText(bean.getAccount());
                // The avatar is loaded only when the stored icon contains "http"; the tag keeps
                // that URL on the view.
                if (userIcon!=null&&userIcon.contains("http"))
                {
                    ImageLoader.getInstance().load(userIcon, avatarImage);
                    avatarImage.setTag(userIcon);
                }

                userId = bean.getId() + "";

              String telephone= SharedUtils.getString("usersp", "telephone");

              // An empty or missing stored telephone leaves phoneView's existing text untouched.
              if (!TextUtils.isEmpty( telephone))
              {
                  phoneView.setText( telephone);
              }


                showVipName();
            }

            @Override
            public boolean getUserUidFail() {
                return false;
            }
        });
    }

    /**
     * Reads the vipName extra from the host's intent; the host must be a UserManageActivity, or
     * the cast throws.
     */
    public void showVipName() {
        vipNameView.setText(((UserManageActivity)hostActivity).getIntent().getStringExtra("vipName"));
    }


    // 绑定昵称编辑器
    public void bindNicknameEditor(AutoFrameLayout autoFrameLayout_nikeName) {
        autoFrameLayout_nikeName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A fresh EditText on each click, prefilled with the shown nickname unless that
                // text is empty.
                nicknameEdit = new EditText(hostActivity);
                String nickname = nicknameView.getText().toString();
                if (!TextUtils.isEmpty(nickname)) {
                    nicknameEdit.setText(nickname);
                }
                new android.support.v7.app.AlertDialog.Builder(hostActivity).setTitle("请输入昵称：").setView(nicknameEdit)
                        .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                String input = nicknameEdit.getText().toString();
                                if (TextUtils.isEmpty(input)) {
                                    com.bradavan.Development.util.ToastUtils.showToast("还未输入内容");
                                } else {
                                    // 请求网络修改昵称
                                    HashMap<String, String> valueMap = new HashMap<>();
                                    valueMap.put("userId", userId + "");
                                    // The nickname is sent wrapped in literal double quotes, so
                                    // input Tom becomes the value "Tom" with the quotes included.
                                    // This request uses model.request rather than requestJson, and
                                    // its response falls into httpCallback's final branch.
                                    valueMap.put("nickName", "\"" + input + "\"");
                                    model.request("userService.updateNickName", valueMap, httpCallback, 10118);
                                }
                            }
                        }).setNegativeButton("取消", null).show();
            }
        });
    }

    // 点击进入账户安全
    public void bindUserSafeClick(final Activity activity, final List<Fragment> fragments, FrameLayout userSafeView) {
        userSafeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fragments.add(new UserSafeFragment());
                FragmentUtil.nextFragment(activity, fragments);
            }
        });
    }

    // 点击绑定银行卡
    public void bindBankCardClick(final Activity activity, final List<Fragment> fragments, FrameLayout bindBankCard) {
        bindBankCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 0、2 未通过认证 1 审核中 3 通过
                if ("0".equals(authStatus) || "2".equals(authStatus)) {
                    // Not yet verified: offer the verification flow, which first fetches the
                    // user's record so the verification screen can be filled from it.
                    MessageDialog.MessageDialogBuilder builder = new MessageDialog.MessageDialogBuilder(hostActivity,true);
                    builder.setTitle("提示");
                    builder.setMessage("您还没有通过个人真实性认证，通过后即可操作，是否进行个人真实性认证？");
                    builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            UserUtils.getUserUtils(new UserUtils.UserUidCallBrack() {
                                @Override
                                public void getUserUidSuccess(int userType, LoginBean.UserBean bean) {
                                    UserProfilePresenter.this.userType = userType;
                                    // User type 0 fetches the personal record with code 10009; any
                                    // other type fetches the enterprise record with code 100111,
                                    // and httpCallback opens PersonalAuthActivity with whichever
                                    // record comes back.
                                    if (UserProfilePresenter.this.userType == 0) {
                                        HashMap<String, String> valueMap = new HashMap<>();
                                        valueMap.put("userId", bean.getId() + "");
                                        model.requestJson("userService.getById", valueMap, httpCallback, 10009);
                                    } else {
                                        // 企业用户
                                        HashMap<String, String> valueMap = new HashMap<>();
                                        valueMap.put("userId", bean.getId() + "");
                                        model.requestJson("enterpriseService.getById", valueMap, httpCallback, 100111);
                                    }
                                }

                                @Override
                                public boolean getUserUidFail() {
                                    return false;
                                }
                            });
                        }
                    });
                    builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    });
                    builder.create().setCanceledOnTouchOutside(true);
                    builder.create().show();
                } else if ("3".equals(authStatus)) {
                    // 通过了 跳转到绑定银行卡的页面
                    // 如果是绑定状态 跳转页面2
                    if ("1".equals(bankStatus)) {
                        fragments.add(new BankCardBindFragment2());
                    } else {
                        fragments.add(new BankCardBindFragment1());
                    }
                    FragmentUtil.nextFragment(activity, fragments);
                } else {
                    // This branch also catches a null authStatus. It re-reads is_auth from
                    // preferences instead of using the cached field and shows the pending notice
                    // only for "1"; otherwise the click does nothing.
                    if ("1".equals(SharedUtils.getString("usersp","is_auth"))) {
                        new android.support.v7.app.AlertDialog.Builder(hostActivity).setTitle("提示").setMessage("您的个人真实性认证正在审核中，审核通过后即可绑定银行卡").setPositiveButton("确定", null).show();
                    }
                }
            }
        });
    }
    // 点击申诉
    public void bindComplaintClick(final BaseFragentActivity activity, final List<Fragment> fragments, FrameLayout openComplaint) {
        openComplaint.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fragments.add(new ApplyComplaintFragment());
                FragmentUtil.nextFragment(activity, fragments);
            }
        });
    }
    /**
     * Camera target, stored before the camera starts so handleActivityResult can find the photo
     * afterwards; a gallery pick overwrites it with the picked URI.
     */
    private Uri imageUri;

    public void bindAvatarClick(AutoFrameLayout avatarView, ImageView image) {


            // Remembered for handleActivityResult, which shows and uploads into this view.
            avatarImage = image;

            avatarView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {


                        // Any exception while opening the chooser is only printed, so the click
                        // then has no visible effect.
                        showImageSourceDialog(imageUri);

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });


    }



    private void showImageSourceDialog(final Uri imageUri) {
        new AlertDialog.Builder(activity)
                .setItems(new String[]{"拍摄照片", "从相册选择"}, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Item 0 is the camera and item 1 the gallery, in the order of the item
                        // array.
                        switch (which) {
                            case 0:
                                // 照相
                                Uri uri = Uri.fromFile(new File(Environment
                                        .getExternalStorageDirectory(), System
                                        .currentTimeMillis() + ".jpg"));

                                // Assigned through UserProfilePresenter.this because the method
                                // parameter of the same name shadows the field. The file name is
                                // the current time in milliseconds, so each capture writes a new
                                // file at the external storage root.
                                UserProfilePresenter.this.imageUri = uri;

                                captureImage(uri);
                                break;
                            case 1:
                                // 选相册
                                pickImageFromGallery();
                                break;
                        }
                    }
                }).show();

    }

    public void pickImageFromGallery() {
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_PICK);
        intent.setType("image/*");
        hostActivity.startActivityForResult(intent, REQUEST_PICK_IMAGE);

    }

    /**
     * With EXTRA_OUTPUT set, the camera writes the full image to the given URI, which is why the
     * result handler reads the path from imageUri rather than from the returned intent.
     */
    public void captureImage(Uri uri) {
        Intent intent;
        intent = new Intent();
        // 指定开启系统相机的Action
        intent.setAction(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);

        hostActivity.startActivityForResult(intent, REQUEST_CAPTURE_IMAGE);
    }

  private   ImageView avatarImage;

    /**
     * The first parameter is matched against the request codes and the second is compared with -1,
     * the value of Activity.RESULT_OK, so callers must pass the request code first. An unknown
     * request code returns at once; a known code with any result other than -1 does nothing.
     */
    public void handleActivityResult(int resultCode, int requestCode, Intent data)
    {
        String filepath="";
        Uri uri_source;
        switch (resultCode) {


            case REQUEST_PICK_IMAGE:
                if (requestCode == -1) {

                    try {

                        // 获取照片路径
                        imageUri = data.getData();

                        // Resolves the picked content URI to a file path through the MediaStore
                        // DATA column; a failed query is only printed and leaves filepath empty
                        // for the fallback below.
                        String[] filePathColumn = {MediaStore.Images.Media.DATA};
                        Cursor cursor = hostActivity.getContentResolver().query(imageUri, filePathColumn, null, null, null);
                        cursor.moveToFirst();
                        int columnIndex = cursor.getColumnIndex(filePathColumn[0]);
                        filepath = cursor.getString(columnIndex);
                        cursor.close();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                break;


            case REQUEST_CAPTURE_IMAGE:


                if (requestCode == -1) {


                    uri_source = imageUri;

                    // The camera URI was built from a File, so its path is the file path directly.
                    filepath = uri_source.getPath();


                }


                break;
            default:
                return;
        }



        if (requestCode == -1) {

            // Reference comparison with the initial literal: true only while neither branch above
            // reassigned filepath, and then the path is looked up again from the URI that
            // Utils.geturi derives from data.
            if (filepath=="") {


                Uri photoUri = com.bradavan.Development.util.Utils.geturi(data);

                try {




                    String[] filePathColumn = { MediaStore.Images.Media.DATA };

                    //  获取游标
                    Cursor cursor =activity.getContentResolver().query(photoUri, filePathColumn, null, null, null);

                    cursor.moveToFirst();

                      //  获取列索引值
                     int columnIndex = cursor.getColumnIndex(filePathColumn[0]);

                    //  根据索引值获取图片路径
                     filepath = cursor.getString(columnIndex);

                      //  关闭游标
                      cursor.close();

                } catch (Exception e) {
                    e.printStackTrace();
                }






            }

            // Swaps the placeholder for the avatar view before the upload starts.
            placeholderView.setVisibility(View.GONE);
            avatarImage.setVisibility(View.VISIBLE);

            // On success the returned string replaces the view's tag and saveHeadImg sends it to
            // the server; an error is only logged.
            new UploadBitmap(hostActivity). UploadNetBitmap(avatarImage, filepath, new UploadBitmap.UploadBitmapCallBack() {
                @Override
                public void Success(String result) {

                    avatarImage.setTag(result);

                    saveHeadImg(avatarImage);

                }

                @Override
                public void Error(String msg) {
                    LogUtil.e(msg);
                }
            });




        }



    }





 /**
  * Looks up the current user and posts the image view's tag as headImg, quoted like the nickname,
  * with code 100151; the tag must already hold the upload result.
  */
 private void saveHeadImg( final ImageView  image1){

     UserUtils.getUserUtils(new UserUtils.UserUidCallBrack() {
         @Override
         public void getUserUidSuccess(int userType, LoginBean.UserBean bean) {




             HashMap<String, String> valueMap = new HashMap<>();
             valueMap.put("userId", bean.getId()+"");
             valueMap.put("headImg", "\"" + (String)(image1.getTag()) + "\"");
             model.requestJson("userService.updateHeadImg", valueMap, httpCallback, 100151);
         }

         @Override
         public boolean getUserUidFail() {
             return false;
         }
     });




 }
    // 点击时只获取用户信息，不做其他处理
    public void bindRefreshClick(final Activity activity, final
    List<Fragment> fragments, AutoFrameLayout frameLayoutBankBind) {
        frameLayoutBankBind.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                UserUtils.getUserUtils(new UserUtils.UserUidCallBrack() {
                    @Override
                    public void getUserUidSuccess(int userType, LoginBean.UserBean bean) {
                    }

                    @Override
                    public boolean getUserUidFail() {
                        return false;
                    }
                });


            }
        });
    }

    // httpCallback
    BaseHttpRequest.HttpCallback httpCallback = new BaseHttpRequest.HttpCallback() {
        @Override
        public void onHttpSuccess(int requestCode, Message msg) {
            // Responses are told apart by request code: 10009 and 100111 open PersonalAuthActivity
            // with a personal or an enterprise record, 100151 and 130006 report avatar and
            // telephone saves, and any other code, which includes the nickname's 10118, is read as
            // a nickname result.
            if (requestCode == 10009) {
                // 成功获取个人信息
                NetBeanJson netBeanJson = (NetBeanJson) msg.obj;
                // The data payload is turned back into a string and parsed by Gson into the bean
                // passed as the info extra.
                InfoBean infoBean = new Gson().fromJson(netBeanJson.getData().toString(), InfoBean.class);
                // 启动个人实名认证页面
                android.content.Intent intent = new android.content.Intent(hostActivity, PersonalAuthActivity.class);
                intent.putExtra("title", "个人名片");
                intent.putExtra("info", infoBean);
                Utils.startActivity(hostActivity, intent);

            } else if (requestCode == 100151) {
                // 修改头像
                NetBeanJson netBeanJson = (NetBeanJson) msg.obj;
                if (netBeanJson.isIsSuccess()) {

                    DialogUtils.showDialogOfPrompt2(hostActivity,"更换头像成功",2);

                } else {
                    DialogUtils.showDialogOfPrompt(hostActivity,netBeanJson.getDescription());
                }
            } else if (requestCode == 130006) {
                // 座机上传
                NetBeanJson netBeanJson = (NetBeanJson) msg.obj;
                if (netBeanJson.isIsSuccess()) {

                    DialogUtils.showDialogOfPrompt2(hostActivity,"座机上传成功",2);

                } else {
                    DialogUtils.showDialogOfPrompt(hostActivity,netBeanJson.getDescription());
                    LogUtil.e("座机上传失败",netBeanJson.getDescription());
                }
            } else if (requestCode == 100111) {
                // 成功获取企业信息
                NetBeanJson netBeanJson = (NetBeanJson) msg.obj;
                EinfoBean infoBean = new Gson().fromJson(netBeanJson.getData().toString(), EinfoBean.class);
                // 启动企业实名认证页面
                android.content.Intent intent = new android.content.Intent(hostActivity, PersonalAuthActivity.class);
                intent.putExtra("title", "企业名片");
                intent.putExtra("info", infoBean);
              Utils.startActivity(hostActivity, intent);
            }  else {
                // 修改昵称
                NetBean netBean = (NetBean) msg.obj;
                if (netBean.isIsSuccess()) {
                    // 修改昵称UI
                    nicknameView.setText(nicknameEdit.getText().toString());
                    DialogUtils.showDialogOfPrompt2(hostActivity,"修改昵称成功",2);
                } else {
                    DialogUtils.showDialogOfPrompt(hostActivity,netBean.getDescription());
                }
            }
        }

        @Override
        public void onHttpError(int requestCode, String msg) {
            // Any failed request, whatever its code, only shows the error message.
            DialogUtils.showDialogOfPrompt(hostActivity,msg);
        }
    };



    /**
     * Calls UserUtils.BackLogin before closing the base class's activity.
     */
    public void bindLogoutClick(TextView controlLogoutView) {
        controlLogoutView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                UserUtils.BackLogin();
            activity.finish();
            }
        });
    }

    public void bindEvaluationClick(final Activity activity, AutoFrameLayout evaluationView) {
        evaluationView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                android.content.Intent intent = new android.content.Intent(activity, EvaluationScoreActivity.class);
               Utils.startActivity(activity,intent);
            }
        });
    }

    public void bindTelephoneClick(AutoFrameLayout autoFrameLayout_telephone) {
        autoFrameLayout_telephone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The current number, trimmed, prefills the edit dialog; an empty label gives an
                // empty default.
                final String phone=phoneView.getText().toString().trim();
                String    defaultContent="";

                if (!TextUtils.isEmpty(phone))
                {
                    defaultContent=phone;
                }

                DialogUtils.showEditDialog(hostActivity, "请输入座机号码："
                        , "确定"
                        , null
                        ,false
                        , new DialogUtils.OnEditInputEnsureListener() {
                    @Override
                    public void onEnsureClick(String msg) {

                        // The label is updated before the request is sent, so it shows the new
                        // number even when saving fails; any failure is then reported through
                        // httpCallback.
                        phoneView.setText(msg);

                            HashMap<String, String> valueMap = new HashMap<>();
                            valueMap.put("userId", userId+"");
                            valueMap.put("telephone", "\"" + msg + "\"");
                            model.requestJson("userService.saveTelephone", valueMap, httpCallback, 130006);
                        }

                }, defaultContent);



            }
        });
    }



    /**
     * Drops the callback and host activity references so the presenter stops holding them; the
     * handlers here read hostActivity or httpCallback, so nothing else should be called after
     * this.
     */
    @Override
    public void release() {
        super.release();
        if (httpCallback != null) {
            httpCallback = null;
        }
        if (hostActivity != null) {
            hostActivity = null;
        }
    }
}
