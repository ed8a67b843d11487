/*
 * Collects text and up to five images for a qualification request and sends it to the server
 * either as a personal special-industry qualification or as an enterprise authentication.
 * bindDetail fills the form from an existing record, records which kind it is in certType, and may
 * lock the form. bindUploadViews and bindDeleteButtons wire the image slots; each image view's tag
 * holds the URL of its uploaded image. onActivityResult turns a camera or gallery result into an
 * upload that writes that URL into the target view's tag, and bindSubmitButton reads those tags
 * and calls one of the two submit methods, whose replies return through httpListener under request
 * codes 10012 and 10014. bindUploadViews, bindDeleteButtons and bindDetail must all run before the
 * first image result or submit click, because those paths read the view fields and certType that
 * these methods set.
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
import android.widget.TextView;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.bradavan.Appeal.base.BaseViewPresenter;
import com.bradavan.Appeal.base.HttpView;
import com.bradavan.Appeal.model.bean.local.InfoBean;
import com.bradavan.Appeal.model.bean.net.EinfoBean;
import com.bradavan.Appeal.model.bean.net.LoginBean;
import com.bradavan.Appeal.model.bean.net.NetBean;
import com.bradavan.Appeal.model.http.HttpClient;
import com.bradavan.Appeal.model.http.BaseHttpRequest.HttpCallback;
import com.bradavan.Appeal.model.http.ImageLoader;
import com.bradavan.Appeal.ui.activity.EnterpriseAuthActivity;
import com.bradavan.Development.util.AuthEnticationUtils;
import com.bradavan.Development.util.DialogUtils;
import com.bradavan.Development.util.ToastUtils;
import com.bradavan.Development.util.UploadBitmap;
import com.bradavan.Development.util.UserUtils;
import com.bradavan.Development.util.Utils;
import com.google.gson.JsonArray;

import java.io.File;
import java.lang.reflect.Field;
import java.util.HashMap;

/**
 * Keeps view references and upload state between the click listeners it installs and the activity
 * result the hosting activity passes back to onActivityResult.
 */
public class QualificationPresenter extends BaseViewPresenter {
    private Activity activity;
    private final HttpClient httpModel;
    /**
     * Set by bindDetail when the audit status is 1 or 3. While statusLocked is true, a submit
     * click shows lockedMessage instead of sending anything.
     */
    private String lockedMessage;
    private boolean statusLocked;
    public QualificationPresenter(HttpView view,Activity activity) {
        super(view,activity);
        // These fixed slot numbers 0, 1 and 2 are copied into pendingSlot by the click listeners
        // and matched by the switch in onActivityResult, so the two sides must stay in step.
        slotIndexZero = 0;
        slotIndexOne = 1;
        slotIndexTwo = 2;
        // model comes from BaseViewPresenter; both submit methods send their requests through it.
        httpModel = model;
        this.activity = activity;
    }
    /**
     * Looks up the current user first and builds the request only in the success callback. String
     * values are wrapped in literal double quotes so they travel as JSON string literals, while
     * userId stays a bare number and the image list is JSON array text. For example, a name input
     * of A is sent as "A" with the quotes included. The reply is routed to httpListener under code
     * 10012.
     */
    public void submitSpecialQualification(final EditText realNameInput, final EditText certificateInput, final String workCardImg, final String licenseImg, final String specialImg0, final String specialImg1, final String specialImg2) {
        UserUtils.getUserUtils(new UserUtils.UserUidCallBrack() {

            @Override
            public boolean getUserUidFail() {
                // Nothing else happens on failure, so no request is sent when the user lookup
                // fails.
                return false;
            }

            /**
             * 取得用户信息成功
             */
            @Override
            public void getUserUidSuccess(int id, LoginBean.UserBean bean) {

                HashMap paramsMap = new HashMap();
                paramsMap.put("userId",bean.getId()+"");
                paramsMap.put("realName","\""+realNameInput.getText().toString()+"\"");
                paramsMap.put("certificate","\""+certificateInput.getText().toString()+"\"");
                paramsMap.put("workCardImg","\""+workCardImg+"\"");
                // Only non-null images are added, in order, so gaps close up. If specialImg0 is
                // null and specialImg1 is u1, the array is ["u1"]; if all three are null it is [].
                JsonArray arr = new JsonArray();
                if (specialImg0 != null) {
                    arr.add(specialImg0);
                }
                if (specialImg1 != null) {
                    arr.add(specialImg1);
                }
                if (specialImg2 != null) {
                    arr.add(specialImg2);
                }
                paramsMap.put("specialCardImgArray",arr.toString());

                // When licenseImg is null the key is left out of the map entirely rather than sent
                // empty.
                if (licenseImg != null) {
                    paramsMap.put("licenseImg","\""+licenseImg+"\"");
                }
                httpModel.sendAction("userService.updateSpecialIndustryQualification",paramsMap,httpListener,10012);
            }
        });
    }

