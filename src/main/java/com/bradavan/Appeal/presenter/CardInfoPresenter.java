/*
 * Fills a card-editing form for one of two card types and saves it. fillInfo copies an InfoBean or
 * EinfoBean from the intent into the given views and keeps the card type and key views in fields.
 * The bind methods attach listeners that edit fields through dialogs, open address fragments or
 * start the camera and gallery pickers. handleImageResult uploads the chosen image and stores the
 * returned URL in the face view's tag. On save, the user id is fetched through UserUtils, the form
 * text and location fields go into a string map sent to one of two service actions, and
 * httpCallback shows the outcome.
 */
package com.bradavan.Appeal.presenter;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Fragment;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Message;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.bradavan.Appeal.R;
import com.bradavan.Appeal.base.BaseViewPresenter;
import com.bradavan.Appeal.base.Constants;
import com.bradavan.Appeal.base.HttpView;
import com.bradavan.Appeal.model.bean.local.InfoBean;
import com.bradavan.Appeal.model.bean.net.AddressBean;
import com.bradavan.Appeal.model.bean.net.EinfoBean;
import com.bradavan.Appeal.model.bean.net.LoginBean;
import com.bradavan.Appeal.model.bean.net.NetBean;
import com.bradavan.Appeal.model.http.BaseHttpRequest;
import com.bradavan.Appeal.model.http.HttpClient;
import com.bradavan.Appeal.model.http.ImageLoader;
import com.bradavan.Appeal.ui.fragment.ExtensionAddressFragment1;
import com.bradavan.Appeal.ui.fragment.ResidentAddressFragment1;
import com.bradavan.Development.util.DialogUtils;
import com.bradavan.Development.util.FragmentUtil;
import com.bradavan.Development.util.LogUtil;
import com.bradavan.Development.util.ToastUtils;
import com.bradavan.Development.util.UploadBitmap;
import com.bradavan.Development.util.UserUtils;
import com.bradavan.Development.util.Utils;

import java.io.File;
import java.io.Serializable;
import java.util.HashMap;
import java.util.List;

/**
 * Presenter for the card-info screen, covering both card types: it fills the form, edits fields in
 * dialogs, picks and uploads a face/logo image, and sends the save request. fillInfo must run
 * before restoreZone and restoreAddressFromArguments, because it stores zoneView, addressView and
 * cardType. bindSaveClick must run before any dialog or image picker, because it is the only place
 * hostActivity is set.
 */
public class CardInfoPresenter extends BaseViewPresenter {


    /**
     * Set by fillInfo. It is compared against one fixed literal to choose the personal branch, and
     * any other value takes the enterprise branch in every method that reads it.
     */
    private String cardType;
    /**
     * The location fields are filled by restoreAddressFromArguments and read when the save button
     * is clicked. If they were never filled, province, city and area are sent as the quoted text
     * null, while lat and lon go into the map as null values.
     */
    private String lat;
    private String province;
    private String city;
    private String area;
    private String userName;
    private String realName;
    private String lon;
    /**
     * Request codes 126 and 127 are passed to startActivityForResult. handleImageResult switches
     * on them, so the two values must stay distinct.
     */
    private static final int REQUEST_CODE_PICK = 0x7e;
    private static final int REQUEST_CODE_CAPTURE = 0x7f;
    private TextView zoneView;
    private Activity hostActivity;
    /**
     * Its tag holds the remote image URL. fillInfo sets it from the bean and a successful upload
     * replaces it. Both save methods send nothing until the tag is non-null.
     */
    private ImageView faceImageView;
    /**
     * Host fragment whose arguments restoreAddressFromArguments reads.
     */
    private Fragment fragment;
    /**
     * This copies the inherited model reference when the field is initialised. A later change
     * to model is not seen here.
     */
    private final HttpClient networkModel = model;
    /**
     * Target file for the camera, assigned in bindPhotoClick before the source dialog opens. The
     * gallery branch of handleImageResult overwrites it with the picked content URI.
     */
    private Uri photoUri;
    /**
     * Set by fillInfo and later rewritten by restoreAddressFromArguments. The save methods read
     * the view that bindSaveClick receives, not this field.
     */
    private TextView addressView;

    public CardInfoPresenter(HttpView httpView, Fragment fragment, Activity context) {
        super(httpView, context);
        this.fragment = fragment;
    }





