/*
 * Shows one user's or shop's detail page inside a host activity. It reads userId and an optional
 * tagId from the activity's intent, requests shopService.getShopDetails, and fills the bound views
 * from the parsed InformationDetailBean. Every network reply goes through the single httpCallback,
 * which tells requests apart by reqType: 0 details, 1 collection delete, 2 collection save, 3
 * share logo. detailBean, requestParams, userTags and the selected tag are shared fields that
 * later click handlers read. Handlers for map, share, collection, report and call all dereference
 * detailBean, so they rely on a detail reply having been bound. Clicks lead to map apps, messaging
 * apps, phone calls, reporting, sharing and product pages.
 */
package com.bradavan.Appeal.ui.fragment;

import android.app.AlertDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.navi.BaiduMapAppNotSupportNaviException;
import com.baidu.mapapi.navi.BaiduMapNavigation;
import com.baidu.mapapi.navi.NaviParaOption;
import com.baidu.mapapi.utils.route.BaiduMapRoutePlan;
import com.baidu.mapapi.utils.route.RouteParaOption;
import com.bradavan.Appeal.R;
import com.bradavan.Appeal.base.Constants;
import com.bradavan.Appeal.model.bean.local.InformationDetailBean;
import com.bradavan.Appeal.model.bean.net.EtagsBean;
import com.bradavan.Appeal.model.bean.net.LoginBean;
import com.bradavan.Appeal.model.bean.net.LogoBean;
import com.bradavan.Appeal.model.bean.net.NetBeanJson;
import com.bradavan.Appeal.model.http.BaseHttpRequest;
import com.bradavan.Appeal.model.http.HttpClient;
import com.bradavan.Appeal.ui.activity.NavigationActivity;
import com.bradavan.Appeal.ui.activity.ProductDetailActivity;
import com.bradavan.Appeal.ui.activity.ProductListActivity;
import com.bradavan.Appeal.ui.activity.ReportActivity;
import com.bradavan.Appeal.ui.activity.ShowUrlImageActivity;
import com.bradavan.Appeal.ui.activity.TianyanActivity;
import com.bradavan.Appeal.ui.activity.UrlActivity;
import com.bradavan.Appeal.ui.adapter.ProductGridAdapter;
import com.bradavan.Appeal.ui.view.ImageCycleView;
import com.bradavan.Appeal.ui.view.PromptDialog;
import com.bradavan.Development.app.BaseFragment;
import com.bradavan.Development.app.DisplayUtil;
import com.bradavan.Development.util.BaiduUtils;
import com.bradavan.Development.util.CallUtils;
import com.bradavan.Development.util.CommonUtils;
import com.bradavan.Development.util.DialogUtils;
import com.bradavan.Development.util.LogUtil;
import com.bradavan.Development.util.SharedUtils;
import com.bradavan.Development.util.StringUtils;
import com.bradavan.Development.util.ToastUtils;
import com.bradavan.Development.util.UserUtils;
import com.bradavan.Development.util.Utils;
import com.google.gson.Gson;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.io.File;
import java.io.FileOutputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;

/*
 * 信息详情页面
 *
 */

public class InformationDetailFragment extends BaseFragment {

    @Bind(R.id.image_cycle_view)
    ImageCycleView mImageCycleView;
    @Bind(R.id.tv_name)
    TextView tv_name;
    @Bind(R.id.iv_weixin)
    ImageView iv_weixin;
    @Bind(R.id.iv_share)
    ImageView iv_share;

    @Bind(R.id.iv_qq)
    ImageView iv_qq;
    @Bind(R.id.iv_auth_1)
    ImageView iv_auth_1;
    @Bind(R.id.iv_collection)
    ImageView iv_collection;


    @Bind(R.id.tv_complaints)
    ImageView tv_complaints;

    @Bind(R.id.iv_auth_2)
    ImageView iv_auth_2;
    @Bind(R.id.tv_url)
    TextView tv_url;
    @Bind(R.id.tv_address)
    TextView tv_address;
    @Bind(R.id.iv_mobile)
    ImageView iv_mobile;
    @Bind(R.id.ll_show_more_tab)
    LinearLayout ll_show_more_tab;
    @Bind(R.id.gv_products)
    GridView gv_products;
    @Bind(R.id.tv_shoe_products)
    TextView tv_shoe_products;
    @Bind(R.id.rb_star)
    RatingBar rb_star;
    @Bind(R.id.tv_star)
    TextView tv_star;
    @Bind(R.id.tv_call_number)
    TextView tv_call_number;
    @Bind(R.id.tv_connection_rate)
    TextView tv_connection_rate;
    @Bind(R.id.tv_more)
    TextView tv_more;
    @Bind(R.id.tv_comments)
    TextView tv_comments;
    @Bind(R.id.tv_introduction)
    TextView tv_introduction;
    @Bind(R.id.tv_business_time)
    TextView tv_business_time;
    @Bind(R.id.tv_desc)
    TextView tv_desc;
    @Bind(R.id.tv_time)
    TextView tv_time;
    @Bind(R.id.tv_keyword)
    TextView tv_keyword;
    @Bind(R.id.tv_to_card)
    TextView tv_to_card;

    @Bind(R.id.ll_url)
    LinearLayout ll_url;
    @Bind(R.id.ll_service)
    LinearLayout ll_service;
    @Bind(R.id.rv_tags)
    TagFlowLayout rv_tags;
    @Bind(R.id.rv_tags2)
    TagFlowLayout rv_tags2;
    /**
     * Layout params of rv_tags, captured in setupTagsToggle and changed there to switch the strip
     * between its collapsed height and WRAP_CONTENT.
     */
    LinearLayout.LayoutParams tagsLayoutParams;
    private HttpClient presenter;

