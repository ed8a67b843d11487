package com.bradavan.Appeal.presenter;

import android.app.Activity;
import android.app.Fragment;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.os.Message;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import com.bradavan.Appeal.base.BaseViewPresenter;
import com.bradavan.Appeal.base.HttpView;
import com.bradavan.Appeal.model.bean.net.ImageBean;
import com.bradavan.Appeal.model.bean.net.LoginBean;
import com.bradavan.Appeal.model.bean.net.NetBeanJson;
import com.bradavan.Appeal.model.bean.net.ProductDetailBean;
import com.bradavan.Appeal.model.http.BaseHttpRequest.HttpCallback;
import com.bradavan.Appeal.ui.activity.TagListActivity;
import com.bradavan.Appeal.ui.adapter.SingleImageAdapter;
import com.bradavan.Appeal.ui.view.ImageSourceDialog;
import com.bradavan.Appeal.ui.view.ShowGridView;
import com.bradavan.Development.util.DialogUtils;
import com.bradavan.Development.util.ToastUtils;
import com.bradavan.Development.util.UploadBitmap;
import com.bradavan.Development.util.UserUtils;
import com.google.gson.Gson;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

/**
 * 发布/编辑商品：商品类型 1 购买（价格、邮费）、2 预约（定金、价格或面议），主图、详情图、商品标签；
 * 保存(1)或发布(2)后以 resultCode 123 和 save_or_submit 返回
 */
public class EditProductPresenter extends BaseViewPresenter {
    private static final int LOAD_GOODS = 3;
    private static final int REQUEST_TAGS = 130;
    private static final int REQUEST_GALLERY = 131;
    private static final int REQUEST_CAMERA = 132;
    private Gson gson = new Gson();
    private EditText priceEdit;
    private EditText depositEdit;
    private EditText nameEdit;
    private EditText descEdit;
    private EditText contentEdit;
    private EditText postageEdit;
    private EditText specialEdit;
    private EditText attentionEdit;
    private CheckBox purchaseBox;
    private CheckBox advanceBox;
    private CheckBox interviewBox;
    private RadioButton purchaseRadio;
    private RadioButton advanceRadio;
    private LinearLayout depositLayout;
    private LinearLayout postageLayout;
    private TextView tagNumberView;
    private int goodsType;
    private String tagIds = "";
    //编辑已有商品时的id
    private String goodsId;
    private ImageGrid mainGrid;
    private ImageGrid detailGrid;
    //正在选图的那组图片
    private ImageGrid pickingGrid;
    private Uri photoUri;

    public EditProductPresenter(HttpView view, Activity activity) {
        super(view, activity);
    }

