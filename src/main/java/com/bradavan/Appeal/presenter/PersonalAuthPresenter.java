/*
 * Drives an identity-verification form in two modes, a personal card and an enterprise, chosen by
 * the card-type string given to bindFormViews. bindFormViews fills the form from previously
 * submitted data and may lock it; bindImageClicks wires three or four image slots to a
 * camera-or-gallery chooser. The host activity must forward results to onActivityResult, which
 * uploads the chosen picture and stores the returned URL in the slot's view tag. The submit click
 * then reads those tags and sends either a personal or an enterprise request, and httpCallback
 * tells the two replies apart by request code. Call bindFormViews before the submit button is
 * used, because it sets cardType and the review lock.
 */
package com.bradavan.Appeal.presenter;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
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
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.bradavan.Appeal.R;
import com.bradavan.Appeal.base.BaseViewPresenter;
import com.bradavan.Appeal.base.HttpView;
import com.bradavan.Appeal.model.bean.local.InfoBean;
import com.bradavan.Appeal.model.bean.net.EinfoBean;
import com.bradavan.Appeal.model.bean.net.LoginBean;
import com.bradavan.Appeal.model.bean.net.NetBean;
import com.bradavan.Appeal.model.http.BaseHttpRequest;
import com.bradavan.Appeal.model.http.HttpClient;
import com.bradavan.Appeal.model.http.ImageLoader;
import com.bradavan.Appeal.ui.activity.PersonalAuthActivity;
import com.bradavan.Development.util.DialogUtils;
import com.bradavan.Development.util.SharedUtils;
import com.bradavan.Development.util.ToastUtils;
import com.bradavan.Development.util.UploadBitmap;
import com.bradavan.Development.util.UserUtils;
import com.bradavan.Development.util.Utils;

import java.io.File;
import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;

public class PersonalAuthPresenter extends BaseViewPresenter {

    /**
     * Request codes that let onActivityResult tell a gallery pick from a camera capture.
     */
    private static final int REQUEST_PICK = 0x7e;
    private static final int REQUEST_CAPTURE = 0x7f;
    /**
     * Same object as the base presenter's model, kept under a typed name for sending requests.
     */
    private final HttpClient httpClient;
    private Activity activity;
    private EditText eLegalName;
    /**
     * Set by bindFormViews; the submit click compares it with "个人名片" to choose the personal or
     * enterprise request.
     */
    private String cardType;
    /**
     * Set by bindImageClicks and used by onActivityResult as the upload target for the slot that
     * was tapped.
     */
    private ImageView ivFront;
    private ImageView ivBack;
    private ImageView ivHand;
    private ImageView ivLicense;
    /**
     * Per-slot output files, created afresh on every tap so the camera writes to a new file each
     * time.
     */
    private Uri photoUriFont;
    private Uri photoUriBack;
    private Uri photoUriHand;
    private Uri photoUriLicense;

    /**
     * Slot tapped last, read by onActivityResult to pair the result with a URI and ImageView; it
     * starts at 0, so a result before any tap goes to the front slot.
     */
    private int position;
    private String auditRemark;
    /**
     * 1 for man, 2 for woman; stays 0 until the radio group changes or bindFormViews loads saved
     * data.
     */
    private int sex;
    /**
     * Compile-time constants, which lets them serve as the case labels in onActivityResult.
     */
    private final int positionFront = 0;
    private final int positionBack = 1;
    private final int positionHand = 2;
    private final int positionLicense = 3;

    public PersonalAuthPresenter(HttpView httpView, Activity activity) {
        super(httpView, activity);
        this.httpClient = this.model;
        this.activity = activity;
    }