    /**
     * Assigned only from a successful reqType 0 reply and replaced by each tag-click reload.
     */
    private InformationDetailBean detailBean;
    /**
     * Filled from the first bound reply only. The tag adapter reads both name and checked state
     * from this list by position, and setupTagsToggle reorders it.
     */
    private List<InformationDetailBean.UserInfoBean.UserTagsBean> userTags;//用户Tag标签
    /**
     * Backing list handed to tagAdapter. It only sets how many tag views are built, because
     * getView reads each name from userTags instead of the string it is given.
     */
    private List<String> tagNames = new ArrayList<>();
    /**
     * 0 means not collected and 1 means collected. It is set from the detail reply, updated by the
     * reqType 1 and 2 replies, and toggleCollection branches on it.
     */
    private int collectState;//关注状态
    /**
     * Carousel image URLs parsed from the server's JSON array string. Once this list is non-null,
     * later detail replies skip rebuilding the carousel. servicePicDescs gets one empty caption
     * per picture so both lists keep the same length.
     */
    private ArrayList<String> servicePics;
    private ArrayList<String> servicePicDescs;
    /**
     * Passed as the delay argument of ImageCycleView.setData.
     */
    private int cycleDelay = 2;
    /**
     * Stay empty until a shop section is bound, and the messaging icon clicks do nothing while
     * they are empty.
     */
    private String shopWechat = "";
    private String shopQq = "";
    private String tagId = "";
    /**
     * Index into userTags of the chosen tag. tv_shoe_products uses it to pick the tagId for the
     * product list, and collapsing the strip resets it to 0.
     */
    private int selectedTagPos;
    List<InformationDetailBean.UserInfoBean.TagGoodsBean> goodsList;
    /**
     * Set true by bindDetail only when login info reports auth status 3, address flag 1 and
     * tag-count flag 1. It decides what a tv_to_card click does.
     */
    boolean tianyanAvailable = false;
    boolean isEyeUser;
    /**
     * Logo returned by userService.getLogo. It stays null if that request fails, and shareDetail
     * then falls back to the bundled image.
     */
    LogoBean shareLogo;

    @Override
    public int getLayoutId() {
        return R.layout.activity_contacts_detail1_new;
    }

    /**
     * Binds the annotated fields against rootView before any of them is used. presenter is created
     * here and created again in initListener.
     */
    @Override
    public void initView() {
        ButterKnife.bind(this, rootView);
        presenter = new HttpClient(getActivity());
    }

    /**
     * Registers the fragment as click listener for these views; onViewClick switches on exactly
     * these ids. ll_show_more_tab's listener is later replaced by setupTagsToggle.
     */
    @Override
    public void initData() {
        iv_collection.setOnClickListener(this);
        tv_complaints.setOnClickListener(this);
        iv_weixin.setOnClickListener(this);

        iv_qq.setOnClickListener(this);
        tv_address.setOnClickListener(this);
        iv_mobile.setOnClickListener(this);
        ll_show_more_tab.setOnClickListener(this);
        tv_shoe_products.setOnClickListener(this);
        tv_to_card.setOnClickListener(this);
        iv_share.setOnClickListener(this);
    }