    public void bindFormFields(EditText price, CheckBox purchase, CheckBox advance, EditText deposit, CheckBox interview,
                               EditText name, EditText desc, EditText content, EditText postage, EditText special,
                               EditText attention, TextView tagNumber, TextView commit, LinearLayout depositView,
                               LinearLayout postageView, RadioButton purchaseRb, RadioButton advanceRb) {
        priceEdit = price;
        purchaseBox = purchase;
        advanceBox = advance;
        depositEdit = deposit;
        interviewBox = interview;
        nameEdit = name;
        descEdit = desc;
        contentEdit = content;
        postageEdit = postage;
        specialEdit = special;
        attentionEdit = attention;
        tagNumberView = tagNumber;
        depositLayout = depositView;
        postageLayout = postageView;
        purchaseRadio = purchaseRb;
        advanceRadio = advanceRb;
        // 复选框和单选按钮都可选类型，选中任一个时两组同步
        CompoundButton.OnCheckedChangeListener typeListener = new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton button, boolean isChecked) {
                if (isChecked) {
                    setGoodsType(button == purchaseBox || button == purchaseRadio ? 1 : 2);
                }
            }
        };
        purchase.setOnCheckedChangeListener(typeListener);
        advance.setOnCheckedChangeListener(typeListener);
        purchaseRb.setOnCheckedChangeListener(typeListener);
        advanceRb.setOnCheckedChangeListener(typeListener);
        //面议时不填价格
        interview.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton button, boolean isChecked) {
                priceEdit.setEnabled(!isChecked);
            }
        });
        commit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                saveGoods(2);
            }
        });
        setGoodsType(1);
    }

    public void setupViews(ShowGridView mainImgGrid, ShowGridView detailImgGrid, TextView save, LinearLayout tagsLayout, List<Fragment> fragments) {
        mainGrid = new ImageGrid(mainImgGrid, 1);
        detailGrid = new ImageGrid(detailImgGrid, 6);
        save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                saveGoods(1);
            }
        });
        //选择商品标签
        tagsLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(activity, TagListActivity.class);
                intent.putExtra("tagIds", tagIds);
                activity.startActivityForResult(intent, REQUEST_TAGS);
            }
        });
        goodsId = activity.getIntent().getStringExtra("goodsId");
        if (goodsId != null) {
            HashMap<String, String> params = new HashMap<>();
            params.put("goodsId", "\"" + goodsId + "\"");
            model.sendJsonAction("goodsManageService.goodsDetailsForSeller", params, callback, LOAD_GOODS);
        }
    }

    public void handleActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == REQUEST_TAGS && resultCode == 10) {
            tagIds = data.getStringExtra("tagIds");
            tagNumberView.setText(data.getStringExtra("size"));
        } else if (resultCode == Activity.RESULT_OK && (requestCode == REQUEST_GALLERY || requestCode == REQUEST_CAMERA)) {
            String path;
            if (requestCode == REQUEST_CAMERA) {
                path = photoUri.getPath();
            } else {
                try {
                    Cursor cursor = activity.getContentResolver().query(data.getData(),
                            new String[]{MediaStore.Images.Media.DATA}, null, null, null);
                    cursor.moveToFirst();
                    path = cursor.getString(0);
                    cursor.close();
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
            }
            final ImageGrid grid = pickingGrid;
            new UploadBitmap(activity).UploadServicePicBitmap(path, new UploadBitmap.UploadBitmapCallBack() {
                @Override
                public void Success(String url) {
                    grid.setUrl(url);
                }

                @Override
                public void Error(String message) {
                    ToastUtils.showToast(message);
                }
            });
        }
    }

    private void setGoodsType(int type) {
        goodsType = type;
        purchaseBox.setChecked(type == 1);
        purchaseRadio.setChecked(type == 1);
        advanceBox.setChecked(type == 2);
        advanceRadio.setChecked(type == 2);
        postageLayout.setVisibility(type == 1 ? View.VISIBLE : View.GONE);
        depositLayout.setVisibility(type == 2 ? View.VISIBLE : View.GONE);
        interviewBox.setVisibility(type == 2 ? View.VISIBLE : View.GONE);
        priceEdit.setEnabled(type == 1 || !interviewBox.isChecked());
    }

    /**
     * @param saveOrSubmit 1 保存，2 发布
     */
    private void saveGoods(final int saveOrSubmit) {
        final boolean negotiate = goodsType == 2 && interviewBox.isChecked();
        if (TextUtils.isEmpty(text(nameEdit))) {
            ToastUtils.showToast("请输入商品名称");
            return;
        }
        if (!negotiate && TextUtils.isEmpty(text(priceEdit))) {
            ToastUtils.showToast("请输入价格");
            return;
        }
        if (mainGrid.urls().isEmpty()) {
            ToastUtils.showToast("请上传商品图片");
            return;
        }
        UserUtils.getUserUtils(new UserUtils.UserUidCallBrack() {
            @Override
            public void getUserUidSuccess(int type, LoginBean.UserBean userBean) {
                HashMap<String, String> params = new HashMap<>();
                params.put("userId", "\"" + userBean.getUserId() + "\"");
                if (goodsId != null) {
                    params.put("goodsId", "\"" + goodsId + "\"");
                }
                params.put("optType", saveOrSubmit + "");
                params.put("goodsType", goodsType + "");
                params.put("goodsName", gson.toJson(text(nameEdit)));
                params.put("goodsDescription", gson.toJson(text(descEdit)));
                params.put("goodsDetails", gson.toJson(text(contentEdit)));
                params.put("goodsSpeciaRemark", gson.toJson(text(specialEdit)));
                params.put("goodsConsiderations", gson.toJson(text(attentionEdit)));
                if (!negotiate) {
                    params.put("goodsPrice", gson.toJson(text(priceEdit)));
                }
                if (goodsType == 1) {
                    params.put("postageRemark", gson.toJson(text(postageEdit)));
                } else {
                    params.put("needNegotiate", negotiate ? "\"1\"" : "\"0\"");
                    params.put("prepaymentPrice", gson.toJson(text(depositEdit)));
                }
                params.put("mainImg", gson.toJson(mainGrid.urls().get(0)));
                params.put("goodsImgs", gson.toJson(detailGrid.urls()));
                if (!TextUtils.isEmpty(tagIds)) {
                    params.put("tagIds", gson.toJson(tagIds));
                }
                model.sendJsonAction("goodsManageService.saveGoods", params, callback, saveOrSubmit);
            }

            @Override
            public boolean getUserUidFail() {
                return false;
            }
        });
    }

    private String text(EditText edit) {
        return edit.getText().toString().trim();
    }

    HttpCallback callback = new HttpCallback() {
        @Override
        public void onHttpSuccess(int reqType, Message msg) {
            NetBeanJson bean = (NetBeanJson) msg.obj;
            if (!bean.isIsSuccess()) {
                DialogUtils.showDialogOfPrompt(activity, bean.getDescription());
            } else if (reqType == LOAD_GOODS) {
                ProductDetailBean.GoodsDetailBean goods = gson.fromJson(bean.getData(), ProductDetailBean.class).getGoodsDetail();
                nameEdit.setText(goods.getGoodsName());
                descEdit.setText(goods.getGoodsDescription());
                contentEdit.setText(goods.getGoodsDetails());
                specialEdit.setText(goods.getGoodsSpeciaRemark());
                attentionEdit.setText(goods.getGoodsConsiderations());
                priceEdit.setText(goods.getGoodsPrice() + "");
                postageEdit.setText(goods.getPostageRemark());
                depositEdit.setText(goods.getPrepaymentPrice() + "");
                setGoodsType(goods.getGoodsType());
                interviewBox.setChecked(goods.getNeedNegotiate() == 1);
                mainGrid.setUrls(Arrays.asList(goods.getMainImg()));
                if (!TextUtils.isEmpty(goods.getGoodsImgs())) {
                    detailGrid.setUrls(Arrays.asList(gson.fromJson(goods.getGoodsImgs(), String[].class)));
                }
            } else {
                Intent result = new Intent();
                result.putExtra("save_or_submit", reqType);
                activity.setResult(123, result);
                activity.finish();
            }
        }

        @Override
        public void onHttpError(int reqType, String errorMsg) {
            DialogUtils.showDialogOfPrompt(activity, errorMsg);
        }
    };

    /**
     * 一组图片：末尾 url 为空的 ImageBean 是“添加”格，最多 max 张
     */
    private class ImageGrid implements SingleImageAdapter.ImageDeleteListener, AdapterView.OnItemClickListener {
        private final List<ImageBean> images = new ArrayList<>();
        private final SingleImageAdapter adapter;
        private final int max;
        private int position;

        ImageGrid(ShowGridView grid, int max) {
            this.max = max;
            images.add(new ImageBean());
            adapter = new SingleImageAdapter(activity, images, 2, this);
            grid.setAdapter(adapter);
            grid.setOnItemClickListener(this);
        }

        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            this.position = position;
            pickingGrid = this;
            new ImageSourceDialog(activity, false, new ImageSourceDialog.ImageSourceCallback() {
                @Override
                public void onGalleryClick() {
                    Intent intent = new Intent(Intent.ACTION_PICK);
                    intent.setType("image/*");
                    activity.startActivityForResult(intent, REQUEST_GALLERY);
                }

                @Override
                public void onCameraClick() {
                    photoUri = Uri.fromFile(new File(Environment.getExternalStorageDirectory(), System.currentTimeMillis() + ".jpg"));
                    Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                    intent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri);
                    activity.startActivityForResult(intent, REQUEST_CAMERA);
                }
            }).show();
        }

        @Override
        public void onDelete(int index) {
            images.remove(index);
            if (images.isEmpty() || !TextUtils.isEmpty(images.get(images.size() - 1).url)) {
                images.add(new ImageBean());
            }
            adapter.notifyDataSetChanged();
        }

        //上传完成：填入点中的格子，点的是“添加”格且未满时再补一个
        void setUrl(String url) {
            images.get(position).url = url;
            if (position == images.size() - 1 && images.size() < max) {
                images.add(new ImageBean());
            }
            adapter.notifyDataSetChanged();
        }

        void setUrls(List<String> urls) {
            images.clear();
            for (String url : urls) {
                ImageBean image = new ImageBean();
                image.url = url;
                images.add(image);
            }
            if (images.size() < max) {
                images.add(new ImageBean());
            }
            adapter.notifyDataSetChanged();
        }

        List<String> urls() {
            List<String> urls = new ArrayList<>();
            for (ImageBean image : images) {
                if (!TextUtils.isEmpty(image.url)) {
                    urls.add(image.url);
                }
            }
            return urls;
        }
    }
}