    /**
     * Resolves the current user first, then builds the enterprise request in that callback, so
     * nothing is sent if the user lookup fails.
     */
    public void submitEnterprise(EditText eLegalName, EditText shopName, EditText shopSN, String Front,
                                 String Back, String license) {
        this.eLegalName = eLegalName;
        UserUtils.getUserUtils(new UserUtils.UserUidCallBrack() {

            @Override
            public void getUserUidSuccess(int code, LoginBean.UserBean userBean) {
                Map<String, String> params = new HashMap<>();
                params.put("userId", "" + userBean.getId());
                // Text values are sent wrapped in literal double quotes, for example a legal name
                // of Li becomes "\"Li\""; the numeric userId is not quoted.
                params.put("legalName", "\"" + eLegalName.getText().toString() + "\"");
                params.put("name", "\"" + shopName.getText().toString() + "\"");
                params.put("licenseNo", "\"" + shopSN.getText().toString() + "\"");
                params.put("legalImg", "\"" + Front + "\"");
                params.put("legalBackImg", "\"" + Back + "\"");
                params.put("licenseImg", "\"" + license + "\"");
                // Request code 10013 is what httpCallback switches on to recognise the enterprise
                // reply.
                httpClient.sendAction("enterpriseService.authenticity", params, httpCallback, 10013);
            }

            @Override
            public boolean getUserUidFail() {
                return false;
            }
        });
    }

    /**
     * Same flow as submitEnterprise, but with personal identity fields and the sex chosen on the
     * form.
     */
    public void submitPersonal(TextView tvSurName, EditText etName, EditText etSn, String cardFont, String cardBack,
                               String cardHand) {
        UserUtils.getUserUtils(new UserUtils.UserUidCallBrack() {

            @Override
            public void getUserUidSuccess(int code, LoginBean.UserBean userBean) {
                Map<String, String> params = new HashMap<>();
                params.put("userId", "" + userBean.getId());
                params.put("surName", "\"" + tvSurName.getText().toString() + "\"");
                params.put("realName", "\"" + etName.getText().toString() + "\"");
                params.put("idCard", "\"" + etSn.getText().toString() + "\"");
                params.put("idCardPic", "\"" + cardFont + "\"");
                params.put("idCardBackPic", "\"" + cardBack + "\"");
                params.put("idCardHandPic", "\"" + cardHand + "\"");
                // Sex goes unquoted and may still be 0 if neither the radio group nor saved data
                // set it.
                params.put("sex",""+sex);
                // Request code 10011 marks the personal reply in httpCallback.
                httpClient.sendAction("userService.updatePersonInfoAuthentication", params, httpCallback, 10011);
            }

            @Override
            public boolean getUserUidFail() {
                return false;
            }
        });
    }

    /**
     * Shared by both submit methods; the request code picks the branch, and codes other than 10011
     * and 10013 are ignored.
     */
    BaseHttpRequest.HttpCallback httpCallback = new BaseHttpRequest.HttpCallback() {

        @Override
        public void onHttpSuccess(int requestType, Message msg) {
            NetBean netBean = (NetBean) msg.obj;
            switch (requestType) {
                case 10011:
                    if (netBean.isIsSuccess()) {
                        showSweetAlert(activity, "上传资料成功，请耐心等待审核接口",null);
                        // Only a successful personal submission records the local "is_auth" flag;
                        // the enterprise branch stores nothing.
                        SharedUtils.putString("usersp", "is_auth", "1");
                    } else {
                        // Shows the server's description after the failure prefix and leaves the
                        // form open for another try.
                        DialogUtils.showDialogOfPrompt(activity, "失败" + netBean.getDescription());
                    }
                    break;
                case 10013:
                    if (netBean.isIsSuccess()) {
                        showSweetAlert(activity, "上传资料成功，请耐心等待审核接口",null);
                    } else {
                        DialogUtils.showDialogOfPrompt(activity, "失败" + netBean.getDescription());
                    }
                    break;
            }
        }

        @Override
        public void onHttpError(int requestType, String result) {
            // Transport-level errors show the raw result text in a plain prompt dialog.
            DialogUtils.showDialogOfPrompt(activity, result);
        }
    };