    /**
     * Works like submitSpecialQualification, but sends name instead of realName, treats both
     * trademarkImg and attorneyAuthImg as optional keys, and uses code 10014 so httpListener can
     * tell the two replies apart.
     */
    public void submitEnterpriseAuthentication(final EditText nameInput, final EditText certificateInput, final String trademarkImg, final String attorneyAuthImg, final String specialAuth0, final String specialAuth1, final String specialAuth2) {

        UserUtils.getUserUtils(new UserUtils.UserUidCallBrack() {

            @Override
            public boolean getUserUidFail() {
                return false;
            }

            /**
             * 取得用户信息成功
             */
            @Override
            public void getUserUidSuccess(int id, LoginBean.UserBean bean) {

                HashMap paramsMap = new HashMap();
                paramsMap.put("userId",bean.getId()+"");
                paramsMap.put("name","\""+nameInput.getText().toString()+"\"");
                paramsMap.put("certificate","\""+certificateInput.getText().toString()+"\"");
                JsonArray arr = new JsonArray();
                if (specialAuth0 != null) {
                    arr.add(specialAuth0);
                }
                if (specialAuth1 != null) {
                    arr.add(specialAuth1);
                }
                if (specialAuth2 != null) {
                    arr.add(specialAuth2);
                }
                paramsMap.put("specialAuthImgArray",arr.toString());

                if (trademarkImg != null) {
                    paramsMap.put("trademarkImg","\""+trademarkImg+"\"");
                }
                if (attorneyAuthImg != null) {
                    paramsMap.put("attorneyAuthImg","\""+attorneyAuthImg+"\"");
                }

                httpModel.sendAction("enterpriseService.specialAuthenticity",paramsMap,httpListener,10014);
            }
        });
    }

