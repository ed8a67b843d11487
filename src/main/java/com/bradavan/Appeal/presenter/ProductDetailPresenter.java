/*
 * Loads one product's details, chosen by the productId intent extra, into a list that cannot be
 * pulled, and drives the collect, seller-info and call-seller controls. httpListener handles every
 * server reply and tells them apart by request code: 1 detail, 2 collect, 3 uncollect. The detail
 * reply sets product and isCollected, and the seller and call taps do nothing until product is
 * set. The tagId extra picks goodsDetails or goodsDetailsForSeller and whether the three controls
 * are shown, and it is passed to the collect request, the seller screen and the saved call data.
 */
package com.bradavan.Appeal.presenter;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Toast;

import com.bradavan.Appeal.R;
import com.bradavan.Appeal.base.BaseViewPresenter;
import com.bradavan.Appeal.base.HttpView;
import com.bradavan.Appeal.model.bean.net.EtagsBean;
import com.bradavan.Appeal.model.bean.net.LoginBean;
import com.bradavan.Appeal.model.bean.net.NetBeanJson;
import com.bradavan.Appeal.model.bean.net.ProductDetailBean;
import com.bradavan.Appeal.model.http.BaseHttpRequest.HttpCallback;
import com.bradavan.Appeal.ui.activity.InformationDetailActivity;
import com.bradavan.Appeal.ui.adapter.ProductDetailAdapter;
import com.bradavan.Appeal.ui.view.PromptDialog;
import com.bradavan.Development.app.DisplayUtil;
import com.bradavan.Development.util.CallUtils;
import com.bradavan.Development.util.DialogUtils;
import com.bradavan.Development.util.SharedUtils;
import com.bradavan.Development.util.ToastUtils;
import com.bradavan.Development.util.UserUtils;
import com.google.gson.Gson;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshBase.OnRefreshListener2;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.ObjectOutputStream;
import java.util.HashMap;

public class ProductDetailPresenter extends BaseViewPresenter {

    /**
     * Created with no arguments, so it posts to the looper of the thread that builds the
     * presenter; it is only used to delay finishTask.
     */
    Handler handler = new Handler();
    /**
     * Closes the detail screen; it is posted 2 seconds after a detail request (code 1) comes back
     * marked unsuccessful.
     */
    Runnable finishTask = new Runnable() {
        @Override
        public void run() {
            currentActivity.finish();
        }
    };

    ProductDetailBean product;
    private Activity currentActivity;
    PullToRefreshListView listView;
    private ProductDetailAdapter adapter;
    ImageView collectImage;
    ImageView sellerImage;
    LinearLayout callLayout;
    /**
     * Mirrors the server's collection flag for this product and decides whether a tap collects or
     * asks to uncollect. It changes only on successful replies to codes 1, 2 and 3.
     */
    boolean isCollected;

    // 商品详情及收藏请求回调
    HttpCallback httpListener = new HttpCallback() {

        // A code 1 reply marked unsuccessful both shows the server description as a toast and
        // schedules finishTask, so the message is visible for 2 seconds before the screen closes.
        @Override
        public void onHttpSuccess(int requestCode, Message msg) {
            NetBeanJson nj = (NetBeanJson) msg.obj;
            if (requestCode == 1 && !nj.isIsSuccess()) {
                handler.postDelayed(finishTask, 2000);
            }
            if (nj.isIsSuccess()) {
                if (requestCode == 1) {
                    product = new Gson().fromJson(nj.getData().toString(), ProductDetailBean.class);
                    // A new adapter is built for each detail reply and replaces any earlier one on
                    // the list.
                    adapter = new ProductDetailAdapter(currentActivity, product);
                    listView.setAdapter(adapter);
                    isCollected = product.getGoodsDetail().isIsCollection();
                    if (isCollected) {
                        collectImage.setImageResource(R.drawable.collection_selected);
                    } else {
                        collectImage.setImageResource(R.drawable.collection);
                    }
                } else if (requestCode == 2) {
                    isCollected = true;
                    collectImage.setImageResource(R.drawable.collection_selected);
                    ToastUtils.showToast("收藏成功");
                } else if (requestCode == 3) {
                    isCollected = false;
                    collectImage.setImageResource(R.drawable.collection);
                    ToastUtils.showToast("成功取消收藏");
                }
            } else {
                ToastUtils.showToast(nj.getDescription());
            }
        }

        // Shows a prompt dialog for a network failure on any code. finishTask is not posted here,
        // so a failed detail load leaves the screen open.
        @Override
        public void onHttpError(int requestCode, String msg) {
            DialogUtils.showDialogOfPrompt(activity, msg);
            listView.onRefreshComplete();
        }
    };