    /**
     * The dialog's only button closes the whole activity, not just the dialog.
     */
    public void showPrompt(String str) {
        new AlertDialog.Builder(activity).setTitle("提示").setMessage(str).setPositiveButton("确定",
                new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        activity.finish();
                    }
                }).show();
    }


    /**
     * The submit handler reads the views and the presenter state at click time, so later changes
     * to cardType or reviewLocked take effect without rebinding.
     */
    public void bindSubmitButton(final TextView tvSurName, final EditText eLegalName, final Activity activity, final EditText
            etName, final EditText etSn, final ImageView ivFront, final ImageView ivBack, final ImageView
                                         ivHand, TextView btnNext) {
        btnNext.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // All three image tags must be non-null, meaning each slot has an uploaded or
                // preloaded URL; the surname is checked later, only for the personal type.
                if (!TextUtils.isEmpty(etName.getText()) && !TextUtils.isEmpty(etSn.getText()) && ivFront.getTag() != null && ivBack
                        .getTag() != null && ivHand.getTag() != null) {

                    // A locked form never reaches the server; the review or approval message set
                    // by bindFormViews is shown instead.
                    if (reviewLocked) {
                        showSweetAlert(activity,auditRemark,null);
                    } else {
                        // cardType must already be set by bindFormViews at this point.
                        if (cardType.equals("个人名片")) {
                            if (TextUtils.isEmpty(tvSurName.getText())) {
                                ToastUtils.showToast("请完善当前信息");
                                return;
                            }
                            submitPersonal(tvSurName, etName, etSn, (String) ivFront.getTag
                                    (), (String) ivBack.getTag(), (String) ivHand.getTag());
                        } else {
                            // In enterprise mode the name and number fields carry the company name
                            // and licence number, and the third slot (ivHand) carries the licence
                            // image.
                            submitEnterprise(eLegalName, etName, etSn, (String) ivFront.getTag(), (String)
                                    ivBack.getTag(), (String) ivHand.getTag());
                        }
                    }
                } else {
                    ToastUtils.showToast("请完善当前信息");
                }
            }
        });
    }

    /**
     * 弹出提示对话框，点击确定后关闭当前页面
     */
    public static void showSweetAlert(Context mcontext, String msg, DialogInterface.OnClickListener listener) {
        // The confirm handler casts the context to PersonalAuthActivity, so only that activity may
        // be passed in.
        final SweetAlertDialog sweetDialog = new SweetAlertDialog(mcontext, SweetAlertDialog.SUCCESS_TYPE);
        sweetDialog.setContentText(msg);
        sweetDialog.setCancelable(true);
        sweetDialog.setConfirmText("确定");
        sweetDialog.setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {

            @Override
            public void onClick(SweetAlertDialog sweetAlertDialog) {
                // Order on confirm: the caller's listener runs first with button index 0, then the
                // dialog is dismissed, then the activity is finished.
                if (listener != null) {
                    listener.onClick(sweetDialog, 0);
                }
                if (sweetDialog.isShowing()) {
                    sweetDialog.dismiss();
                }
                ((PersonalAuthActivity) mcontext).finish();
            }
        });
        sweetDialog.show();
        // Hides the dialog's title by reading the library's private mTitleTextView field, after
        // show() has been called; if the field is missing, the exception is printed and the title
        // stays visible.
        try {
            Field titleField = sweetDialog.getClass().getDeclaredField("mTitleTextView");
            titleField.setAccessible(true);
            TextView titleView = (TextView) titleField.get(sweetDialog);
            titleView.setVisibility(View.GONE);
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
    }

    /**
     * Stores the views for onActivityResult, then gives each slot a handler that records the slot
     * and its output file before opening the source chooser.
     */
    public void bindImageClicks(final ImageView ivLicense, final ImageView ivFront, final ImageView
            ivBack, final ImageView ivHand) {
        this.ivBack = ivBack;
        this.ivFront = ivFront;
        this.ivHand = ivHand;
        this.ivLicense = ivLicense;

        ivLicense.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                position = positionLicense;
                try {
                    // The file sits in the root of external storage, named "<current millis>.png";
                    // it is only written if the user picks the camera.
                    photoUriLicense = Uri.fromFile(new File(Environment.getExternalStorageDirectory(),
                            System.currentTimeMillis() + ".png"));
                    showPicSourceDialog(photoUriLicense);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        ivFront.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                position = positionFront;
                try {
                    photoUriFont = Uri.fromFile(new File(Environment.getExternalStorageDirectory(),
                            System.currentTimeMillis() + ".png"));
                    showPicSourceDialog(photoUriFont);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        ivBack.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                position = positionBack;
                try {
                    photoUriBack = Uri.fromFile(new File(Environment.getExternalStorageDirectory(),
                            System.currentTimeMillis() + ".png"));
                    showPicSourceDialog(photoUriBack);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        ivHand.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                position = positionHand;
                try {
                    photoUriHand = Uri.fromFile(new File(Environment.getExternalStorageDirectory(),
                            System.currentTimeMillis() + ".png"));
                    showPicSourceDialog(photoUriHand);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Item 0 opens the camera with the slot's file URI; item 1 opens the gallery, and the URI is
     * then ignored because the path comes from the gallery result.
     */
    private void showPicSourceDialog(final Uri uri) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setItems(new String[]{"拍摄照片", "从相册选择"}, new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                switch (which) {
                    case 0:
                        launchCamera(uri);
                        break;
                    case 1:
                        openImageSelector();
                        break;

                    default:
                        break;
                }
            }
        }).show();
    }

    /**
     * 跳转到图片选择
     */
    public void openImageSelector() {
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_PICK);
        intent.setType("image/*");
        // Started on the presenter's activity, so that activity's onActivityResult must pass the
        // result to this presenter.
        activity.startActivityForResult(intent, REQUEST_PICK);
    }

    /**
     * Asks the camera to write the photo into the given file, which is why onActivityResult reads
     * the capture path from the stored URI rather than from the result intent.
     */
    public void launchCamera(Uri uri) {
        Intent intent = new Intent();
        intent.setAction(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        activity.startActivityForResult(intent, REQUEST_CAPTURE);
    }

    /**
     * Resolves a local file path for the tapped slot and uploads it. For example, tap ivBack
     * (position 1), choose the camera, get RESULT_OK: imagePath is photoUriBack's path, it is
     * uploaded, and ivBack's tag becomes the returned URL.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        Uri uri = null;
        ImageView iv = null;
        // The slot comes from the last tap, not from the request code, so camera and gallery
        // results are handled alike.
        switch (position) {
            case positionFront:
                uri = photoUriFont;
                iv = ivFront;
                break;
            case positionBack:
                uri = photoUriBack;
                iv = ivBack;
                break;
            case positionHand:
                uri = photoUriHand;
                iv = ivHand;
                break;
            case positionLicense:
                uri = photoUriLicense;
                iv = ivLicense;
                break;
        }
        String imagePath = "";
        switch (requestCode) {
            // Looks up the gallery item's file path through the MediaStore DATA column; any
            // exception is printed and leaves the path empty.
            case REQUEST_PICK:
                if (resultCode == Activity.RESULT_OK) {
                    try {
                        Uri selectedImage = data.getData();
                        String[] filePathColumn = {MediaStore.Images.Media.DATA};
                        Cursor cursor = activity.getContentResolver().query(selectedImage, filePathColumn, null,
                                null, null);
                        cursor.moveToFirst();
                        int columnIndex = cursor.getColumnIndex(filePathColumn[0]);
                        imagePath = cursor.getString(columnIndex);
                        cursor.close();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;
            case REQUEST_CAPTURE:
                if (resultCode == Activity.RESULT_OK) {
                    imagePath = uri.getPath();
                }
                break;

            default:
                break;
        }
        // Any OK result, including other request codes, reaches the upload step; an empty path
        // first gets a second MediaStore lookup on the URI that Utils.geturi derives from the
        // result intent.
        if (resultCode == Activity.RESULT_OK) {
            if (imagePath == "") {
                Uri selectedImage = Utils.geturi(data);
                try {
                    String[] filePathColumn = {MediaStore.Images.Media.DATA};
                    Cursor cursor = activity.getContentResolver().query(selectedImage, filePathColumn, null,
                            null, null);
                    cursor.moveToFirst();
                    int columnIndex = cursor.getColumnIndex(filePathColumn[0]);
                    imagePath = cursor.getString(columnIndex);
                    cursor.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // The upload is asynchronous; only success changes the tag, so an upload error leaves
            // the slot's previous tag, or null, and the submit check still rejects a slot with no
            // tag.
            UploadBitmap uploadBitmap = new UploadBitmap(activity);
            final ImageView finalIv = iv;
            uploadBitmap.UploadNetBitmap(iv, imagePath, new UploadBitmap.UploadBitmapCallBack() {

                @Override
                public void Success(String netUrl) {
                    // The view tag is the only place the uploaded URL is kept, and it is what the
                    // submit handler sends.
                    finalIv.setTag(netUrl);
                }

                @Override
                public void Error(String errorInfo) {
                }
            });
        }
    }

    /**
     * Set to true by bindFormViews for status 1 (under review) or 3 (approved) and never cleared
     * in this class.
     */
    private boolean reviewLocked;

    /**
     * Prepares the form for either card type and restores a previous submission. mObject must be
     * an InfoBean for the personal type and an EinfoBean for the enterprise type, or null when
     * nothing was submitted before.
     */
    public void bindFormViews(RadioGroup rgSex, final TextView tvSurName, LinearLayout layEnent,
                              TextView logoEnent, LinearLayout logoProvideEnent, LinearLayout
                                      laySubmit, final TextView tv_remark, LinearLayout lay_photo, EditText eLegalName,
                              TextView tv_enent_title, TextView tv_enent_name,
                              TextView tv_enent_sn, EditText etSn,
                              TextView tv_legalFont, TextView tv_eLegalName, TextView tv_legalBack, TextView
                                      tv_eLegal, TextView tv_enent_logo, TextView tv_enent_name_logo,
                              String cardType, Object mObject, final EditText etName, final EditText etSpare, final
                              ImageView ivFront, final ImageView ivBack,
                              final ImageView ivHand) {
        this.cardType = cardType;
        tv_remark.setVisibility(View.GONE);
        // Keeps the sex field in step with the user's choice; other checked ids leave it
        // unchanged.
        rgSex.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.rb_woman) {
                    sex = 2;
                } else if (checkedId == R.id.rb_man) {
                    sex = 1;
                }
            }
        });
        // An empty or different card type falls into the enterprise branch.
        if (!TextUtils.isEmpty(cardType) && cardType.equals("个人名片")) {
            InfoBean infoBean = (InfoBean) mObject;
            lay_photo.setVisibility(View.GONE);
            logoProvideEnent.setVisibility(View.VISIBLE);
            if (infoBean != null) {
                // Status 0 leaves the form as is; 1 and 3 lock the inputs and set the message the
                // submit click will show; 2 shows the server's audit remark and keeps the form
                // editable.
                switch (infoBean.getStatus()) {
                    case 0:
                        break;
                    case 1:
                        tvSurName.setFocusable(false);
                        etName.setFocusable(false);
                        etSn.setFocusable(false);
                        ivFront.setClickable(false);
                        ivBack.setClickable(false);
                        ivHand.setClickable(false);
                        rgSex.setClickable(false);
                        tv_remark.setVisibility(View.GONE);
                        auditRemark = "认证资料正在审核中";
                        reviewLocked=true;
                        break;
                    case 2:
                        tv_remark.setVisibility(View.VISIBLE);
                        tv_remark.setText("备注：" + infoBean.getAuditRemark());
                        break;
                    case 3:
                        tvSurName.setFocusable(false);
                        etName.setFocusable(false);
                        etSn.setFocusable(false);
                        ivFront.setClickable(false);
                        ivBack.setClickable(false);
                        ivHand.setClickable(false);
                        rgSex.setClickable(false);
                        // Only the personal approved state also makes the submit layout
                        // non-clickable; reviewLocked blocks submission either way.
                        laySubmit.setClickable(false);
                        tv_remark.setVisibility(View.GONE);
                        auditRemark="您的认证资料已经通过，无需重复提交";
                        reviewLocked=true;
                        break;
                }
                // Any stored value above 1 maps to woman; for example 0 or 1 map to man and set
                // sex to 1, and 2 maps to woman and sets sex to 2.
                if (infoBean.getSex() > 1) {
                    rgSex.check(R.id.rb_woman);
                    sex=2;
                } else {
                    rgSex.check(R.id.rb_man);
                    sex=1;
                }
                tvSurName.setText(infoBean.getSurName());
                etName.setText(infoBean.getRealName());
                etSn.setText(infoBean.getIdCard());
                // Only values containing "http" are shown and copied into the tag, so a stored
                // non-URL value leaves the slot empty and the submit check will ask for a new
                // picture.
                if (infoBean.getIdCardPic() != null && infoBean.getIdCardPic().contains
                        ("http")) {
                    ImageLoader.getInstance().load(infoBean.getIdCardPic(),
                            ivFront);
                    ivFront.setTag(infoBean.getIdCardPic());
                }
                if (infoBean.getIdCardBackPic() != null && infoBean.getIdCardBackPic().contains
                        ("http")) {
                    ImageLoader.getInstance().load(infoBean.getIdCardBackPic(),
                            ivBack);
                    ivBack.setTag(infoBean.getIdCardBackPic());
                }
                if (infoBean.getIdCardHandPic() != null && infoBean.getIdCardHandPic().contains
                        ("http")) {
                    ImageLoader.getInstance().load(infoBean.getIdCardHandPic(),
                            ivHand);
                    ivHand.setTag(infoBean.getIdCardHandPic());
                }
            }
        } else {
            // The enterprise branch reuses the personal layout, changing its labels and hints and
            // showing the extra photo layout.
            logoEnent.setText("请上传企业logo或企业相关的图片");
            tv_enent_title.setText("企业真实性认证");

            tv_enent_name.setText("公司名称");
            etName.setHint("请输入公司名称");

            tv_enent_sn.setText("营业执照注册号");
            etSn.setHint("请输入营业执照注册号");

            tv_legalFont.setText("法人身份证正面");
            tv_legalBack.setText("法人身份证背面");
            tv_enent_logo.setText("企业法人营业执照正面");
            tv_enent_name_logo.setText("企业法人营业执照正面拍照，复印件无效");

            // A null EinfoBean skips all prefilling and locking, leaving an empty, editable
            // enterprise form.
            EinfoBean mEinfoBean = (EinfoBean) mObject;
            lay_photo.setVisibility(View.VISIBLE);
            layEnent.setVisibility(View.GONE);
            if (mEinfoBean != null) {
                short status = mEinfoBean.getStatus();
                mEinfoBean.getAuditRemark();
                switch (status) {
                    case 0:
                        break;
                    case 1:
                        eLegalName.setFocusable(false);
                        etName.setFocusable(false);
                        etSn.setFocusable(false);
                        ivFront.setClickable(false);
                        ivBack.setClickable(false);
                        ivHand.setClickable(false);
                        tv_remark.setVisibility(View.GONE);
                        auditRemark = "认证资料正在审核中";
                        reviewLocked=true;
                        break;
                    case 2:
                        tv_remark.setVisibility(View.VISIBLE);
                        tv_remark.setText("备注：" + mEinfoBean.getAuditRemark());
                        break;
                    // Unlike the personal branch, the approved state here does not disable
                    // laySubmit or the sex group.
                    case 3:
                        eLegalName.setFocusable(false);
                        etName.setFocusable(false);
                        etSn.setFocusable(false);
                        ivFront.setClickable(false);
                        ivBack.setClickable(false);
                        ivHand.setClickable(false);
                        tv_remark.setVisibility(View.GONE);
                        auditRemark="您的认证资料已经通过，无需重复提交";
                        reviewLocked=true;
                        break;
                }
                if (mEinfoBean.getName() != null) {
                    etName.setText(mEinfoBean.getName());
                }
                if (mEinfoBean.getLicenseNo() != null) {
                    etSn.setText(mEinfoBean.getLicenseNo());
                }
                if (mEinfoBean.getLegalName() != null) {
                    eLegalName.setText(mEinfoBean.getLegalName());
                }
                if (mEinfoBean.getLegalImg() != null && mEinfoBean.getLegalImg().contains
                        ("http")) {
                    ImageLoader.getInstance().load(mEinfoBean.getLegalImg(), ivFront);
                    ivFront.setTag(mEinfoBean.getLegalImg());
                }
                if (mEinfoBean.getLegalBackImg() != null && mEinfoBean.getLegalBackImg()
                        .contains("http")) {
                    ImageLoader.getInstance().load(mEinfoBean.getLegalBackImg(), ivBack);
                    ivBack.setTag(mEinfoBean.getLegalBackImg());
                }
                // The business licence image goes into the third slot, ivHand, which is the view
                // submitEnterprise reads as the licence.
                if (mEinfoBean.getLicenseImg() != null && mEinfoBean.getLicenseImg()
                        .contains("http")) {
                    ImageLoader.getInstance().load(mEinfoBean
                            .getLicenseImg(), ivHand);
                    ivHand.setTag(mEinfoBean.getLicenseImg());
                }
            }

        }


    }

    /**
     * Drops this presenter's callback reference after the base class has released its own
     * resources.
     */
    @Override
    public void release() {
        super.release();
        if (httpCallback != null) {
            httpCallback = null;
        }
    }
}
