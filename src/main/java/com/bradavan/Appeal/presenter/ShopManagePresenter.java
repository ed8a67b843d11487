/*
 * Drives a shop-information form. It loads the current shop for the logged-in user, fills the form
 * from it, lets the user pick up to four photos and edit the week days, daily hours and contact
 * fields, and then submits everything. All network replies come back through the one httpCallback,
 * and the request type picks the branch: 1 loads the shop, 2 saves it, 3 uploads one image.
 * initViews must be called first, because it stores every view, builds the image list and its
 * adapter, and starts the load. Photos go from the camera or gallery into the file at imageUri,
 * pass through onActivityResult to a Base64 upload, and the URL that comes back is written into
 * mList at selectedImageIndex.
 */
package com.bradavan.Appeal.presenter;

import android.app.Activity;
import android.app.TimePickerDialog;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Environment;
import android.os.Message;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.TimePicker;

import com.bradavan.Appeal.R;
import com.bradavan.Appeal.base.BaseViewPresenter;
import com.bradavan.Appeal.base.HttpView;
import com.bradavan.Appeal.model.bean.net.ImageBean;
import com.bradavan.Appeal.model.bean.net.LoginBean;
import com.bradavan.Appeal.model.bean.net.NetBean;
import com.bradavan.Appeal.model.bean.net.NetBeanJson;
import com.bradavan.Appeal.model.bean.net.ShopManagerBean;
import com.bradavan.Appeal.model.http.BaseHttpRequest;
import com.bradavan.Appeal.model.http.HttpClient;
import com.bradavan.Appeal.ui.adapter.SingleImageAdapter;
import com.bradavan.Appeal.ui.adapter.StringSpinnerAdapter;
import com.bradavan.Appeal.ui.view.ImageSourceDialog;
import com.bradavan.Appeal.ui.view.PromptDialog;
import com.bradavan.Appeal.ui.view.ShowGridView;
import com.bradavan.Development.util.StringUtils;
import com.bradavan.Development.util.ToastUtils;
import com.bradavan.Development.util.UserUtils;
import com.bradavan.Development.util.Utils;
import com.google.gson.Gson;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;

public class ShopManagePresenter extends BaseViewPresenter {
    //选择多图
    private SingleImageAdapter mAdapter;//显示多张图
    /**
     * A single file in the external storage root, shared by camera capture, cropping and gallery
     * output; each new picture overwrites the one before.
     */
    private Uri imageUri;
    /**
     * Slots shown in the grid; an ImageBean with an empty url acts as the add button, and the code
     * keeps it as the last entry while there is room.
     */
    private List<ImageBean> mList;
    private ShowGridView mImageGrid;
    /**
     * One-based slot that was tapped in the grid (position + 1); the upload reply reads it to
     * decide which entry gets the new URL.
     */
    private int selectedImageIndex;
    /**
     * Request codes passed to startActivityForResult and matched again in onActivityResult.
     */
    private static final int REQUEST_PICK_IMAGE = 123;
    private static final int REQUEST_CAPTURE = 124;
    private static final int REQUEST_CROP = 125;
    private static final int REQUEST_CROP_SAVE = 127;
    private static final int REQUEST_GALLERY = 126;//相册选择图片
    private Activity mActivity;//上下文
    private HttpClient httpRequester;//网络请求客户端

    /**
     * Grid capacity, checked by the load, upload and delete code.
     */
    private int maxImageCount = 4;//最大图片数
    private String pendingImagePath = "";

    //营业开始天数
    int startDayPosition;
    //营业结束天数
    int endDayPosition;
    //提交状态
    int optStatus=-1;
    //视图
    TextView statusText;
    TextView submitButton;
    TextView startTimeText;
    TextView endTimeText;
    EditText shopNoteEdit;
    EditText serviceNoteEdit;
    EditText websiteEdit;
    EditText qqEdit;
    EditText wechatEdit;
    Spinner weekStartSpinner;
    Spinner weekEndSpinner;
    LinearLayout shopInfoLayout;
    LinearLayout rejectLayout;//审核失败布局
    TextView rejectReasonText;//审核失败原因文字