    /**
     * Builds the first detail request from the host intent, then wires tag, product and URL clicks
     * and sizes the carousel. requestParams is a field that every later reload reuses, so keys put
     * here persist until they are overwritten.
     */
    @Override
    public void initListener() {
        presenter = new HttpClient(getActivity());
        tagId = getActivity().getIntent().getStringExtra("tagId");
        requestParams.put("userId", getActivity().getIntent().getStringExtra("userId"));
        // tagId is sent only when the intent supplies one. When it is empty, bindDetail checks the
        // first tag instead.
        if (!TextUtils.isEmpty(tagId)) {
            requestParams.put("tagId", tagId);
        }
        // loginId is added only through the success callback for a logged-in user. sendJsonAction
        // below is called whether or not that callback ran.
        UserUtils.getUserUtils(new UserUtils.UserUidCallBrack() {
            @Override
            public void getUserUidSuccess(int i, LoginBean.UserBean uidBean) {
                requestParams.put("loginId", uidBean.getId() + "");
            }

            @Override
            public boolean getUserUidFail() {
                return true;
            }
        });
        // Request type 0. httpCallback parses its reply into detailBean and passes it to
        // bindDetail.
        presenter.sendJsonAction("shopService.getShopDetails", requestParams, httpCallback, 0);
        rv_tags.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                // Makes the clicked tag the only checked one and redraws the strip. It then
                // re-requests the details for that tag's id with the same reqType 0, so bindDetail
                // runs again on the new reply.
                selectedTagPos = position;
                for (int i = 0; i < userTags.size(); i++) {
                    userTags.get(i).setCheckTag(false);//重置为未选择状态
                }
                userTags.get(position).setCheckTag(true);//选择现在点击的标签
                tagAdapter.notifyDataChanged();
                requestParams.put("userId", getActivity().getIntent().getStringExtra("userId"));
                tagId = userTags.get(position).getTagId() + "";
                requestParams.put("tagId", userTags.get(position).getTagId() + "");
                UserUtils.getUserUtils(new UserUtils.UserUidCallBrack() {
                    @Override
                    public void getUserUidSuccess(int i, LoginBean.UserBean uidBean) {
                        requestParams.put("loginId", uidBean.getId() + "");
                    }

                    @Override
                    public boolean getUserUidFail() {
                        return true;
                    }
                });
                presenter.sendJsonAction("shopService.getShopDetails", requestParams, httpCallback, 0);
                return false;
            }
        });
        gv_products.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(activity, ProductDetailActivity.class);
                // position indexes goodsList directly, so this relies on the grid adapter being
                // built over that same list, as bindDetail does.
                intent.putExtra("productId", goodsList.get(position).getId() + "");
                intent.putExtra("tagId", tagId);
                activity.startActivity(intent);
            }
        });

        ll_url.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String url = tv_url.getText().toString().trim();
                String shownUrl = url;
                if (!url.contains("http://") && !url.contains("https://")) {
                    url = "http://" + url;
                }
                // 无 is the placeholder bindDetail writes when the shop has no website, so neither
                // it nor empty text opens UrlActivity.
                if (!TextUtils.isEmpty(shownUrl) && !"无".equals(shownUrl)) {
                    Intent intent = new Intent(activity, UrlActivity.class);
                    intent.putExtra("title", "推广网址");
                    intent.putExtra("url", url);
                    activity.startActivity(intent);
                }
            }
        });
        // Sizes the carousel to the full screen width, with a height of width*35/75 plus 20
        // pixels. For a 1080-pixel-wide screen that is 1080*35/75 = 504, plus 20, giving 524.
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) mImageCycleView.getLayoutParams();
        int width = CommonUtils.getScreenWidth(getActivity());
        CommonUtils.dpToPixel(20, getActivity());
        lp.width = width;
        lp.height = width * 35 / 75 + 20;
        mImageCycleView.setLayoutParams(lp);
    }

    private ProductGridAdapter goodsAdapter;
    /**
     * Only ever makes the shop-only views visible. Called with false it changes nothing, and
     * nothing here hides them again.
     */
    private void showEyeUserViews(boolean isEyeUser) {
        if (isEyeUser) {
            ll_url.setVisibility(View.VISIBLE);
            gv_products.setVisibility(View.VISIBLE);
            tv_time.setVisibility(View.VISIBLE);
            tv_business_time.setVisibility(View.VISIBLE);
            tv_desc.setVisibility(View.VISIBLE);
            iv_weixin.setVisibility(View.VISIBLE);
            iv_qq.setVisibility(View.VISIBLE);
        }
    }
    //展示用户详情
    private void bindDetail(InformationDetailBean detailBean) {
        // Fills the page from one detail reply. The carousel and tag strip are built only while
        // servicePics and userTags are still null, that is on the first call. Tag-click reloads
        // therefore refresh the name, ratings, shop data and collection icon but keep the original
        // pictures and tag order.
        InformationDetailBean.UserInfoBean userInfo = detailBean.getUserInfo();
        if (servicePics == null) {
            try {
                servicePics = new ArrayList<>();
                servicePicDescs = new ArrayList<>();
                // getServicePic holds a JSON array string of picture URLs. If it fails to parse,
                // the exception is caught after both lists were created, so servicePics stays
                // empty but non-null and parsing is never retried.
                JSONArray jsonArray = new JSONArray(userInfo.getUserDetails().getServicePic());
                for (int j = 0; j < jsonArray.length(); j++) {
                    String pictureStr = jsonArray.getString(j);
                    servicePics.add(pictureStr);
                    servicePicDescs.add("");
                }
                // setData receives the URLs, the parallel empty captions, the listener that opens
                // the full-screen viewer, and cycleDelay. An empty list leaves the carousel unset.
                if (servicePics.size() > 0) mImageCycleView.setData(servicePics, servicePicDescs, imageClickListener, cycleDelay);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } 
       try {
           if (userTags == null) {
               userTags = userInfo.getUserTags();
               if (userTags != null) {

                   // tagNames is filled in server order while the tag matching the intent's tagId
                   // is checked and moved to the front. For example, with tag ids 5, 7, 9 and
                   // tagId 9, the match at index 2 is removed and reinserted at 0, giving 9, 5, 7.
                   for (int i = 0; i < userTags.size(); i++) {
                       userTags.get(i).setCheckTag(false);
                       tagNames.add(userTags.get(i).getTagName());
                       if (!TextUtils.isEmpty(tagId) && tagId.equals(userTags.get(i).getTagId()+"")) {
                           InformationDetailBean.UserInfoBean.UserTagsBean tagsBean = userTags.get(i);
                           tagsBean.setCheckTag(true);
                           userTags.remove(i);
                           userTags.add(0, tagsBean);
                       }
                   }
                   //未指定标签时，默认选中第一个标签
                   if(TextUtils.isEmpty(tagId))
                   userTags.get(0).setCheckTag(true);

                   // Both strips share one adapter and show the same tags; rv_tags2 is measured to
                   // decide whether the expand row is needed. If the list is empty and no tagId
                   // was given, the earlier get(0) throws into the catch, which hides that row.
                   rv_tags2.setAdapter(tagAdapter);
                   rv_tags.setAdapter(tagAdapter);
                   setupTagsToggle();
                   hideMoreTabIfShort(rv_tags2);
               }
           }
       }catch (Exception e){
           ll_show_more_tab.setVisibility(View.GONE);
           e.printStackTrace();
       }
        // Only 0 and 1 change the collection icon; any other value leaves it as it is.
        collectState = detailBean.getLoginInfo().getIsCollect();
        if (collectState == 0) {//关注状态：0-未关注 1-已关注
            iv_collection.setImageResource(R.drawable.collection);
        } else if (collectState == 1) {
            iv_collection.setImageResource(R.drawable.collection_selected);
        }
        // userType 0 shows the surname plus a title chosen by sex (2 selects the female form) and
        // sets the geren_ixon icon. userType 1 shows the real name and sets the qiye_icon icon.
        // Any other type leaves the name and icon untouched.
        int type = userInfo.getUserDetails().getSex();//性别，2为女
        int userType = userInfo.getUserDetails().getUserType();
        if (userType == 0) {
            if (type == 2) {
                tv_name.setText(StringUtils.setDefaultValue(userInfo.getUserDetails().getSurName(), "") + "女士");
            } else {
                tv_name.setText(StringUtils.setDefaultValue(userInfo.getUserDetails().getSurName(), "") + "先生");
            }
            iv_auth_1.setImageResource(R.drawable.geren_ixon);
        } else if (userType == 1) {
            tv_name.setText(StringUtils.setDefaultValue(userInfo.getUserDetails().getRealName(), ""));
            iv_auth_1.setImageResource(R.drawable.qiye_icon);
        }

        // Special-auth status 3 reveals the second badge. Nothing in this method hides it for
        // other values.
        if (userInfo.getSpecialAuthStatus() == 3)
            iv_auth_2.setVisibility(View.VISIBLE);
        InformationDetailBean.UserInfoBean.AddressBean address = userInfo.getAddress();
        tv_address.setText(address.getAddress());
        // The score and call statistics share one try block, so an exception in any line skips the
        // rest of the block but not the rest of the bind. The score is shown both as stars and as
        // text.
        try{
        double score = userInfo.getTagDetail().getCommentPreScore();
        rb_star.setRating((float) score);
        tv_star.setText(" " + score + "分");
        tv_call_number.setText("拨打次数: " + userInfo.getTagDetail().getPassCallCount());
        tv_connection_rate.setText("接通率: " + userInfo.getTagDetail().getPassCallRate() + "%");
        tv_comments.setText("评论次数: " + userInfo.getTagDetail().getCommentCount());
        }catch (Exception e){
            e.printStackTrace();
        }
        // tianyanAvailable and tv_to_card follow the loginInfo flags. When all three hold, an
        // expired eye user sees the renewal prompt, a non-eye user sees the purchase prompt, and a
        // valid eye user's card is left untouched. When any flag fails, the card is shown with its
        // existing text and clicking it finishes the activity instead.
        if (detailBean.getLoginInfo().getIsAuth() == 3 &&
                detailBean.getLoginInfo().getIsAddress() == 1 &&
                detailBean.getLoginInfo().getIsTagCount() == 1) {//认证、地址、标签个数
            tianyanAvailable = true;
            if (detailBean.getLoginInfo().isIsEyeUser())//是否天眼用户
            {
                if (detailBean.getLoginInfo().isIsEyeUserInvalid())//天眼是否过期
                {
                    tv_to_card.setText("天眼套餐已过期，天眼功能暂停，请点击续费");
                    tv_to_card.setVisibility(View.VISIBLE);
                }
            } else {
                tv_to_card.setText("点击购买天眼套餐，立即拥有线上店铺");
                tv_to_card.setVisibility(View.VISIBLE);
            }
        } else {
            tv_to_card.setVisibility(View.VISIBLE);
        }
        // This top-level flag, not the loginInfo flag above, controls the shop section. An expired
        // eye user still gets the shop data filled in, but showEyeUserViews is skipped.
        isEyeUser = detailBean.isIsEyeUser();
        boolean isEyeUserInvalid = detailBean.isIsEyeUserInvalid();
        if (isEyeUser) {
            if(!isEyeUserInvalid)
            showEyeUserViews(isEyeUser);
            tv_introduction.setText(StringUtils.setDefaultValue(userInfo.getShopShow().getServiceNote(),"暂无服务简介"));
            shopWechat = userInfo.getShopShow().getShopWechat();
            if (TextUtils.isEmpty(shopWechat)) {
                iv_weixin.setImageResource(R.drawable.weixin_un);
            } else
                iv_weixin.setImageResource(R.drawable.weixin);
            shopQq = userInfo.getShopShow().getShopQq();
            if (TextUtils.isEmpty(shopQq)) {
                iv_qq.setImageResource(R.drawable.qq_un);
            } else
                iv_qq.setImageResource(R.drawable.qq);
            String shopUrl = userInfo.getShopShow().getShopWebsite();
            // A missing website becomes the 无 placeholder that the ll_url click handler tests for.
            shopUrl = StringUtils.setDefaultValue(shopUrl, "无");
            tv_url.setText(StringUtils.setDefaultValue(shopUrl, "无"));


            // More than four goods shows the link to the full list, and any goods at all shows the
            // grid. For example, 3 goods shows the grid without the link, and 0 hides both.
            int goodsTotal = userInfo.getGoodsTotal();
            if (goodsTotal > 4) {
                tv_shoe_products.setVisibility(View.VISIBLE);
            }else tv_shoe_products.setVisibility(View.GONE);
            if (goodsTotal != 0) {
                gv_products.setVisibility(View.VISIBLE);
            } else
                gv_products.setVisibility(View.GONE);

            // Kept in the field so the grid's item click can read the product at the clicked
            // position.
            goodsList = userInfo.getTagGoods();
            goodsAdapter = new ProductGridAdapter(getActivity(), goodsList);
            gv_products.setAdapter(goodsAdapter);

            // Day times are seconds, rendered by formatTime. Week days 1 to 6 map to Monday
            // through Saturday, and any other value maps to Sunday, so 1 and 7 read as Monday to
            // Sunday.
            int startTime = userInfo.getShopShow().getDayStartTime();
            int endTime = userInfo.getShopShow().getDayEndTime();
            int startWeek = userInfo.getShopShow().getWeekStartDay();
            String startWeekStr = startWeek == 1 ? "一" : startWeek == 2 ? "二" : startWeek == 3 ? "三" : startWeek == 4 ? "四" : startWeek == 5 ? "五" : startWeek == 6 ? "六" : "日";
            int endWeek = userInfo.getShopShow().getWeekEndDay();
            String endWeekStr = endWeek == 1 ? "一" : endWeek == 2 ? "二" : endWeek == 3 ? "三" : endWeek == 4 ? "四" : endWeek == 5 ? "五" : endWeek == 6 ? "六" : "日";

            tv_business_time.setText("星期" + startWeekStr + "-" + "星期" + endWeekStr + "  " + formatTime(startTime) + "-" + formatTime(endTime));
            if (!TextUtils.isEmpty(userInfo.getShopShow().getShopNote()))
                tv_desc.setText("公告：" + userInfo.getShopShow().getShopNote());
            else tv_desc.setText("暂无公告");
        } else
            tv_introduction.setText(StringUtils.setDefaultValue(userInfo.getUserDetails().getServiceIntro(),"暂无服务简介"));

    }

    /**
     * Waits for the first pre-draw pass, when the view has a measured height, and removes itself
     * at once so it runs only once. The height is converted to dp and compared with 50: a result
     * of 40 hides the show-more row, and nothing here shows it again. Returning true lets that
     * frame draw.
     */
    private void hideMoreTabIfShort(final View view) {
        final ViewTreeObserver observer = view.getViewTreeObserver();
        observer.addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                ViewTreeObserver obs = view.getViewTreeObserver();
                obs.removeOnPreDrawListener(this);
                int viewHeight = (int) CommonUtils.pixelsToDp(view.getMeasuredHeight(), getActivity());
                int threshold = 50;
                if (viewHeight < threshold) {
                    ll_show_more_tab.setVisibility(View.GONE);
                }
                return true;
            }
        });
    }

    /**
     * Dispatches clicks of the views registered in initData by id. Most branches read detailBean,
     * userTags or the shop contact fields that bindDetail fills.
     */
    @Override
    public void onViewClick(View v, int position) {
        switch (v.getId()) {
            case R.id.tv_address:
                showMapChooser();
                break;
            case R.id.iv_collection:
                toggleCollection();
                break;
            case R.id.tv_complaints:
                openReport();
                break;
            case R.id.iv_share:
                // Sharing first fetches the shop's logo as request type 3. httpCallback then opens
                // the share panel whether or not that request succeeded. Only the success callback
                // of the user lookup sends the request.
                UserUtils.getUserUtils(new UserUtils.UserUidCallBrack() {
                    @Override
                    public void getUserUidSuccess(int i, LoginBean.UserBean uidBean) {
                        HashMap<String, String> params = new HashMap<String, String>();
                        params.put("userId", uidBean.getUserId() + "");
                        params.put("shopUserId", detailBean.getUserInfo().getUserDetails().getUserId() + "");
                        presenter.sendJsonAction("userService.getLogo", params, httpCallback, 3);
                    }

                    @Override
                    public boolean getUserUidFail() {
                        return false;
                    }
                });

                break;
            case R.id.tv_to_card:
                // tianyanAvailable comes from bindDetail. Without it, the click stores a string
                // through SharedUtils under tag and then finishes the host activity.
                if (tianyanAvailable) {
                    //天眼认证套餐
                    Intent intent = new Intent(getActivity(),TianyanActivity.class);
                    Utils.startActivity(activity,intent);
                } else {
                    SharedUtils.putString("tag","tag","tag");
                    getActivity().finish();
                }
                break;
            case R.id.iv_weixin:
                // Both dialog buttons copy the account to the clipboard. Only confirm also tries
                // to open the messaging app, launching its main screen as a new task when its
                // package is installed and otherwise showing a toast.
                if (!TextUtils.isEmpty(shopWechat)) {
                    new PromptDialog(activity, "提示", "微信账号：" + shopWechat, 3, new PromptDialog.PromptCallback() {
                        @Override
                        public void onConfirm() {
                            copyToClipboard(shopWechat);
                            if (isAppInstalled(getActivity(),"com.tencent.mm")) {
                                Intent intent = new Intent();
                                ComponentName cmp = new ComponentName("com.tencent.mm",
                                        "com.tencent.mm.ui.LauncherUI");
                                intent.setAction(Intent.ACTION_MAIN);
                                intent.addCategory(Intent.CATEGORY_LAUNCHER);
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                intent.setComponent(cmp);
                                startActivity(intent);
                            } else ToastUtils.showToast("本机未安装微信应用");
                        }

                        @Override
                        public void onCancel() {
                            copyToClipboard(shopWechat);
                        }
                    }).show();
                }
                break;
            case R.id.iv_qq:
                if (!TextUtils.isEmpty(shopQq)) {
                    new PromptDialog(activity, "提示", "QQ账号：" + shopQq, 3, new PromptDialog.PromptCallback() {
                        @Override
                        public void onConfirm() {
                            copyToClipboard(shopQq);
                            // Unlike the branch above, the launch intent here comes from
                            // PackageManager.getLaunchIntentForPackage rather than an explicit
                            // component.
                            if (isAppInstalled(getActivity(),"com.tencent.mobileqq")) {
                                PackageManager packageManager = getActivity().getPackageManager();
                                Intent QQ = packageManager.getLaunchIntentForPackage("com.tencent.mobileqq");
                                startActivity(QQ);
                            } else ToastUtils.showToast("本机未安装QQ应用");
                        }

                        @Override
                        public void onCancel() {
                            copyToClipboard(shopQq);
                        }
                    }).show();
                }
                break;

            case R.id.iv_mobile:
                showCallDialog();
                break;
            // Reached only while this view still uses the fragment as listener. The call installs
            // the toggle listener rather than toggling, and bindDetail normally installs it before
            // any click.
            case R.id.ll_show_more_tab:
                setupTagsToggle();
                break;
            case R.id.tv_shoe_products:
                Intent intent = new Intent(getActivity(), ProductListActivity.class);
                // Uses the tag at selectedTagPos, which starts at 0 and changes with strip clicks
                // and collapsing.
                intent.putExtra("tagId",""+userTags.get(selectedTagPos).getTagId());
                startActivity(intent);
                break;
        }
    }
    /**
     * 判断本地是否有安装应用程序
     * @param context
     * @param packageName 应用程序包名
     * */
    public boolean isAppInstalled(Context context, String packageName) {
        // Null or empty package names return false without asking PackageManager. Otherwise the
        // lookup either succeeds, meaning installed, or throws NameNotFoundException, meaning not
        // installed.
        boolean installed =false;
        if(packageName ==null || "".equals(packageName))
        return installed;
        try {
            context.getPackageManager()
                    .getApplicationInfo(packageName, PackageManager.GET_UNINSTALLED_PACKAGES);
            installed =true;
        } catch (PackageManager.NameNotFoundException e) {
            installed =false;
        }
        return installed;
    }
    //复制文本到剪切板
    private void copyToClipboard(String value){
        // The success toast appears before the copy runs. The clip is stored as plain text with a
        // fixed label.
        ToastUtils.showLongToast("复制成功");
        ClipboardManager cm = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
        // 创建普通字符型ClipData
        ClipData mClipData = ClipData.newPlainText("Label", value);
        // 将ClipData内容放到系统剪贴板里。
        cm.setPrimaryClip(mClipData);
    }

    //判断手机是否安装了相关app
    private boolean isPackageDataExists(String dataName) {
        return isAppInstalled(getActivity(), dataName);
    }

    //选择地图打开
    private void showMapChooser() {
        // The Baidu Map app takes precedence over the AMAP_PACKAGE app, so at most one native
        // option appears beside the in-app web map. which is the item index, so 1 is the web map
        // when a native app is listed. The last item has no case, so choosing it only closes the
        // dialog.
        AlertDialog.Builder dialog = new AlertDialog.Builder(getActivity());
        String[] items = null;
        DialogInterface.OnClickListener listener = null;
        if (isPackageDataExists(BAIDU_MAP_PACKAGE)) {
            items = new String[]{"百度地图", "网页地图", "取消"};
            listener = new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    switch (which) {
                        case 0:
                            openBaiduMapRoute();
                            break;
                        case 1:
                            openNavigationPage();
                            break;
                    }
                }
            };
        } else if (isPackageDataExists(AMAP_PACKAGE)) {
            items = new String[]{"高德地图", "网页地图", "取消"};
            listener = new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    switch (which) {
                        case 0:
                            openAmapRoute();
                            break;
                        case 1:
                            openNavigationPage();
                            break;
                    }
                }
            };
        } else {
            items = new String[]{"网页地图", "取消"};
            listener = new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    switch (which) {
                        case 0:
                            openNavigationPage();
                            break;
                    }
                }
            };
        }
        dialog.setItems(items, listener).show();
    }

    /**
     * Package names passed to isAppInstalled to decide which map options appear.
     */
    private static final String BAIDU_MAP_PACKAGE = "com.baidu.BaiduMap";
    private static final String AMAP_PACKAGE = "com.autonavi.minimap";

    /**
     * This opens the transit route first, then tries turn-by-turn navigation. If navigation is not
     * supported, it offers the Baidu Map app's page in the app store.
     */
    public void openBaiduMapRoute() {
        // The start point is the location BaiduUtils reports, and the end point is the shop
        // address's latitude and longitude from detailBean.
        LatLng start = BaiduUtils.getLocationInfo();
        final LatLng end = new LatLng(detailBean.getUserInfo().getAddress().getLat()
                , detailBean.getUserInfo().getAddress().getLon());
        RouteParaOption para = new RouteParaOption()
                .startPoint(start)
                .endPoint(end)
                .busStrategyType(RouteParaOption.EBusStrategyType.bus_recommend_way);

        // Each SDK step has its own try, so a failure to open the transit route or to finish it
        // does not stop the navigation attempt that follows.
        try {
            BaiduMapRoutePlan.openBaiduMapTransitRoute(para, getActivity());
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            BaiduMapRoutePlan.finish(getActivity());
        } catch (Exception e) {
            e.printStackTrace();
        }
        NaviParaOption para1 = new NaviParaOption();
        para1.startPoint(start);
        para1.endPoint(end);

        // Only BaiduMapAppNotSupportNaviException leads to the install prompt. Its positive button
        // opens the store page for BAIDU_MAP_PACKAGE, and any failure to start that intent is
        // caught and printed.
        try {
            BaiduMapNavigation.openBaiduMapNavi(para1, getActivity());
        } catch (BaiduMapAppNotSupportNaviException e) {
            e.printStackTrace();
            AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
            builder.setMessage("您尚未安装百度地图app或app版本过低，点击确认安装？");
            builder.setTitle("提示");
            builder.setPositiveButton("确认", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    try {
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + BAIDU_MAP_PACKAGE));
                        startActivity(intent);
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }
            });

            builder.setNegativeButton("取消",
                    new android.content.DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    });
            builder.create().show();
        }
    }

    /**
     * 内部H5地图
     */
    public void openNavigationPage() {
        // Passes the whole detailBean as an extra, so InformationDetailBean must be Serializable
        // or Parcelable for this putExtra call to compile.
        Intent intent = new Intent(getActivity(), NavigationActivity.class);
        intent.putExtra(Constants.navigationLatKey, detailBean);
        Utils.startActivity(getActivity(), intent);

    }

    private void openAmapRoute() {

        try {
            // The stored coordinates go through convertCoordinate before the viewMap URI is built.
            // Its result is longitude first, hence index 1 for latitude. Any exception in this
            // block is caught and printed.
            LatLng endPot = new LatLng(detailBean.getUserInfo().getAddress().getLat()
                    , detailBean.getUserInfo().getAddress().getLon());
            double[] coords = convertCoordinate(endPot.latitude, endPot.longitude);
            double lat = coords[1];
            double lon = coords[0];

            Intent intent = new Intent();
            intent.setAction("android.intent.action.VIEW");
            intent.addCategory("android.intent.category.DEFAULT");
            intent.setPackage("com.autonavi.minimap");
            intent.setData(Uri.parse("androidamap://viewMap?sourceApplication=乐享&poiname=abc&lat="+lat+"&lon="+lon+"&dev=0"));
            Utils.startActivity(getActivity(), intent);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    //百度坐标转换为高德坐标，返回{经度, 纬度}
    private double[] convertCoordinate(double lat, double lon) {
        // Implements the conversion named above. It shifts by fixed offsets, corrects the radius
        // and angle with small sine and cosine terms, and converts back from polar form. The
        // result is {longitude, latitude} in that order.
        double[] location = new double[2];
        double x_pi = 3.14159265358979324 * 3000.0 / 180.0;
        double x = lon - 0.0065;
        double y = lat - 0.006;
        double z = Math.sqrt(x * x + y * y) - 0.00002 * Math.sin(y * x_pi);
        double theta = Math.atan2(y, x) - 0.000003 * Math.cos(x * x_pi);
        location[0] = z * Math.cos(theta);
        location[1] = z * Math.sin(theta);
        return location;
    }
    private void shareDetail() {
        // The thumbnail defaults to the bundled logoimage drawable and is replaced by the server
        // logo when request type 3 succeeded. The shared page carries the shop user's id and the
        // current tagId as query parameters. Only a successful result gives feedback; start, error
        // and cancel do nothing.
        UMImage image = new UMImage(activity, R.drawable.logoimage);
        if (shareLogo != null) {
            image = new UMImage(activity, shareLogo.getLogo());
        }
        UMWeb web = new UMWeb("http://wx.leshare.example/detail?searchId=" + detailBean.getUserInfo().getUserDetails().getUserId()+"&tagId="+tagId);
        web.setTitle("好店铺，一起共享");
        web.setThumb(image);
        web.setDescription("您的好友正在关注店铺，推荐您一起关注");
        new ShareAction(activity).withMedia(web).setDisplayList(SHARE_MEDIA.QQ,
                SHARE_MEDIA.QZONE, SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE).setCallback(new UMShareListener() {
            @Override
            public void onStart(SHARE_MEDIA platform) {

            }

            @Override
            public void onResult(SHARE_MEDIA platform) {
                ToastUtils.showToast("分享成功");
            }

            @Override
            public void onError(SHARE_MEDIA platform, Throwable throwable) {

            }

            @Override
            public void onCancel(SHARE_MEDIA platform) {

            }
        }).open();
    }

    //关注
    private void toggleCollection() {
        // Reads collectState at click time. 0 saves a collection as request type 2, and 1 asks for
        // confirmation, then deletes it as type 1. The icon and state change only in httpCallback
        // once the server reports success. The delete sends the collect id wrapped in double
        // quotes, so id 42 goes as the string "42" with the quotes.
        UserUtils.getUserUtils(new UserUtils.UserUidCallBrack() {
            @Override
            public void getUserUidSuccess(int i, LoginBean.UserBean uidBean) {
                if (collectState == 0) {
                    HashMap<String, String> params = new HashMap<String, String>();
                    params.put("userId", uidBean.getUserId() + "");
                    params.put("collectId", detailBean.getUserInfo().getUserDetails().getUserId() + "");
                    presenter.sendJsonAction("userCollectionService.save", params, httpCallback, 2);
                } else if (collectState == 1) {
                    new PromptDialog(activity, "提示", "您已收藏过该用户，是否取消收藏？", 1, new PromptDialog.PromptCallback() {
                        @Override
                        public void onConfirm() {
                            HashMap<String, String> params = new HashMap<String, String>();
                            params.put("userId", uidBean.getUserId() + "");
                            params.put("ids", "\"" + detailBean.getLoginInfo().getCollectId() + "\"");
                            presenter.sendJsonAction("userCollectionService.delete", params, httpCallback, 1);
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

    //投诉举报
    private void openReport() {
        // Starts only from the success callback of the user lookup. The whole userInfo object is
        // passed as the userTags extra, alongside separate mobile, name, type and id strings.
        UserUtils.getUserUtils(new UserUtils.UserUidCallBrack() {
            @Override
            public void getUserUidSuccess(int i, LoginBean.UserBean uidBean) {
                Intent intent = new Intent(getActivity(), ReportActivity.class);
                InformationDetailBean.UserInfoBean userInfo = detailBean.getUserInfo();
                intent.putExtra("Mobile", userInfo.getUserDetails().getMobile()+"");
                intent.putExtra("RealName", userInfo.getUserDetails().getRealName());
                intent.putExtra("userType", userInfo.getUserDetails().getUserType() + "");
                intent.putExtra("userId", userInfo.getUserDetails().getUserId() + "");
                intent.putExtra("userTags", userInfo);
                Utils.startActivity(getActivity(), intent);
            }

            @Override
            public boolean getUserUidFail() {
                return false;
            }
        });


    }

    //标签适配器
    TagAdapter<String> tagAdapter = new TagAdapter<String>(tagNames) {
        // Builds each tag view from userTags at the same position and ignores the string passed
        // in, so userTags must be at least as long as tagNames. A checked tag gets shape_green_1
        // with white text, and others get shape_gray_2 with gray_2 text, each padded 15 dp left
        // and right and 5 dp top and bottom.
        @Override
        public View getView(FlowLayout parent, int position, String s) {
            TextView textView = new TextView(getActivity());
            InformationDetailBean.UserInfoBean.UserTagsBean tag = userTags.get(position);
            textView.setText(tag.getTagName());
            textView.setPadding((int) CommonUtils.dpToPixel(15.0F, getActivity())
                    , (int) CommonUtils.dpToPixel(5.0F, getActivity())
                    , (int) CommonUtils.dpToPixel(15.0F, getActivity())
                    , (int) CommonUtils.dpToPixel(5.0F, getActivity()));
            textView.setTextSize(14);
            if (tag.isCheckTag()) {
                textView.setBackgroundResource(R.drawable.shape_green_1);
                textView.setTextColor(getActivity().getResources().getColor(R.color.white));
            } else {
                textView.setBackgroundResource(R.drawable.shape_gray_2);
                textView.setTextColor(getActivity().getResources().getColor(R.color.gray_2));
            }
            return textView;
        }
    };


    /**
     * Opens the full-screen viewer with the whole picture list and the tapped index.
     */
    private ImageCycleView.OnItemClickListener imageClickListener = new ImageCycleView.OnItemClickListener() {
        @Override
        public void onItemClick(int position, View imageView) {
            ShowUrlImageActivity.start2(servicePics, position);
        }
    };
    /**
     * Shared by the initial request and every tag-click reload, so keys accumulate across
     * requests.
     */
    HashMap<String, String> requestParams = new HashMap<>();
    /**
     * All four request types arrive here. A reply with isIsSuccess false is ignored, except that
     * type 3 still opens the share panel. onHttpError does nothing, so a failed detail request
     * leaves the page unfilled.
     */
    BaseHttpRequest.HttpCallback httpCallback = new BaseHttpRequest.HttpCallback() {
        @Override
        public void onHttpSuccess(int reqType, Message msg) {
            NetBeanJson response = (NetBeanJson) msg.obj;
            LogUtil.e(response.getData().toString());
            switch (reqType) {
                case 0:
                    if (response.isIsSuccess()) {
                        detailBean = new Gson().fromJson(response.getData().toString(), InformationDetailBean.class);
                        bindDetail(detailBean);
                    }
                    break;
                case 1:
                    if (response.isIsSuccess()) {
                        collectState = 0;
                        iv_collection.setImageResource(R.drawable.collection);
                        ToastUtils.showToast("收藏已取消");
                    }
                    break;
                case 2:
                    if (response.isIsSuccess()) {
                        collectState = 1;
                        // The save reply's data is the new collect id, parsed as a float and
                        // truncated, so "42.0" becomes 42. It is stored so that a later cancel can
                        // send it.
                        detailBean.getLoginInfo().setCollectId((int) Float.parseFloat(response.getData()));
                        iv_collection.setImageResource(R.drawable.collection_selected);
                        ToastUtils.showToast("收藏成功");
                    }
                    break;
                case 3:
                    if(response.isIsSuccess()){
                        shareLogo = new Gson().fromJson(response.getData().toString(),LogoBean.class);
                    }
                    // Called outside the success check, so sharing goes ahead with the default
                    // image when the logo request fails.
                    shareDetail();
                    break;
            }
        }

        @Override
        public void onHttpError(int reqType, String msg) {
        }
    };

    //呼叫
    private void showCallDialog() {
        // Works on the current detailBean's tag list rather than the userTags field. The tag
        // matching the intent's tagId is pre-checked with setCheck, a separate flag from the
        // strip's setCheckTag. The local tagId shadows the field, so callMerchant receives the
        // intent's tag, not the last one clicked.
        List<InformationDetailBean.UserInfoBean.UserTagsBean> userTags = detailBean.getUserInfo().getUserTags();
        String tagId = getActivity().getIntent().getStringExtra("tagId");
        if (!TextUtils.isEmpty(tagId)) {
            for (int i = 0; i < userTags.size(); i++) {
                if (tagId.equals(userTags.get(i).getTagId()+"")) {
                    userTags.get(i).setCheck(true);//根据个人详情页面标签选择预选中
                }
            }
        }
        DialogUtils.showTagCheckDiaglog(getActivity(), userTags, new DialogUtils.OnTagCheckListener() {
            @Override
            public void chekTag(String checkedTag) {
                final String mobile = detailBean.getUserInfo().getUserDetails().getMobile() + "";
                // The tag picked in the dialog is not used here. Confirming compares the shop's
                // mobile with the number stored under usersp and refuses to dial oneself.
                new PromptDialog(getActivity(), mobile + "", "联系我时，请说是在乐享看到的：", 1, new PromptDialog.PromptCallback() {
                    @Override
                    public void onConfirm() {
                        if (SharedUtils.getString("usersp", "mobile").equals(mobile)) {
                            Toast.makeText(getActivity(), "您不能拨打自己的手机号!", Toast.LENGTH_SHORT).show();
                        } else {
                            callMerchant(mobile, tagId);
                        }
                    }

                    @Override
                    public void onCancel() {

                    }
                }).show();
            }
        });

    }

    //秒数转换为 时:分
    private String formatTime(int time) {
        // Splits seconds into whole hours and a remainder, then takes minutes as remainder/60
        // without zero padding. 30600 gives 8:30, a whole hour such as 32400 gives 9:00, and 0
        // gives 00:00.
        String timeStr = "00:00";
        if (time != 0) {
            int h = time / 3600;
            int m = time % 3600;
            if (m != 0) {
                timeStr = h + ":" + m / 60;
            } else timeStr = h + ":00";
        } else timeStr = "00:00";
        return timeStr;
    }

    private void callMerchant(String mobile, String tagId) {
        // Starts the call first. It then records the callee's mobile, user id and tag (empty when
        // none) under call, and serializes a summary bean to user.text in the app cache directory.
        // A failed write is only printed.
        CallUtils.Call(getActivity(), mobile);
        InformationDetailBean.UserInfoBean userInfo = detailBean.getUserInfo();
        SharedUtils.putString("call", "callphone", mobile);
        SharedUtils.putString("call", "callid", userInfo.getUserDetails().getUserId() + "");
        if (!TextUtils.isEmpty(tagId)) {
            SharedUtils.putString("call", "tagId", tagId + "");
        } else SharedUtils.putString("call", "tagId", "");

        EtagsBean.UserTagsNewListBean userTagsNewBean = new EtagsBean.UserTagsNewListBean();
        userTagsNewBean.setMobile(mobile);
        userTagsNewBean.setIsVip(userInfo.getUserDetails().getIsVip());
        userTagsNewBean.setMobilePlace(userInfo.getUserDetails().getMobilePlace());
        userTagsNewBean.setUserRealName(userInfo.getUserDetails().getRealName());
        // Sex goes through its string form to a short, so 2 becomes (short) 2.
        userTagsNewBean.setUserSex(Short.parseShort(userInfo.getUserDetails().getSex() + ""));
        try {
            ObjectOutputStream oos = new ObjectOutputStream(new FileOutputStream(new File(DisplayUtil.appContext.getCacheDir().getPath(), "user.text")));
            oos.writeObject(userTagsNewBean);
            oos.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * False means rv_tags is collapsed to 36 dp. It starts collapsed.
     */
    private boolean tagsExpanded = false;

    /**
     * Replaces ll_show_more_tab's click listener with a toggle. Expanding sets rv_tags to
     * WRAP_CONTENT. Collapsing returns it to 36 dp and moves the checked tag to the front so it
     * stays in the visible row, resetting selectedTagPos to 0.
     */
    private void setupTagsToggle() {
        tagsLayoutParams = (LinearLayout.LayoutParams) rv_tags.getLayoutParams();
        ll_show_more_tab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (tagsExpanded) {
                    tagsExpanded = false;
                    tv_more.setText("展开更多");
                    float mMinHeight = CommonUtils.dpToPixel(36, activity);
                    tagsLayoutParams.height = (int) mMinHeight;
                    for (int i = 0; i < userTags.size(); i++) {
                        boolean check = userTags.get(i).isCheckTag();
                        if (check == true) {
                            // add(0) shifts every element by one, so the original sits at i+1 and
                            // is removed there. A checked c at index 2 in a, b, c gives c, a, b,
                            // c, then c, a, b.
                            userTags.add(0,userTags.get(i));
                            userTags.remove(i+1);
                            selectedTagPos = 0;
                        }
                    }
                    tagAdapter.notifyDataChanged();
                } else {
                    tagsExpanded = true;
                    tv_more.setText("收起");
                    tagsLayoutParams.height = LinearLayout.LayoutParams.WRAP_CONTENT;
                }
                rv_tags.setLayoutParams(tagsLayoutParams);
            }
        });
    }

    @Override
    public void onDestroyView() {
        // ButterKnife.unbind nulls every bound view field through the ViewBinder's unbind.
        super.onDestroyView();
        ButterKnife.unbind(this);
    }


}