    /**
     * Copies the stored zone back only when it equals the same marker literal that fillInfo writes
     * for a non-zero getHasZone. Any other value, or a missing key, leaves zoneView unchanged.
     * zoneView must already have been set by fillInfo.
     */
    public void restoreZone(Bundle savedInstanceState) {
        String zone = savedInstanceState.getString("zone");
        LogUtil.e("zone:" + zone);
        if (zone != null && zone.equals("\u5df2\u4fdd\u5b58")) {

            zoneView.setText(zone);
        }
    }
    /**
     * Chooses the label texts from cardType, so fillInfo must run first. The title is rewritten
     * only on the non-personal branch, and the extension row is visible only for the personal
     * type.
     */
    public void setupTypeLabels(TextView title, TextView label, TextView hint, LinearLayout extension) {
        if ("\u4e2a\u4eba\u540d\u7247".equals(cardType)) {
            label.setText("\u5934\u50cf");
            hint.setText("\u8bf7\u4e0a\u4f20\u4e2a\u4eba\u8fd1\u671f\u5934\u50cf\u7167\uff0c\u8981\u6c42\u8138\u90e8\u6e05\u6670\uff0c\u53ef\u63a5\u53d7\u4e0d\u5927\u5938\u5f20\u7684PS\u5904\u7406\uff0c\u6b64\u7167\u7247\u5c06\u4f5c\u4e3a\u4e0e\u8eab\u4efd\u8bc1\u8bc1\u4ef6\u7167\u6838\u5bf9\u4f7f\u7528");
            extension.setVisibility(View.VISIBLE);

        } else {
            title.setText("\u4f01\u4e1a\u4fe1\u606f");
            label.setText("\u4f01\u4e1aLOGO");
            hint.setText("\u8bf7\u4e0a\u4f20\u4f01\u4e1aLogo\u6216\u8005\u4f01\u4e1a\u76f8\u5173\u7167\u7247");
            extension.setVisibility(View.GONE);

        }
    }
    /**
     * Each click appends a new ResidentAddressFragment1 with no arguments to the shared list and
     * lets FragmentUtil move to it. Repeated clicks therefore add repeated entries.
     */
    public void bindResidentAddressClick(final Activity activity, final List<Fragment> fragments, LinearLayout id_resident_address_line2) {

        id_resident_address_line2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ResidentAddressFragment1 residentAddressFragment =
                        new ResidentAddressFragment1();

                fragments.add(residentAddressFragment);
                FragmentUtil.nextFragment(activity, fragments);
            }
        });
    }


    /**
     * Works like the resident binding, but also hands cardType to the new fragment under
     * Constants.extensionKey. cardType is read at click time, so the value stored by fillInfo is
     * the one passed on.
     */
    public void bindExtensionAddressClick(final Activity context, final List<Fragment> fragments, LinearLayout id_extension_address_line2) {
        id_extension_address_line2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ExtensionAddressFragment1 fragment = new ExtensionAddressFragment1();
                Bundle bundle = new Bundle();
                bundle.putString(Constants.extensionKey, cardType);
                fragment.setArguments(bundle);
                fragments.add(fragment);
                FragmentUtil.nextFragment(context, fragments);
            }
        });
    }
    public void showPrompt2(String des) {

        // This needs hostActivity, so it only works after bindSaveClick.
        new AlertDialog.Builder(hostActivity)
                .setTitle("\u63d0\u793a")
                .setMessage(des)
                .setPositiveButton("\u786e\u5b9a", null)
                .show();
    }




    /**
     * 完善信息
     * @param intent
     * @param cardType
     * @param ownerView
     * @param faceImageView
     * @param ownerSexView
     * @param telephoneView
     */
    public void fillInfo(TextView title, Intent intent, String cardType, ImageView faceImageView, TextView ownerView, TextView ownerSexView, TextView telephoneView, TextView owTextView2, TextView addressView, TextView zoneView) {
        //地址
        this.addressView = addressView;
        //区域
        this.zoneView = zoneView;
        //名片的类型
        this.cardType = cardType;
        //头像
        this.faceImageView = faceImageView;
        // The extra is cast according to the card type: InfoBean for the personal literal and
        // EinfoBean otherwise. If the extra is missing, the result is null and the views keep
        // their current text.
        Serializable info1 = intent.getSerializableExtra("info");
        if (cardType.equals("\u4e2a\u4eba\u540d\u7247")) {

            InfoBean info = (InfoBean)info1;
            if (info != null) {
                // Only values containing http are loaded and stored in the tag. A bean without
                // such a URL leaves the tag empty, so saving shows the upload prompt until an
                // image is uploaded.
                if (info.getFacePic() != null && info.getFacePic().contains("http")) {
                    ImageLoader.getInstance().load(info.getFacePic(), faceImageView);
                    faceImageView.setTag(info.getFacePic());
                }
                ownerView.setText(info.getNickName());
                // Sex values above 1 show the second literal, and 0 or 1 show the first. On save
                // the first literal maps back to 1, so a stored 2 round-trips as 2 and a stored 0
                // is sent as 1.
                ownerSexView.setText(info.getSex() > 1 ? "\u5973" : "\u7537");
                telephoneView.setText(info.getMobile());

                if (!TextUtils.isEmpty(info.getTelephone())) {
                    owTextView2.setText(info.getTelephone());
                }
                String name = info.getNickName();
                realName = info.getRealName();

                if (!TextUtils.isEmpty(name)) {
                    ownerView.setText(name);

                }
                // A non-zero flag replaces the label with the marker literal. restoreZone later
                // accepts only that same literal.
                if (info.getHasAddress() != 0) {
                    addressView.setText("\u5df2\u4fdd\u5b58");
                }if (info.getHasZone() != 0) {
                    zoneView.setText("\u5df2\u4fdd\u5b58");
                }
            }
        } else {
            //企业信息
            title.setText("\u516c\u53f8\u540d\u79f0");
            // The enterprise form hides the sex row, and saveEnterpriseInfo never reads it.
            ownerSexView.setVisibility(View.GONE);
            EinfoBean einfo = (EinfoBean) info1;
            if (einfo != null) {
                if (einfo.getFacePic() != null && einfo.getFacePic().contains("http")) {
                    ImageLoader.getInstance().load(einfo.getFacePic(), faceImageView);
                    faceImageView.setTag(einfo.getFacePic());
                }
                String name = einfo.getName();

                if (!TextUtils.isEmpty(name)) {
                    ownerView.setText(name);

                }
                telephoneView.setText(einfo.getMobile());

                if (!TextUtils.isEmpty(einfo.getTelephone())) {
                    owTextView2.setText(einfo.getTelephone());
                }
                if (einfo.getHasAddress() != 0) {
                    addressView.setText("\u5df2\u4fdd\u5b58");
                }if (einfo.getHasZone() != 0) {
                    zoneView.setText("\u5df2\u4fdd\u5b58");
                }
            }
        }

    }

    /**
     * Province, city, area, lat, lon and userName are read from the fields when the button is
     * clicked, not when it is bound. Values that restoreAddressFromArguments sets afterwards are
     * therefore included in the request.
     */
    public void bindSaveClick(final TextView ownerView, final TextView ownerSexView, final TextView telephoneView, final TextView addressView, final TextView zoneView, final TextView owTextView2, TextView saveView, Activity context) {
        // This is the only assignment of hostActivity. Every dialog, picker and upload depends on
        // it.
        hostActivity = context;
        saveView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (cardType.equals("\u4e2a\u4eba\u540d\u7247")) {
                    savePersonalCard(ownerView, ownerSexView, telephoneView, addressView, zoneView, province,city,area,lat,lon,userName,owTextView2);
                }else {
                    saveEnterpriseInfo(ownerView, ownerSexView, telephoneView, addressView, zoneView, province,city,area,lat,lon,userName,owTextView2);
                }
            }
        });
    }

    /**
     * 保存企业信息
     * @param ownerView
     * @param ownerSexView
     * @param telephoneView
     * @param addressView
     */
    private void  saveEnterpriseInfo(final TextView ownerView, final TextView ownerSexView, final TextView telephoneView, final TextView addressView, final TextView zoneView, String province, String city, String area, String lat, String lon, String userName, final TextView owTextView2) {

        // The request map is built only inside the success callback, once the user id is known.
        UserUtils.getUserUtils(new UserUtils.UserUidCallBrack() {
            @Override
            public void getUserUidSuccess(int uid, LoginBean.UserBean userBean) {
                HashMap<String, String> map = new HashMap<>();
                map.put("userId", "" + userBean.getId());
                // Text values are wrapped in literal double quotes, so a name Acme is sent as
                // "Acme" with the quotes included. userId, lat and lon are sent without quotes.
                map.put("name", "\"" + ownerView.getText() + "\"");
                map.put("mobile", "\"" + telephoneView.getText() + "\"");
                map.put("address", "\"" + addressView.getText() + "\"");
                // The checks run in a fixed order. If the zone label still equals this fixed
                // literal, a toast is shown and nothing else happens. Otherwise the image tag is
                // checked, and only then is the request sent.
                if (!zoneView.getText().equals("\u8bbe\u7f6e\u60a8\u670d\u52a1\u7684\u533a\u57df")) {
                    map.put("zone", "\"" + zoneView.getText() + "\"");
                    map.put("province", "\"" + province+ "\"");
                    map.put("city", "\"" + city+ "\"");
                    map.put("area", "\"" + area+ "\"");
                    map.put("lat", lat);
                    map.put("lon", lon);
                    if (faceImageView.getTag() != null) {
                        map.put("facePic", "\"" + faceImageView.getTag() + "\"");
                        // Request code 1 marks the enterprise save. httpCallback ignores the code
                        // and treats both saves the same way.
                        networkModel.sendAction("enterpriseService.updateEnterpriseInfo",
                                map, httpCallback, 1);

                    } else {
                        Utils.showSuccessDialog("\u63d0\u793a", hostActivity, "\u8bf7\u4e0a\u4f20\u4f01\u4e1aLOGO", null);

                    }
                } else {
                    ToastUtils.showToast("\u8bf7\u5148\u4fdd\u5b58\u63a8\u5e7f\u5730\u57df");
                }

            }

            @Override
            public boolean getUserUidFail() {
                // No map is built and no request is sent in this branch.
                return false;
            }
        });
    }

    /**
     * 从 Fragment 参数中恢复地址
     */
    public void restoreAddressFromArguments() {
        // Reads the AddressBean stored under the address key. If there are no arguments or no
        // bean, the view and the location fields keep their current values.
        Bundle arguments = fragment.getArguments();
        if (arguments != null) {
            AddressBean address = (AddressBean) arguments.getSerializable("address");
            if (address != null) {

                addressView.setText(address.getAddress());
                province = address.getProvince();
                city = address.getCity();
                area = address.getArea();
                lat = address.getLat();
                lon = address.getLon();


            }
        }
    }

    /**
     * 保存个人信息
     *
     * @param ownerView
     * @param ownerSexView
     * @param telephoneView
     * @param addressView
     */
    private void savePersonalCard(final TextView ownerView, final TextView ownerSexView, final TextView telephoneView, final TextView addressView, final TextView zoneView, String province, String city, String area, String lat, String lon, String userName, final TextView owTextView2) {

        UserUtils.getUserUtils(new UserUtils.UserUidCallBrack() {
            @Override
            public void getUserUidSuccess(int uid, LoginBean.UserBean userBean) {
                HashMap<String, String> map = new HashMap<>();
                map.put("userId", "" + userBean.getId());
                map.put("nickName", "\"" + ownerView.getText() + "\"");
                // The label becomes 1 when it equals the literal that fillInfo shows for values up
                // to 1, and 2 for anything else, including an empty label.
                map.put("sex", "" + (ownerSexView.getText().equals("\u7537") ? 1 : 2));
                map.put("mobile", "\"" + telephoneView.getText() + "\"");
                map.put("address", "\"" + addressView.getText() + "\"");
                if (!zoneView.getText().equals("\u8bbe\u7f6e\u60a8\u670d\u52a1\u7684\u533a\u57df")) {

                    map.put("zone", "\"" + zoneView.getText() + "\"");
                    map.put("province", "\"" + province+ "\"");
                    map.put("city", "\"" + city+ "\"");
                    map.put("area", "\"" + area+ "\"");
                    map.put("lat", lat);
                    map.put("lon", lon);
                    // userName is sent only with the personal card, never with the enterprise one.
                    map.put("userName", "\"" + userName+ "\"");

                    if (faceImageView.getTag() != null) {
                        map.put("facePic", "\"" + faceImageView.getTag() + "\"");

                        // telephone is added only after the image check passes, just before the
                        // request is sent.
                        map.put("telephone", "\"" + owTextView2.getText() + "\"");

                        // Request code 0 marks the personal save.
                        networkModel.sendAction("userService.save",
                                map, httpCallback, 0);

                    } else {
                        Utils.showSuccessDialog("\u63d0\u793a", hostActivity, "\u8bf7\u4e0a\u4f20\u7d20\u989c\u7167", null);

                    }
                } else {
                    ToastUtils.showToast("\u8bf7\u5148\u4fdd\u5b58\u63a8\u5e7f\u5730\u57df");
                }

            }

            @Override
            public boolean getUserUidFail() {
                return false;
            }
        });
    }

    /**
     * 增加监听 绑定事件，上传图片
     *
     * @param faceImageView
     */
    public void bindPhotoClick(ImageView faceImageView) {
        faceImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // 显示选择来源的dialog
                try {
                    // Creates a new file in the external storage root, named with the current
                    // millisecond count plus .jpg (for example 1234.jpg at 1234 ms). The field is
                    // set before the dialog so the capture branch of handleImageResult can find
                    // the file. Any exception is printed and no dialog appears.
                    photoUri = Uri.fromFile(new File(Environment.getExternalStorageDirectory(), System.currentTimeMillis() + ".jpg"));
                    showPhotoSourceDialog(photoUri);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * 显示选择来源的dialog
     */
    private void showPhotoSourceDialog(final Uri photoUri) {


        new AlertDialog.Builder(hostActivity)
                .setItems(new String[]{"\u62cd\u6444\u7167\u7247", "\u4ece\u76f8\u518c\u9009\u62e9"}, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Item 0 calls launchCamera with the URI from bindPhotoClick, item 1 calls
                        // pickFromGallery, and any other index does nothing.
                        switch (which) {
                            case 0:
                                launchCamera(photoUri);
                                break;
                            case 1:
                                pickFromGallery();
                                break;

                            default:
                                break;
                        }
                    }
                })
                .show();
    }

    /**
     * 调用系统相册，选择照片
     */
    public void pickFromGallery() {
        // 创建Intent，用于打开手机本地图库选照片
        final Intent intent = new Intent();
        intent.setAction(Intent.ACTION_PICK);
        intent.setType("image/*");
        // handleImageResult reads the result of this request when it is called with
        // REQUEST_CODE_PICK.
        hostActivity.startActivityForResult(intent, REQUEST_CODE_PICK);

    }

    /**
     * 调用系统相机，拍照
     */
    public void launchCamera(Uri photoUri) {

        final Intent intent = new Intent();

        intent.setAction(MediaStore.ACTION_IMAGE_CAPTURE);
        // EXTRA_OUTPUT makes the camera write the image to photoUri. The capture result is then
        // read from that same path rather than from the returned intent.
        intent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri);
        hostActivity.startActivityForResult(intent, REQUEST_CODE_CAPTURE);

    }

    /**
     * 相册选择完成，图片解析结束，处理之后结果
     *
     * @param requestCode
     * @param resultCode
     * @param data
     */
    public void handleImageResult(int requestCode, int resultCode, Intent data) {
        // 上传到服务器，返回的地址保存在头像控件的tag中
        String path = "";
        // The upload after the switch runs for every requestCode and resultCode. path stays the
        // empty string when neither branch fills it, for example when the user cancels.
        switch (requestCode) {
            case REQUEST_CODE_PICK:
                if (resultCode == Activity.RESULT_OK) {
                    try {
                        photoUri = data.getData();
                        String[] filePathColumn = {MediaStore.Images.Media.DATA};

                        // Resolves the content URI to a file path through the MediaStore DATA
                        // column of the first row. Any exception is printed and path stays empty.
                        Cursor cursor = hostActivity.getContentResolver().query(photoUri,
                                filePathColumn, null, null, null);
                        cursor.moveToFirst();
                        int columnIndex = cursor.getColumnIndex(filePathColumn[0]);
                        path = cursor.getString(columnIndex);
                        cursor.close();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;
            case REQUEST_CODE_CAPTURE:
                if (resultCode == Activity.RESULT_OK) {
                    // Uses the photoUri field assigned in bindPhotoClick, because the camera wrote
                    // there and the intent data is not read.
                    path = photoUri.getPath();
                }
                break;
        }
        // 根据本地路径，加载bitmap,得到要上传的bitmap

        new UploadBitmap(hostActivity).UploadNetBitmap(faceImageView, path, new UploadBitmap.UploadBitmapCallBack() {
            @Override
            public void Success(String httpUrl) {
                // The returned URL becomes the tag that both save methods require before sending.
                faceImageView.setTag(httpUrl);
            }

            @Override
            public void Error(String error) {

            }
        });


    }

    /**
     * Each listener opens a dialog on hostActivity, seeded with the view's current trimmed text.
     * Confirming writes the input back only when it is non-empty, so clearing the field in the
     * dialog keeps the old text.
     */
    public void bindEditClicks(LinearLayout owLayout, LinearLayout sexLayout, LinearLayout phoneNumLayout, LinearLayout mobileLayout, final TextView ownerView, final TextView ownerSexView, final TextView telephoneView, final TextView phoneTextView) {
        //名片编辑
        owLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //创建对话框
                AlertDialog.Builder builder = new AlertDialog.Builder(hostActivity);
                builder.setTitle("\u8bf7\u8f93\u5165\u540d\u79f0");
                final EditText editText = new EditText(hostActivity);
                String text = ownerView.getText().toString().trim();
                if (!TextUtils.isEmpty(text)) {
                    editText.setText(text);
                }
                builder.setView(editText);

                builder.setPositiveButton("\u786e\u5b9a", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                        String value = editText.getText().toString();
                        if (!TextUtils.isEmpty(value)) {
                            ownerView.setText(value);
                        }
                    }
                });
                builder.show();
            }
        });

        sexLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The radio group is inflated fresh on every click, so the preselection always
                // follows the current label.
                final RadioGroup radioGroup = (RadioGroup) View.inflate(hostActivity, R.layout.radiogroup_checked_sex, null);
                RadioButton man = (RadioButton) radioGroup.findViewById(R.id.rb_man);
                RadioButton woman = (RadioButton) radioGroup.findViewById(R.id.rb_woman);

                String sex = ownerSexView.getText().toString().trim();
                // Any label other than the first literal, including a blank one, preselects
                // rb_woman.
                if ("\u7537".equals(sex)) {
                    man.setChecked(true);
                } else {
                    woman.setChecked(true);
                }
                //创建对话框
                AlertDialog.Builder builder = new AlertDialog.Builder(hostActivity);
                builder.setTitle("\u8bf7\u9009\u62e9\u6027\u522b");
                builder.setView(radioGroup);

                builder.setPositiveButton("\u786e\u5b9a", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        int checkedRadioButtonId = radioGroup.getCheckedRadioButtonId();
                        // The label is written only when one of the two known buttons is checked.
                        if (checkedRadioButtonId == R.id.rb_man || checkedRadioButtonId == R.id.rb_woman) {
                            String sex = "";
                            if (checkedRadioButtonId == R.id.rb_man) {
                                sex = "\u7537";
                            } else if (checkedRadioButtonId == R.id.rb_woman) {
                                sex = "\u5973";
                            }
                            ownerSexView.setText(sex);
                        }
                    }
                });
                builder.show();
            }
        });

        // Edits phoneTextView, the last view passed in, using the same non-empty rule as the name
        // dialog.
        mobileLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //创建对话框
                AlertDialog.Builder builder = new AlertDialog.Builder(hostActivity);
                builder.setTitle("\u8bf7\u8f93\u5165\u5ea7\u673a\u53f7\u7801");
                final EditText editText = new EditText(hostActivity);
                String text = phoneTextView.getText().toString().trim();
                if (!TextUtils.isEmpty(text)) {
                    editText.setText(text);
                }
                builder.setView(editText);

                builder.setPositiveButton("\u786e\u5b9a", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                        String value = editText.getText().toString();
                        if (!TextUtils.isEmpty(value)) {
                            phoneTextView.setText(value);
                        }
                    }
                });
                builder.show();
            }
        });
    }
    /**
     * Shared by both save requests. requestCode is not read, so personal and enterprise saves show
     * the same dialogs. On success msg.obj is cast to NetBean, and its isIsSuccess flag chooses
     * between the success dialog and the server description.
     */
    BaseHttpRequest.HttpCallback httpCallback = new BaseHttpRequest.HttpCallback() {
        @Override
        public void onHttpSuccess(int requestCode, Message msg) {
            NetBean netBean = (NetBean) msg.obj;
            if (netBean.isIsSuccess()) {
                Utils.showSuccessDialog("", hostActivity, "\u4fdd\u5b58\u4fe1\u606f\u6210\u529f", null);
            } else {
                DialogUtils.showDialogOfPrompt(hostActivity,netBean.getDescription());
            }
        }

        @Override
        public void onHttpError(int requestCode, String error) {
            DialogUtils.showDialogOfPrompt(hostActivity,error);
        }
    };

    @Override
    public void release() {
        super.release();
        if (httpCallback != null) {
            httpCallback = null;
        }
    }
}