    //开始时间和结束时间
    Calendar calendar;
    /**
     * Says which text a picked time goes to: 1 for the start time, 2 for the end time. The two
     * click handlers set it just before showTimePicker.
     */
    int timeTarget;

    //店铺信息
    ShopManagerBean shopInfo;

    //每天时间和天数
    String startDayLabel="请选择";
    String endDayLabel="请选择";
    /**
     * Spinner entries: position 0 is the "请选择" placeholder and positions 1 to 7 run from Monday to
     * Sunday.
     */
    private String[] dayNames={"请选择","星期一","星期二","星期三","星期四","星期五","星期六","星期日"};
    /**
     * Server day codes indexed by spinner position minus one, so Monday (position 1) sends "1" and
     * Sunday (position 7) sends "0"; selectDay maps the codes back to positions.
     */
    private String[] dayValues={"1","2","3","4","5","6","0"};

    BaseHttpRequest.HttpCallback httpCallback = new BaseHttpRequest.HttpCallback() {
        @Override
        public void onHttpSuccess(int requestType, Message msg) {
            // requestType is the last argument passed to sendJsonAction or sendAction in this
            // class: 1 loads the shop, 2 saves it, 3 uploads one image.
            switch (requestType) {
                case 1:
                    //获取店铺信息
                    NetBeanJson netBeanJson = (NetBeanJson) msg.obj;
                    String shopInfoJson = netBeanJson.getData().toString();
                    // Data whose text contains "dayEndTime" is treated as an existing shop and
                    // parsed; any other reply gets the new-shop defaults below.
                    if (shopInfoJson.contains("dayEndTime")) {
                        //已填写过信息
                        shopInfoLayout.setVisibility(View.VISIBLE);
                        shopInfo = new Gson().fromJson(shopInfoJson, ShopManagerBean.class);
                        ShopManagerBean.ShopBean shop = shopInfo.getShop();
                        int startDay = shop.getWeekStartDay();
                        int endDay = shop.getWeekEndDay();
                        // selectDay turns the server day codes back into spinner positions. The
                        // spinners' selection listeners then update startDayPosition,
                        // endDayPosition and the day labels that submit checks.
                        selectDay(startDay, 1);
                        selectDay(endDay, 2);
                        // Times arrive as seconds since midnight; for example, 32400 is shown as
                        // "9:00".
                        startTimeText.setText(formatTime(shop.getDayStartTime()));
                        endTimeText.setText(formatTime(shop.getDayEndTime()));
                        shopNoteEdit.setText(StringUtils.setDefaultValue(shop.getShopNote(), ""));
                        serviceNoteEdit.setText(StringUtils.setDefaultValue(shop.getServiceNote(), ""));
                        websiteEdit.setText(StringUtils.setDefaultValue(shop.getShopWebsite(), ""));
                        qqEdit.setText(StringUtils.setDefaultValue(shop.getShopQq(), ""));
                        wechatEdit.setText(StringUtils.setDefaultValue(shop.getShopWechat(), ""));
                         optStatus=shop.getOptStatus();
                        // Status 0 (pending) hides the submit button. Status 1 (approved) and
                        // status 2 (rejected) keep the button with a resubmit label, and status 2
                        // also shows the reject layout with the remark.
                        if (optStatus==0){
                            statusText.setText("待审核");
                            submitButton.setVisibility(View.GONE);
                        }else if(optStatus==1){
                            statusText.setText("审核通过");
                            submitButton.setText("重新提交");
                        }else if (optStatus==2){
                            rejectLayout.setVisibility(View.VISIBLE);
                            statusText.setText("审核失败");
                            rejectReasonText.setText(shop.getOptRemark());
                            submitButton.setText("重新提交");
                        }
                        try {
                            // shopPictures is parsed as a JSON array of URL strings. The initial
                            // placeholder is cleared only when at least one URL is present, and
                            // one empty slot is appended again while the list holds fewer than
                            // four entries.
                            JSONArray jsonArray=new JSONArray(shop.getShopPictures());
                            if (jsonArray.length()>0){
                                mList.clear();
                            }
                            for (int i=0;i<jsonArray.length();i++){
                                String img=jsonArray.getString(i);
                                ImageBean imageList=new ImageBean();
                                imageList.url=img;
                                mList.add(imageList);
                            }
                            //补充空的图片控件
                            if(mList.size()<maxImageCount) {
                                mList.add(new ImageBean());
                            }
                            mAdapter.notifyDataSetChanged();

                        }catch (Exception e){
                            // A parse failure is only printed, so the grid keeps whatever entries
                            // were added before the failure.
                            e.printStackTrace();
                        }
                    } else {
                        //未填过表单
                        statusText.setText("未提交");
                        // Defaults for a shop that has never been submitted: positions 1 and 5,
                        // Monday to Friday, and hours from 09:00 to 22:00.
                        weekStartSpinner.setSelection(1);
                        weekEndSpinner.setSelection(5);
                        startTimeText.setText("09:00");
                        endTimeText.setText("22:00");
                    }
                    break;
                case 2:
                    //提交店铺
                    NetBean submit=(NetBean) msg.obj;
                    // Only a successful save shows the toast and closes the screen; an
                    // unsuccessful reply leaves the form open with no message.
                    if (submit.isIsSuccess()){
                        ToastUtils.showToast("提交成功");
                        mActivity.finish();
                    }
                    break;
                case 3:
                    //上传图片
                    NetBean bean = (NetBean) msg.obj;
                    // The reply data is the URL of the uploaded image. It goes into the entry at
                    // selectedImageIndex - 1. When the list already has four entries, that entry's
                    // URL is overwritten, and this also fills a trailing empty slot if that was
                    // the one tapped.
                    String imgUrl = bean.getData().toString().trim();
                    /*
                     页面控件位置
                     即为数组中下标加一。
                     位置界限：
                     最小值为1
                     最大值为size(mList)
                    */
                    int showIndex = selectedImageIndex;
                    //图片数量
                    int size = mList.size();
                    //界限规则
                    if (size == maxImageCount) {
                        //四个图片资源，如:0,1,2,3
                        ImageBean oldBean = mList.get(showIndex - 1);
                        oldBean.url = imgUrl;
                    } else if (size < maxImageCount) {
                        // Tapping the last slot, which is the empty add slot, inserts the new
                        // image just before it so the placeholder stays last. For example, with
                        // [a, b, empty] and slot 3 tapped, the list becomes [a, b, new, empty].
                        // Tapping an earlier slot only replaces that image's URL.
                        if (size==showIndex){
                            //如果原来没有图片
                            ImageBean newImage=new ImageBean();
                            newImage.url=imgUrl;
                            mList.add(showIndex-1,newImage);
                        }else {
                            //如果原来有图片
                            ImageBean newImage = mList.get(selectedImageIndex - 1);
                            newImage.url = imgUrl;
                        }
                    }
                    mAdapter.notifyDataSetChanged();
                    break;
            }
        }

        @Override
        public void onHttpError(int requestType, String errorMsg) {

        }
    };