    /**
     * The confirm button finishes the activity this presenter was built with, not the dialog's
     * caller.
     */
    public void showMessageAndFinish(String string) {
        new AlertDialog.Builder(activity)
                .setTitle("提示")
                .setMessage(string)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        QualificationPresenter.this.activity.finish();
                    }
                })
                .show();
    }


    /**
     * Holds the label passed to bindDetail. The submit click compares it with the personal-card
     * label to choose which request to send, so bindDetail must run before the first submit click.
     */
    private String certType;

    /**
     * The activity parameter shadows the field and is used only for the locked dialog. The third,
     * fourth and fifth image tags are read from the fields set by bindUploadViews, not from
     * parameters.
     */
    public void bindSubmitButton(final Activity activity, final EditText realNameInput, final EditText certificateInput, final ImageView workCardImage, final ImageView licenseImage, final TextView submitButton, final ImageView specialCardImage, ImageView imageView4, ImageView imageView5) {
        submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A view's tag is set only after a successful upload, or when bindDetail loaded an
                // http URL. An image still uploading, or one whose upload failed, therefore does
                // not satisfy this check.
                if(!TextUtils.isEmpty(realNameInput.getText())&&
                        !TextUtils.isEmpty(certificateInput.getText())&&
                        workCardImage.getTag()!=null&&
                        specialCardImage.getTag()!=null){
                         // Status 1 (under review) or 3 (approved) blocks resubmission and shows
                         // the reason set in bindDetail.
                         if(statusLocked){
                             showSweetDialog(activity,lockedMessage,null);
                         }else{

                             if (certType.equals("个人名片")) {
                                 submitSpecialQualification(realNameInput, certificateInput, (String) workCardImage.getTag(), (String) licenseImage.getTag(),
                                         (String) thirdImageView.getTag(),
                                         (String) fourthImageView.getTag(),
                                         (String) fifthImageView.getTag());


                             }else{
                                 // The enterprise request reuses the same views under other
                                 // meanings: the name input holds the company name, the work-card
                                 // image the trademark, and the license image the authorization
                                 // letter. This matches how bindDetail relabels and fills them.
                                 submitEnterpriseAuthentication(realNameInput, certificateInput, (String) workCardImage.getTag(), (String) licenseImage.getTag(),
                                         (String) thirdImageView.getTag(),
                                         (String) fourthImageView.getTag(),
                                         (String) fifthImageView.getTag());
                             }
                         }
                    }else{
                        ToastUtils.showToast("请完善当前信息");
                    }
            }
        });
    }

    /**
     * Shows a dialog of type code 2 without a title. Confirming calls the optional listener with
     * the dialog and 0, dismisses it, then finishes the context. The context is cast to
     * EnterpriseAuthActivity, so it must be that activity.
     */
    public static void showSweetDialog(
            final Context context,
            String content,
            final DialogInterface.OnClickListener listener
    ){
        final SweetAlertDialog sweetDialog = new SweetAlertDialog(context, 2);
        sweetDialog.setContentText(content);
        sweetDialog.setCancelable(true);
        sweetDialog.setConfirmText("确定");
        sweetDialog.setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
            @Override
            public void onClick(SweetAlertDialog alertDialog) {
                if(listener!=null)
                    listener.onClick(sweetDialog,0);
                if(sweetDialog.isShowing())
                    sweetDialog.dismiss();
               ((EnterpriseAuthActivity)context).finish();
            }
        });
        sweetDialog.show();

        // The private title view is reached by reflection by its field name. If the field is
        // missing or inaccessible, the exception is printed and the title stays visible.
        try {
            // This comes after show() because a dialog builds its views when it is first shown, so
            // the field holds a view only from then on.
            Field mTitleTextView = sweetDialog.getClass().getDeclaredField("mTitleTextView");
            mTitleTextView.setAccessible(true);
            ((TextView) mTitleTextView.get(sweetDialog)).setVisibility(View.GONE);

        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
    }

    private final int slotIndexZero;
    private final int slotIndexOne;
    private final int slotIndexTwo;

    private ImageView mainImageView;
    private ImageView secondImageView;

    private ImageView thirdImageView;
    private ImageView fourthImageView;
    private ImageView fifthImageView;
    private ImageView currentImageView;
    /**
     * Which of the three delete buttons (1, 2 or 3) to reveal for the special image slot most
     * recently chosen in onActivityResult. It starts at 1.
     */
    private int slotIndex=1;
    /**
     * Each slot keeps its own camera output URI. A new one is made on every click, so each capture
     * goes to a fresh file.
     */
    private Uri captureUri0;
    private Uri captureUri1;
    private Uri captureUri2;
    /**
     * Request codes that onActivityResult uses to tell a gallery result from a camera result.
     */
    private static final int REQUEST_CAPTURE = 127;
    private static final int REQUEST_PICK = 126;

    /**
     * The first two image views each open the picker for themselves. The three special slots share
     * one trigger, and onActivityResult fills the first of them that has no uploaded URL.
     * currentImageView starts at the third image so it holds a view before any result arrives.
     */
    public void bindUploadViews(ImageView mainImage, ImageView secondImage, TextView thirdImageTrigger, ImageView thirdImage, ImageView fourthImage, ImageView fifthImage) {
        mainImageView = mainImage;
        secondImageView = secondImage;

        thirdImageView = thirdImage;
        fourthImageView = fourthImage;
        fifthImageView = fifthImage;
        currentImageView = thirdImage;

        mainImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // pendingSlot is recorded before the dialog opens so the later activity result
                // knows its target. Only one request is remembered at a time, so a later click
                // replaces an earlier one.
                pendingSlot = slotIndexZero;
                try {
                    // The capture file goes in the external storage root, named from the current
                    // time in milliseconds with a .jpg suffix.
                    captureUri0 = Uri.fromFile(new File(Environment.getExternalStorageDirectory(), System.currentTimeMillis() + ".jpg"));
                    showPickOrCaptureDialog(captureUri0);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        secondImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                pendingSlot = slotIndexOne;
                try {
                    captureUri1 = Uri.fromFile(new File(Environment.getExternalStorageDirectory(), System.currentTimeMillis() + ".jpg"));
                    showPickOrCaptureDialog(captureUri1);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        thirdImageTrigger.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                pendingSlot = slotIndexTwo;
                try {
                    captureUri2 = Uri.fromFile(new File(Environment.getExternalStorageDirectory(), System.currentTimeMillis() + ".jpg"));
                    showPickOrCaptureDialog(captureUri2);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * 弹开对话框，提供拍照和相册选择
     */
    private void showPickOrCaptureDialog(final Uri captureUri) {
        // Item 0 starts the camera and item 1 the gallery. Only the camera path uses captureUri;
        // the gallery returns its URI in the result intent.
        new AlertDialog.Builder(activity)
                .setItems(new String[]{"拍摄照片", "从相册选择"}, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        switch (i) {
                            case 0:
                                captureFromCamera(captureUri);
                                break;
                            case 1:
                                pickFromGallery();
                                break;
                        }
                    }
                })
                .show();
    }

    /**
     * The result comes back to the activity under REQUEST_PICK; the activity must pass it to
     * onActivityResult.
     */
    public void pickFromGallery() {
        Intent pickImageIntent = new Intent();
        pickImageIntent.setAction(Intent.ACTION_PICK);
        pickImageIntent.setType("image/*");
        activity.startActivityForResult(pickImageIntent, REQUEST_PICK);
    }

    /**
     * EXTRA_OUTPUT makes the camera app write the image to captureUri. That is why
     * onActivityResult takes the camera path from the stored URI and not from the result intent.
     */
    public void captureFromCamera(Uri captureUri) {
        Intent captureIntent = new Intent();

        captureIntent.setAction(MediaStore.ACTION_IMAGE_CAPTURE);

        captureIntent.putExtra(MediaStore.EXTRA_OUTPUT, captureUri);

        activity.startActivityForResult(captureIntent, REQUEST_CAPTURE);
    }

    /**
     * Defaults to 0, so a result that arrives before any slot was clicked targets the main image.
     */
    private int pendingSlot;

    /**
     * Resolves the target view and capture URI from pendingSlot, then finds a file path by request
     * code. Once a path exists it reveals a delete button, and on RESULT_OK it uploads the file. A
     * successful upload stores the returned URL in the target view's tag, which is what the submit
     * check and the submit methods read.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        Uri captureUri = null;
        ImageView targetImageView = null;

        switch (pendingSlot) {
            case 0:
                captureUri = captureUri0;
                targetImageView = mainImageView;
                break;
            case 1:
                captureUri = captureUri1;
                targetImageView = secondImageView;
                break;
            case 2:
                captureUri = captureUri2;
                // Fills the first special view whose tag is still null. For example, if the third
                // is tagged and the fourth is not, the fourth is chosen and slotIndex becomes 2.
                // If all three are tagged, currentImageView and slotIndex keep their previous
                // values.
                if(thirdImageView.getTag()==null){
                    currentImageView = thirdImageView;
                    slotIndex=1;
                }else if(fourthImageView.getTag()==null){
                    currentImageView = fourthImageView;
                    slotIndex=2;
                }else if(fifthImageView.getTag()==null){
                    currentImageView = fifthImageView;
                    slotIndex=3;
                }
                targetImageView = currentImageView;
                break;
        }

        // An empty path means nothing was resolved. Later steps test for that to decide whether to
        // reveal a button or to try the fallback lookup.
        String picturePath = "";

        switch (requestCode) {
            case REQUEST_PICK:
                if (Activity.RESULT_OK == resultCode) {
                    try {
                        // Turns the gallery URI into a file path by reading the MediaStore DATA
                        // column of the first row. Any failure is printed and leaves the path
                        // empty.
                        Uri uri = data.getData();
                        String[] pojo = {MediaStore.Images.Media.DATA};
                        Cursor cursor = activity.getContentResolver().query(uri, pojo, null, null, null);

                        cursor.moveToFirst();
                        int columnIndex = cursor.getColumnIndex(pojo[0]);
                        picturePath = cursor.getString(columnIndex);
                        cursor.close();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;
            case REQUEST_CAPTURE:
                if (Activity.RESULT_OK == resultCode) {
                    // The camera wrote to the file URI chosen at click time, so its path is the
                    // picture path.
                    picturePath = captureUri.getPath();
                }
                break;
        }
        // The delete button is revealed only when a path was found, so a cancelled pick leaves the
        // buttons as they were.
        if(!TextUtils.isEmpty(picturePath)) {
            switch (slotIndex) {
                case 1:
                    specialImageView1.setVisibility(View.VISIBLE);
                break;
                case 2:
                    specialImageView2.setVisibility(View.VISIBLE);
                    break;
                case 3:
                    specialImageView3.setVisibility(View.VISIBLE);
                    break;
            }
        }

        // Nothing is uploaded unless the result is RESULT_OK, so a cancelled result leaves the
        // target view and its tag untouched.
        if(resultCode == Activity.RESULT_OK) {
            if (picturePath=="") {
                // no path yet: resolve it from the uri carried by the result intent
                Uri uri = Utils.geturi(data);
                try {
                    String[] pojo = { MediaStore.Images.Media.DATA };
                    Cursor cursor = activity.getContentResolver().query(uri, pojo,
                            null, null, null);
                    cursor.moveToFirst();
                    int columnIndex = cursor
                            .getColumnIndex(pojo[0]);
                    picturePath = cursor.getString(columnIndex);
                    cursor.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            // A final copy lets the callback reach the view. Only Success writes the tag; Error
            // leaves any earlier tag in place.
            final ImageView view1 = targetImageView;
            UploadBitmap uploadBitmap =
                    new UploadBitmap(activity);
            uploadBitmap.UploadNetBitmap(targetImageView, picturePath, new UploadBitmap.UploadBitmapCallBack() {
                @Override
                public void Success(String photoUrl) {
                    view1.setTag(photoUrl);
                }

                @Override
                public void Error(String message) {

                }
            });
        }
    }

    /**
     * Saves certType for the submit click, then casts infoObject to InfoBean for the personal
     * label or to EinfoBean otherwise. Audit status 1 (under review) and 3 (approved) lock the
     * inputs and set the locked message; status 2 shows the audit remark; any other value leaves
     * the form editable. It then fills the inputs and loads stored images, tagging each one so it
     * counts as already uploaded.
     */
    public void bindDetail(
            TextView remarkTagView,
            TextView remarkView,
            TextView realNameTag,
            TextView certificateTag,
            TextView uploadHintView,
            TextView attorneyTagView,
            TextView attorneyHintView,
            TextView specialLicenseTag,
            TextView specialLicenseHintView,
            String certType, Object infoObject,
            EditText realNameInput,
            EditText certificateInput,
            ImageView workCardImageView,
            ImageView licenseImageView,
            ImageView firstSpecialImageView,
            ImageView secondSpecialImageView,
            ImageView thirdSpecialImageView
            ) {

        this.certType = certType;
        remarkView.setVisibility(View.GONE);

        // The same label is compared in the submit click, so both places must use the same text.
        if (certType.equals("个人名片")) {
            InfoBean info = (InfoBean) infoObject;
            if(info!=null){
                AuthEnticationUtils.isAuth(1,info.getStatus(),activity,info);
                // The personal record holds its status as text and is parsed here. The enterprise
                // record's status is used as an int directly.
                switch (Integer.parseInt(info.getSpecialAuthStatus())) {
                    case 1:
                        // Android's setOnClickListener makes a view clickable again, so
                        // bindUploadViews and bindDeleteButtons must run before this method for
                        // these locks to hold.
                        realNameInput.setFocusable(false);
                        certificateInput.setFocusable(false);
                        workCardImageView.setClickable(false);
                        licenseImageView.setClickable(false);
                        remarkTagView.setClickable(false);

                        // The delete buttons are locked so stored special images cannot be cleared
                        // while under review or approved.
                        specialImageView1.setClickable(false);
                        specialImageView2.setClickable(false);
                        specialImageView3.setClickable(false);

                        remarkView.setVisibility(View.GONE);
                        lockedMessage = "认证资料正在审核中";
                        statusLocked = true;
                        break;
                    case 2:
                        remarkView.setVisibility(View.VISIBLE);
                        remarkView.setText("备注：" + info.getAuditRemark());
                        break;
                    case 3:
                        realNameInput.setFocusable(false);
                        certificateInput.setFocusable(false);
                        workCardImageView.setClickable(false);
                        licenseImageView.setClickable(false);

                        remarkTagView.setClickable(false);

                        specialImageView1.setClickable(false);
                        specialImageView2.setClickable(false);
                        specialImageView3.setClickable(false);
                        remarkView.setVisibility(View.GONE);
                        lockedMessage = "您的认证资料已经通过";
                        statusLocked = true;
                        break;
                }

                // A null surname becomes empty and is put in front of the real name, so surname A
                // and name B give AB. The name input is disabled in this branch whatever the
                // status.
                String surName = info.getSurName() != null ? info.getSurName() : "";
                realNameInput.setText(surName + info.getRealName());
                realNameInput.setEnabled(false);

                certificateInput.setText(info.getCertificate());

                // Only values containing http are loaded and tagged. Other values leave the view
                // untagged, so the user must upload that image again.
                if (info.getWorkCardImg() != null && info.getWorkCardImg().contains("http")) {
                    ImageLoader.getInstance().load(info.getWorkCardImg(), workCardImageView);
                    workCardImageView.setTag(info.getWorkCardImg());
                }
                if (info.getLicenseImg() != null && info.getLicenseImg().contains("http")) {
                    ImageLoader.getInstance().load(info.getLicenseImg(), licenseImageView);
                    licenseImageView.setTag(info.getLicenseImg());
                }
                // When the record has an image array, up to three entries fill the three special
                // views in order, and a delete button is revealed for each one loaded.
                String[] specialCardImgArray = info.getSpecialCardImgArray();
                if (specialCardImgArray != null) {
                    if (specialCardImgArray.length > 0 && specialCardImgArray[0] != null) {
                        String url = specialCardImgArray[0];
                        if (url.contains("http")) {
                            specialImageView1.setVisibility(View.VISIBLE);
                            ImageLoader.getInstance().load(url, firstSpecialImageView);
                            firstSpecialImageView.setTag(url);
                        }
                    }
                    if (specialCardImgArray.length > 1) {
                        String url = specialCardImgArray[1];
                        if (url.contains("http")) {
                            specialImageView2.setVisibility(View.VISIBLE);
                            ImageLoader.getInstance().load(url, secondSpecialImageView);
                            secondSpecialImageView.setTag(url);
                        }
                    }
                    if (specialCardImgArray.length > 2) {
                        String url = specialCardImgArray[2];
                        if (url.contains("http")) {
                            specialImageView3.setVisibility(View.VISIBLE);
                            ImageLoader.getInstance().load(url, thirdSpecialImageView);
                            thirdSpecialImageView.setTag(url);
                        }
                    }
                }else{
                    // Without an array, the single stored special image goes into the first slot,
                    // and its delete button stays in its current state.
                    if (info.getSpecialCardImg() != null && info.getSpecialCardImg().contains("http")) {
                        ImageLoader.getInstance().load(info.getSpecialCardImg(), firstSpecialImageView);
                        firstSpecialImageView.setTag(info.getSpecialCardImg());
                    }
                }
            }
        } else {
            // The enterprise form reuses the personal views and only changes their labels and
            // hints.
            realNameTag.setText("公司名称"); //corpName
            certificateTag.setText("商标注册证件"); //Certificate
            uploadHintView.setText("商标注册证原件拍照，商品持有人与公司名称保持一致。");
            attorneyTagView.setText("授权委托书");
            attorneyHintView.setText("例：商品使用权，生产委托书，经销商授权书等。");
            specialLicenseTag.setText("特殊行业资格证正面");
            specialLicenseHintView.setText("例：全国工业产品生产许可证，保健品，化妆品，化学品生产许可证等。");


            EinfoBean info = (EinfoBean) infoObject;
            if(info!=null){
                AuthEnticationUtils.isAuth(2,info.getStatus(),activity,info);
                switch (info.getSpecialAuthStatus()) {
                    case 1:
                        realNameInput.setFocusable(false);
                        certificateInput.setFocusable(false);
                        workCardImageView.setClickable(false);
                        licenseImageView.setClickable(false);

                        remarkTagView.setClickable(false);

                        specialImageView1.setClickable(false);
                        specialImageView2.setClickable(false);
                        specialImageView3.setClickable(false);
                        remarkView.setVisibility(View.GONE);
                        lockedMessage = "认证资料正在审核中";
                        statusLocked = true;
                        break;
                    case 2:
                        remarkView.setVisibility(View.VISIBLE);
                        remarkView.setText("备注：" + info.getAuditRemark());
                        break;
                    case 3:
                        realNameInput.setFocusable(false);
                        certificateInput.setFocusable(false);
                        workCardImageView.setClickable(false);
                        licenseImageView.setClickable(false);

                        remarkTagView.setClickable(false);

                        specialImageView1.setClickable(false);
                        specialImageView2.setClickable(false);
                        specialImageView3.setClickable(false);
                        remarkView.setVisibility(View.GONE);
                        lockedMessage = "您的认证资料已经通过";
                        statusLocked = true;
                        break;
                }
                // Unlike the personal branch, the name input stays enabled here unless status 1 or
                // 3 made it unfocusable.
                realNameInput.setText(info.getName());
                certificateInput.setText(info.getCertificate());
                if (info.getTrademarkImg() != null && info.getTrademarkImg().contains("http")) {
                    ImageLoader.getInstance().load(info.getTrademarkImg(), workCardImageView);
                    workCardImageView.setTag(info.getTrademarkImg());
                }
                if (info.getAttorneyAuthImg() != null && info.getAttorneyAuthImg().contains("http")) {
                    ImageLoader.getInstance().load(info.getAttorneyAuthImg(), licenseImageView);
                    licenseImageView.setTag(info.getAttorneyAuthImg());
                }
                // Filled the same way as the personal array: up to three URLs containing http go
                // to the three special views, each revealing its delete button.
                String[] specialAuthImgArray = info.getSpecialAuthImgArray();
                if (specialAuthImgArray != null) {
                    if (specialAuthImgArray.length > 0) {
                        String url = specialAuthImgArray[0];
                        if (url.contains("http")) {
                            specialImageView1.setVisibility(View.VISIBLE);
                            ImageLoader.getInstance().load(url, firstSpecialImageView);
                            firstSpecialImageView.setTag(url);
                        }
                    }
                    if (specialAuthImgArray.length > 1) {
                        String url = specialAuthImgArray[1];
                        if (url.contains("http")) {
                            specialImageView2.setVisibility(View.VISIBLE);
                            ImageLoader.getInstance().load(url, secondSpecialImageView);
                            secondSpecialImageView.setTag(url);
                        }
                    }
                    if (specialAuthImgArray.length > 2) {
                        String url = specialAuthImgArray[2];
                        if (url.contains("http")) {
                            specialImageView3.setVisibility(View.VISIBLE);
                            ImageLoader.getInstance().load(url, thirdSpecialImageView);
                            thirdSpecialImageView.setTag(url);
                        }
                    }
                }
            }
        }
    }

    /**
     * These are the delete buttons. onActivityResult and bindDetail reveal them, and bindDetail
     * also makes them unclickable when the record is locked.
     */
    private ImageView specialImageView1;
    private ImageView specialImageView2;
    private ImageView specialImageView3;

    /**
     * Each button clears the image and tag of its special slot and hides itself. Clearing the tag
     * makes that slot the first empty one again, so the next upload from the shared trigger fills
     * it.
     */
    public void bindDeleteButtons(final ImageView firstDeleteButton, final ImageView secondDeleteButton, final ImageView thirdDeleteButton) {
        specialImageView1 = firstDeleteButton;
        specialImageView2 = secondDeleteButton;
        specialImageView3 = thirdDeleteButton;
        firstDeleteButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                thirdImageView.setImageBitmap(null);
                thirdImageView.setTag(null);

                firstDeleteButton.setVisibility(View.GONE);
            }
        });
        secondDeleteButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                fourthImageView.setImageBitmap(null);
                fourthImageView.setTag(null);
                secondDeleteButton.setVisibility(View.GONE);

            }
        });
        thirdDeleteButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                fifthImageView.setImageBitmap(null);
                fifthImageView.setTag(null);
                thirdDeleteButton.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Codes 10012 and 10014 match the two submit methods. On success the reply opens
     * showSweetDialog, whose confirm finishes the activity; on failure the server description is
     * shown after a failure prefix.
     */
    HttpCallback httpListener = new HttpCallback() {

        @Override
        public void onHttpSuccess(int reqType, Message msg) {
            // The reply object in msg.obj is expected to be a NetBean for both codes.
            NetBean bean = (NetBean) msg.obj;
            switch (reqType) {
                case 10012:
                    if(bean.isIsSuccess()){
                        showSweetDialog(activity, "上传资料成功，请耐心等待审核接口", null);
                    }else{
                        DialogUtils.showDialogOfPrompt(activity,"失败" + bean.getDescription());
                    }
                    break;
                case 10014:
                    if(bean.isIsSuccess()){
                        showSweetDialog(activity, "上传资料成功，请耐心等待审核接口", null);
                    }else{
                        DialogUtils.showDialogOfPrompt(activity,"失败" + bean.getDescription());
                    }
                    break;
            }
        }

        @Override
        public void onHttpError(int reqType, String errorMsg) {
            // Network errors show the raw error text for either request code.
            DialogUtils.showDialogOfPrompt(activity, errorMsg);
        }
    };
    @Override
    public void release() {
        super.release();
        if (httpListener != null) {
            httpListener = null;
        }
    }

}