    public ProductDetailPresenter(HttpView httpView, Activity activity) {
        super(httpView, activity);
        currentActivity = activity;
    }

    /**
     * Wires the views, disables pulling, sends the detail request at once and attaches the click
     * handlers.
     */
    public void init(PullToRefreshListView listView, ImageView collectImage, ImageView sellerImage, LinearLayout callLayout) {
        this.collectImage = collectImage;
        this.sellerImage = sellerImage;
        this.callLayout = callLayout;
        this.listView = listView;
        setupRefresh();
        final HashMap<String, String> params = new HashMap<String, String>();
        UserUtils.getUserUtils(new UserUtils.UserUidCallBrack() {
            @Override
            public void getUserUidSuccess(int requestCode, LoginBean.UserBean bean) {
                // Writes userId into the same params map that the detail request below sends.
                params.put("userId", "" + bean.getUserId());
            }

            @Override
            public boolean getUserUidFail() {
                return true;
            }
        });
        // The product id is wrapped in double quotes, so an id abc is sent as "abc".
        params.put("goodsId", "\"" + currentActivity.getIntent().getStringExtra("productId") + "\"");
        // With a tagId, the collect, seller and call controls are made visible and goodsDetails is
        // requested. Without one, goodsDetailsForSeller is requested and the controls keep their
        // layout visibility.
        if (!TextUtils.isEmpty(currentActivity.getIntent().getStringExtra("tagId"))) {
            collectImage.setVisibility(View.VISIBLE);
            sellerImage.setVisibility(View.VISIBLE);
            callLayout.setVisibility(View.VISIBLE);
            model.sendJsonAction("goodsManageService.goodsDetails", params, httpListener, 1);
        } else {
            model.sendJsonAction("goodsManageService.goodsDetailsForSeller", params, httpListener, 1);
        }
        // 收藏点击
        collectImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each tap looks up the user again and uses its id in the collect or uncollect
                // request.
                UserUtils.getUserUtils(new UserUtils.UserUidCallBrack() {
                    @Override
                    public void getUserUidSuccess(int requestCode, final LoginBean.UserBean bean) {
                        // 收藏数据
                        if (!isCollected) {
                            // Not yet collected: sends collectionGoods (code 2) at once with
                            // quoted goodsId and tagId. The icon and isCollected change only when
                            // the reply succeeds.
                            HashMap<String, String> params = new HashMap<String, String>();
                            params.put("userId", "" + bean.getUserId());
                            params.put("goodsId", "\"" + currentActivity.getIntent().getStringExtra("productId") + "\"");
                            params.put("tagId", "\"" + currentActivity.getIntent().getStringExtra("tagId") + "\"");
                            model.sendJsonAction("goodsManageService.collectionGoods", params, httpListener, 2);
                        } else {
                            // Already collected: asks for confirmation and sends the uncollect
                            // request (code 3) only from onConfirm.
                            new PromptDialog(currentActivity, "提示", "您已收藏过该产品，是否取消收藏？", 1,
                                    new PromptDialog.PromptCallback() {
                                        @Override
                                        public void onConfirm() {
                                            HashMap<String, String> params = new HashMap<String, String>();
                                            params.put("userId", "" + bean.getUserId());
                                            // Builds an array-style id list. The loop runs once,
                                            // so for productId 42 str goes "[" → "[42," → "[42]".
                                            String str = "[";
                                            for (int i = 0; i < 1; i++) {
                                                str += currentActivity.getIntent().getStringExtra("productId") + ",";
                                            }
                                            // 去除最后的 ',' 然后拼接]
                                            str = str.substring(0, str.length() - 1) + "]";
                                            params.put("goodsId", "" + str);
                                            model.sendJsonAction("goodsManageService.deleteCollectionGoods", params, httpListener, 3);
                                        }

                                        @Override
                                        public void onCancel() {

                                        }
                                    }).show();
                        }
                    }

                    @Override
                    public boolean getUserUidFail() {
                        return false;
                    }
                });
            }
        });
        // 查看卖家信息
        sellerImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Does nothing until the detail reply has set product. The seller's userId and the
                // tagId extra are passed as strings; a missing tagId is passed as the text null.
                if (product != null) {
                    Intent intent = new Intent(currentActivity, InformationDetailActivity.class);
                    intent.putExtra("userId", ""+product.getGoodsDetail().getUserId());
                    intent.putExtra("tagId", "" + currentActivity.getIntent().getStringExtra("tagId"));
                    currentActivity.startActivity(intent);
                }
            }
        });
        // 联系卖家
        callLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Ignored until the details are loaded, because showContactDialog reads product.
                if (product != null) {
                    // 防止自己拨打自己手机

                    showContactDialog();

                }
            }
        });
    }

    /**
     * 设置刷新部件
     */
    public void setupRefresh() {
        // DISABLED turns off both pull gestures, so pulling does not start a refresh. The labels
        // below are applied only to the end (pull-up) loading layout.
        listView.setMode(PullToRefreshBase.Mode.DISABLED);
        // // 上拉加载更多
        listView.getLoadingLayoutProxy(false, true).setRefreshingLabel("正在加载");// 刷新时
        listView.getLoadingLayoutProxy(false, true).setPullLabel("上拉加载更多");// 下来时
        listView.getLoadingLayoutProxy(false, true).setReleaseLabel("释放开始加载");// 释放开始加载
        listView.setOnRefreshListener(new OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {

            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {

            }
        });
    }


    /**
     * Uses the seller's number as the dialog title. Confirming compares that number with the
     * user's own mobile saved under usersp: if they match, it shows a toast; otherwise it dials,
     * records the call in the call preferences and caches a small seller record.
     */
    private void showContactDialog() {
        final ProductDetailBean.GoodsDetailBean detail = product.getGoodsDetail();
        new PromptDialog(activity, detail.getMobile()+"", "联系我时，请说是在号召力看到的", 1, new PromptDialog.PromptCallback() {
            @Override
            public void onConfirm() {
                String mobile = SharedUtils.getString("usersp", "mobile");
                if (mobile.equals(detail.getMobile())) {
                    Toast.makeText(activity, "您不能拨打自己的手机号!", Toast.LENGTH_SHORT).show();
                } else {
                    CallUtils.Call(activity, detail.getMobile());
                    // The dialed number, the seller id and the tagId are stored after
                    // CallUtils.Call has run.
                    SharedUtils.putString("call", "callphone", detail.getMobile());
                    SharedUtils.putString("call", "callid", "" + detail.getUserId());
                    SharedUtils.putString("call", "tagId", "" + currentActivity.getIntent().getStringExtra("tagId"));
                    // Fills only the mobile and real name from the seller; the other fields get
                    // zero or empty defaults, and Short.parseShort("0") gives sex 0.
                    EtagsBean.UserTagsNewListBean user = new EtagsBean.UserTagsNewListBean();
                    user.setMobile(detail.getMobile());
                    user.setCallBy(0L);
                    user.setDistance("");
                    user.setPraiseRate(0.0);
                    user.setMobilePlace("");
                    user.setUserRealName(detail.getRealName());
                    user.setUserSex(Short.parseShort("0"));
                    // Serializes the record to user.text in the app cache directory and overwrites
                    // any earlier file. ObjectOutputStream requires the bean to be Serializable.
                    // Any exception is only printed, and by then the call has already been
                    // started.
                    try {
                        ObjectOutputStream out = new
                                ObjectOutputStream(new
                                FileOutputStream(new File(DisplayUtil.appContext.getCacheDir()
                                .getPath(), "user.text")));
                        out.writeObject(user);
                        out.close();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onCancel() {

            }
        }).show();
    }
}