    /**
     * Keeps the activity for dialogs, activity results and finish, and creates the one HttpClient
     * used for all three request types.
     */
    public ShopManagePresenter(HttpView view, Activity activity) {
        super(view, activity);
        this.mActivity = activity;
        httpRequester = new HttpClient(activity);
    }

    /**
     * Stores the views used later by the callback and by submit, builds the image grid, starts
     * loading the shop, and binds the submit, spinner and time handlers. It must run before any
     * reply or user action arrives.
     */
    public void initViews(ShowGridView imgGridView, TextView statusView, TextView submitView, TextView startTimeView, TextView endTimeView,
                          EditText shopNote,EditText serviceNote,EditText website,EditText qq,EditText wechat,
                          Spinner weekStartSpinner, Spinner weekEndSpinner, LinearLayout shopInfoLayout,LinearLayout rejectLayout,TextView rejectReson) {
        this.statusText=statusView;
        this.submitButton=submitView;
        this.startTimeText = startTimeView;
        this.endTimeText = endTimeView;
        this.shopNoteEdit=shopNote;
        this.serviceNoteEdit=serviceNote;
        this.websiteEdit=website;
        this.qqEdit=qq;
        this.wechatEdit=wechat;
        this.weekStartSpinner=weekStartSpinner;
        this.weekEndSpinner=weekEndSpinner;

        this.shopInfoLayout=shopInfoLayout;
        this.rejectLayout=rejectLayout;
        this.rejectReasonText=rejectReson;

        //是否获取焦点
        statusView.setFocusableInTouchMode(true);
        // Moving focus to the status text means none of the EditTexts holds focus when the form
        // opens.
        statusView.requestFocusFromTouch();

        imageUri = Uri.fromFile(new File(Environment.getExternalStorageDirectory(), "ShopManagePresenter.jpg"));
        mImageGrid = imgGridView;
        // 显示默认添加图标
        mList = new ArrayList<>();
        // The list starts with one empty bean, so the grid shows a single add slot until images
        // exist.
        ImageBean image = new ImageBean();
        mList.add(image);
        // 图片控件适配器
        mAdapter = new SingleImageAdapter(mActivity, mList, 2, new SingleImageAdapter.ImageDeleteListener() {
            @Override
            public void onDelete(int selectIndex) {
                // Empty slots are never removed. When four real images fill the list, removing one
                // also appends a fresh empty slot so the add button comes back. Otherwise the list
                // already ends in an empty slot, and the image is simply removed; for example, [a,
                // b, empty] minus a gives [b, empty].
                if (!TextUtils.isEmpty(mList.get(selectIndex).url)) {
                    //界限规则：图片数量是否超出依情况而定
                    if (mList.size() == maxImageCount && !TextUtils.isEmpty(mList.get(maxImageCount - 1).url)) {
                        //已添加满时，选择删除其中某一张，则先移除该对象，再添加一个Bean默认对象
                        mList.remove(selectIndex);
                        mList.add(new ImageBean());
                    } else {
                        mList.remove(selectIndex);
                    }
                }
                mAdapter.notifyDataSetChanged();
            }
        });
        mImageGrid.setAdapter(mAdapter);
        mImageGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, final int position, long id) {
                // The slot is stored one-based for the upload reply. The dialog then starts either
                // the gallery flow or the camera flow.
                selectedImageIndex = position + 1;

                ImageSourceDialog imageDialog = new ImageSourceDialog(mActivity,
                        false, new ImageSourceDialog.ImageSourceCallback() {
                    @Override
                    public void onGalleryClick() {
                        pickImageFromGallery();
                    }

                    @Override
                    public void onCameraClick() {
                        captureImage();
                    }
                });
                imageDialog.show();
            }
        });
        UserUtils.getUserUtils(new UserUtils.UserUidCallBrack() {
            @Override
            public void getUserUidSuccess(int userCode, LoginBean.UserBean userBean) {
                HashMap<String,String> shopMap=new HashMap<>();
                // Map values are written as JSON literals, so the user id is wrapped in double
                // quotes. The reply comes back as request type 1.
                shopMap.put("userId","\""+userBean.getUserId()+"\"");
                httpRequester.sendJsonAction("shopService.getShopByUserId",shopMap,httpCallback,1);
            }

            @Override
            public boolean getUserUidFail() {
                return false;
            }
        });
        //提交按钮
        submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Checks, in order, the start day, end day, start time and end time, and shows a
                // toast for the first one that still reads "请选择". Only when all four pass does the
                // confirm dialog appear, and confirming calls submitShop.
                if (!"请选择".equals(startDayLabel)){
                    if(!"请选择".equals(endDayLabel)){
                        if (!"请选择".equals(startTimeText.getText().toString().trim())){
                            if (!"请选择".equals(endTimeText.getText().toString().trim())){
                                //全部不为空
                                new PromptDialog(mActivity, "提示", "您确定提交店铺信息吗？", 1, new PromptDialog.PromptCallback() {
                                    @Override
                                    public void onConfirm() {
                                        submitShop();
                                    }

                                    @Override
                                    public void onCancel() {

                                    }
                                }).show();
                            }else {
                                ToastUtils.showToast("每天服务结束时间不能为空");
                            }
                        }else {
                            ToastUtils.showToast("每天服务开始时间不能为空");
                        }
                    }else {
                        ToastUtils.showToast("营业服务结束时间不能为空");
                    }
                }else {
                    ToastUtils.showToast("营业服务开始时间不能为空");
                }
            }
        });
        //每周开始天数
        weekStartSpinner.setAdapter(new StringSpinnerAdapter(dayNames));
        weekStartSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Position 0 leaves the label at "请选择", which blocks submit. Any other position is
                // later used as dayValues[position - 1].
                startDayPosition=i;
                startDayLabel=dayNames[startDayPosition];

            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        //每周结束天数
        weekEndSpinner.setAdapter(new StringSpinnerAdapter(dayNames));
        weekEndSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                endDayPosition=i;
                endDayLabel=dayNames[endDayPosition];
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        //选择开始时间
        startTimeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The target is set before the dialog opens, because onTimeSet reads it only when
                // the user confirms a time.
                timeTarget=1;
                showTimePicker();
            }
        });
        //选择结束时间
        endTimeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                timeTarget=2;
                showTimePicker();
            }
        });
    }

    /**
     * 提交店铺
     */
    private void submitShop(){
        UserUtils.getUserUtils(new UserUtils.UserUidCallBrack() {
            @Override
            public void getUserUidSuccess(int userCode, LoginBean.UserBean userBean) {
                //获取图片数据
                List<ImageBean> shopImages=new ArrayList<>();
                //图片
                if (mList.size()>=1){
                    // Only slots with a URL are sent, so the trailing empty add slot is skipped.
                    for (int i=0;i<mList.size();i++){
                        if (!TextUtils.isEmpty(mList.get(i).url)){
                            shopImages.add(mList.get(i));
                        }
                    }
                }
                HashMap<String,String> publish=new HashMap<>();
                publish.put("userId","\""+userBean.getUserId()+"\"");
                // Submit has already rejected position 0, so position - 1 lies in the range 0 to
                // 6; for example, Sunday at position 7 sends dayValues[6] = "0".
                publish.put("weekStartDay",""+dayValues[startDayPosition-1]);
                publish.put("weekEndDay",""+dayValues[endDayPosition-1]);
                // Times are sent as seconds since midnight; for example, "09:30" becomes 34200.
                publish.put("dayStartTime",""+parseTimeToSeconds(startTimeText.getText().toString().trim()));
                publish.put("dayEndTime",""+parseTimeToSeconds(endTimeText.getText().toString().trim()));
                // Text fields are quoted as JSON strings, while the days and times go out bare as
                // numbers.
                publish.put("shopNote","\""+shopNoteEdit.getText().toString().trim()+"\"");
                if (shopImages.size()>0){
                    // Builds a JSON array by hand: each URL is quoted and followed by a comma,
                    // then the last comma is replaced by "]". For example, two URLs a and b give
                    // ["a","b"]. The shopPictures key is left out when there are no images.
                    String images="[";
                    for (int i=0;i<shopImages.size();i++){
                        images+="\""+shopImages.get(i).url+"\",";
                    }
                    int strEnd=images.length()-1;
                    images=images.substring(0,strEnd)+"]";
                    publish.put("shopPictures",""+images);
                }
                publish.put("serviceNote","\""+serviceNoteEdit.getText().toString().trim()+"\"");
                publish.put("shopWebsite","\""+websiteEdit.getText().toString().trim()+"\"");
                publish.put("shopQq","\""+qqEdit.getText().toString().trim()+"\"");
                publish.put("shopWechat","\""+wechatEdit.getText().toString().trim()+"\"");
                // Sent as request type 2; the reply closes the screen on success.
                httpRequester.sendAction("shopService.saveOrUpdateShop",publish,httpCallback,2);
            }

            @Override
            public boolean getUserUidFail() {
                return false;
            }
        });
    }
    /**
     * 打开时间选择
     */
    private void showTimePicker() {
        // Opens a 24-hour picker that starts at the current time.
        calendar = Calendar.getInstance();
        new TimePickerDialog(mActivity, new TimePickerDialog.OnTimeSetListener() {
            @Override
            public void onTimeSet(TimePicker timePicker, int i, int i1) {
                // Pads the hour and the minute to two digits, so 7 and 5 give "07:05".
                // parseTimeToSeconds later splits this text on the colon.
                String hour=""+i;
                if (hour.length()==1){
                    hour="0"+i;
                }
                String minute=""+i1;
                if (minute.length()==1){
                    minute="0"+i1;
                }
                if (timeTarget==1){
                    startTimeText.setText(hour+":"+minute);
                }else if (timeTarget==2){
                    endTimeText.setText(hour+":"+minute);
                }
            }
        }, calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE), true).show();
    }
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            case REQUEST_PICK_IMAGE:
                // The gallery intent was asked to write its output to imageUri, so the picture is
                // read back from that file, encoded to Base64 and uploaded under a name made from
                // the current Unix seconds. Any failure is only printed, and nothing is uploaded.
                if (resultCode == Activity.RESULT_OK) {
                    try {
                        Bitmap bitmap = BitmapFactory.decodeStream(mActivity.getContentResolver()
                                .openInputStream(imageUri));
                        HashMap<String, String> params = new HashMap<>();
                        params.put("fileName", "\"" + System.currentTimeMillis() / 1000 + ".jpg\"");
                        params.put("fileBase64", "\"" + Utils.bitmapToBase64(bitmap) + "\"");
                        httpRequester.sendAction("uploadService.upload", params, httpCallback, 3);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;
            case REQUEST_CAPTURE:
                if (resultCode == Activity.RESULT_OK) {
                    // The camera wrote its picture to imageUri. The crop is pointed at the same
                    // file and reports back as REQUEST_CROP.
                    startCrop(imageUri, 200, 200, REQUEST_CROP);
                }
                break;
            case REQUEST_CROP_SAVE:
                if (resultCode == Activity.RESULT_OK) {
                    Bitmap bitmap = BitmapFactory.decodeFile(imageUri.getPath());
                    ByteArrayOutputStream out = new ByteArrayOutputStream();
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 75, out);
                }
                break;
            case REQUEST_CROP:
                // Reads the cropped file and uploads it the same way as a gallery pick; the reply
                // arrives as request type 3.
                if (resultCode == Activity.RESULT_OK) {
                    try {
                        Bitmap bitmap = BitmapFactory.decodeStream(mActivity.getContentResolver()
                                .openInputStream(imageUri));
                        HashMap<String, String> params = new HashMap<>();
                        params.put("fileName", "\"" + System.currentTimeMillis() / 1000 + ".jpg\"");
                        params.put("fileBase64", "\"" + Utils.bitmapToBase64(bitmap) + "\"");
                        httpRequester.sendAction("uploadService.upload", params, httpCallback, 3);
                    } catch (FileNotFoundException e) {
                        e.printStackTrace();
                    }
                }
                break;
            case REQUEST_GALLERY:
                if (resultCode == Activity.RESULT_OK) {
                    try {
                        Uri selectedImage = data.getData();
                        String[] filePathColumn = {MediaStore.Images.Media.DATA};
                        //查询我们需要的数据
                        Cursor cursor = mActivity.getContentResolver().query(selectedImage,
                                filePathColumn, null, null, null);
                        cursor.moveToFirst();
                        int columnIndex = cursor.getColumnIndex(filePathColumn[0]);
                        String picturePath = cursor.getString(columnIndex);
                        cursor.close();
                        BitmapFactory.decodeFile(picturePath);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;
        }
    }
    /**
     * 整型时间转字符串
     */
    private String formatTime(int time) {
        // Zero gives "00:00". Otherwise the hours are time / 3600 and the remainder is turned into
        // minutes; for example, 34200 gives "9:30" and 32400 gives "9:00", with the hour not
        // zero-padded.
        String returnTime = "00:00";
        if (time!=0){
            int hours = time / 3600;
            int minutes = time % 3600;
            if (minutes!=0){
                returnTime = hours + ":" + ((minutes)/60);
            }else {
                returnTime = hours + ":" + "00";
            }

        }

        return returnTime;
    }
    /**
     * 裁剪图片
     *
     * @param uri       图片路径
     * @param outputX   宽
     * @param outputY   高
     * @param requestCode  请求码
     */
    private void startCrop(Uri uri, int outputX, int outputY, int requestCode) {
        // Asks the system crop activity to read from the URI and write back to the same URI, with
        // a 75:35 aspect ratio and JPEG output, returning a file rather than in-memory data.
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(uri, "image/*");
        intent.putExtra("crop", "true");
        //裁剪比例
        intent.putExtra("aspectX", 75);
        intent.putExtra("aspectY", 35);
        //缩放
        intent.putExtra("scale", true);
        intent.putExtra("output", uri);
        intent.putExtra("return-data", false);
        intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
        intent.putExtra("noFaceDetection", true); // no face detection
        mActivity.startActivityForResult(intent, requestCode);
    }

    /**
     * 相册中选取Image
     */
    public void pickImageFromGallery() {
        // Uses the same crop extras as startCrop and sets the output to imageUri, so
        // REQUEST_PICK_IMAGE reads the result from that file.
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_PICK);
        intent.setType("image/*");
        intent.putExtra("crop", "true");
        //裁剪比例
        intent.putExtra("aspectX", 75);
        intent.putExtra("aspectY", 35);
        //缩放
        intent.putExtra("scale", true);
        intent.putExtra("return-data", false);
        intent.putExtra("output", imageUri);
        intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
        intent.putExtra("noFaceDetection", true); // no face detection
        mActivity.startActivityForResult(intent, REQUEST_PICK_IMAGE);
    }

    /**
     * 相机拍照选择Image
     */
    public void captureImage() {
        Intent intent = new Intent();
        intent.setAction(MediaStore.ACTION_IMAGE_CAPTURE);
        // The camera writes the full-size picture to imageUri; REQUEST_CAPTURE then sends that
        // file to cropping.
        intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
        mActivity.startActivityForResult(intent, REQUEST_CAPTURE);
    }

    public Bitmap getAddImageBitmap() {
        // Decodes the add_1 drawable again on every call.
        return BitmapFactory.decodeResource(mActivity.getResources(), R.drawable.add_1);
    }

    /**
     * 格式化显示星期天数
     * @param day
     * @param targetText
     */
    private void selectDay(int day, int targetText){
        // Does the reverse of dayValues: server code 0 (Sunday) selects position 7, codes 1 to 6
        // select the same position, and any other code selects the "请选择" placeholder. A targetText
        // of 1 sets the start spinner; any other value sets the end spinner.
        switch (day){
            case 0:
                if (targetText==1){ //开始
                    weekStartSpinner.setSelection(7);
                }else {
                    weekEndSpinner.setSelection(7);//结束
                }
                break;
            case 1:
                if (targetText==1){ //开始
                    weekStartSpinner.setSelection(1);
                }else {
                    weekEndSpinner.setSelection(1);//结束
                }
                break;
            case 2:
                if (targetText==1){ //开始
                    weekStartSpinner.setSelection(2);
                }else {
                    weekEndSpinner.setSelection(2);//结束
                }
                break;
            case 3:
                if (targetText==1){ //开始
                    weekStartSpinner.setSelection(3);
                }else {
                    weekEndSpinner.setSelection(3);//结束
                }
                break;
            case 4:
                if (targetText==1){ //开始
                    weekStartSpinner.setSelection(4);
                }else {
                    weekEndSpinner.setSelection(4);//结束
                }
                break;
            case 5:
                if (targetText==1){ //开始
                    weekStartSpinner.setSelection(5);
                }else {
                    weekEndSpinner.setSelection(5);//结束
                }
                break;
            case 6:
                if (targetText==1){ //开始
                    weekStartSpinner.setSelection(6);
                }else {
                    weekEndSpinner.setSelection(6);//结束
                }
                break;
                default:
                    if (targetText==1){ //开始
                        weekStartSpinner.setSelection(0);
                    }else {
                        weekEndSpinner.setSelection(0);//结束
                    }
                    break;
        }
    }
    //时间转换
    private int parseTimeToSeconds(String time){
        // Splits the text at the first colon and expects digits on both sides; for example,
        // "22:00" gives 22*3600 = 79200.
        String hour=time.substring(0,time.indexOf(":"));
        String min=time.substring(time.indexOf(":")+1,time.length());
        return Integer.parseInt(hour)*3600+Integer.parseInt(min)*60;
    }
}
