/*
 * Presenter for a contact detail screen: it loads one user's detail and like status, binds them to
 * the view, and handles calling, collecting or uncollecting, liking, reporting, sharing and map
 * navigation. Every network request goes through subscribe with the shared requestHandler, which
 * sends each reply by task id to a private method. The detail cached by the detail reply is the
 * state that later click handlers and callbacks read, and the collect callbacks write to it, so
 * most actions need loadContactsDetail to have succeeded first. Calling takes two steps:
 * onPhoneClick stores the tag id and shows a confirm dialog, and the call-times check then dials
 * and caches the callee's info whatever its outcome. An address click offers Baidu Map, Amap or a
 * web map page, depending on which apps are installed.
 */
package com.bradavan.Appeal.presenter;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.text.TextUtils;
import android.widget.Toast;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.navi.BaiduMapAppNotSupportNaviException;
import com.baidu.mapapi.navi.BaiduMapNavigation;
import com.baidu.mapapi.navi.NaviParaOption;
import com.baidu.mapapi.utils.route.BaiduMapRoutePlan;
import com.baidu.mapapi.utils.route.RouteParaOption;
import com.bradavan.Appeal.base.Constants;
import com.bradavan.Appeal.base.HttpSubscriber;
import com.bradavan.Appeal.base.HttpView;
import com.bradavan.Appeal.base.RxBasePresenter;
import com.bradavan.Appeal.contract.FriendContracts.FriendCallback;
import com.bradavan.Appeal.contract.FriendContracts.FriendView;
import com.bradavan.Appeal.model.bean.net.ContactsDetailBean;
import com.bradavan.Appeal.model.bean.net.EtagsBean;
import com.bradavan.Appeal.model.bean.net.LikeStatusBean;
import com.bradavan.Appeal.model.bean.net.LoginBean;
import com.bradavan.Appeal.model.http.BaseHttpRequest;
import com.bradavan.Appeal.ui.activity.ContactsDetailActivity;
import com.bradavan.Appeal.ui.activity.KeyWordDetailActivity;
import com.bradavan.Appeal.ui.activity.NavigationActivity;
import com.bradavan.Appeal.ui.activity.ReportActivity;
import com.bradavan.Appeal.ui.view.MessageDialog.MessageDialogBuilder;
import com.bradavan.Appeal.ui.view.PromptDialog;
import com.bradavan.Appeal.ui.view.PromptDialog.PromptCallback;
import com.bradavan.Development.app.DisplayUtil;
import com.bradavan.Development.util.BaiduUtils;
import com.bradavan.Development.util.CallUtils;
import com.bradavan.Development.util.SharedPreUtil;
import com.bradavan.Development.util.SharedUtils;
import com.bradavan.Development.util.ToastUtils;
import com.bradavan.Development.util.UserUtils;
import com.bradavan.Development.util.Utils;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.io.File;
import java.io.FileOutputStream;
import java.io.ObjectOutputStream;
import java.util.HashMap;
import java.util.List;

/**
 * Implements the FriendCallback click hooks that the view calls; the view given to the constructor
 * must also be a FriendView.
 */
public class ContactsDetailPresenter extends RxBasePresenter implements FriendCallback {
    /**
     * The same object as the constructor's view, cast once so that the screen-specific setters can
     * be called.
     */
    private FriendView friendView;
    /**
     * Detail from the last successful detail request, and null before one arrives. Click handlers,
     * recordCall and the like callback read it, and the collect callbacks write its collect flag
     * and collect id back.
     */
    private ContactsDetailBean contactsDetail;
    /**
     * Tag id from the most recent onPhoneClick that had a non-empty id; recordCall stores it with
     * the call.
     */
    private String callTagId;

    public ContactsDetailPresenter(HttpView view, Activity activity) {
        super(view, activity);
        // The cast throws ClassCastException if the view passed in is not a FriendView.
        friendView = (FriendView) view;
    }

    /**
     * 请求结果试图回调
     */
    HttpSubscriber requestHandler = new HttpSubscriber(new BaseHttpRequest.ResultListener() {


        @Override
        public void onResult(int taskId, Object result) {
            // Each request passes a task id to model.request, and its reply comes back here with
            // that id: 555 detail, 114845 like status, 10126 collect, 10124 uncollect, 44584 like,
            // 88457 call-times check.
            switch (taskId) {
                case 555:
                    bindContactsDetail((ContactsDetailBean) result);
                    break;
                case 10124:
                    onCancelCollectSuccess();
                    break;
                case 10126:
                    // The save request asked for Float.class, so this cast matches; for example
                    // 42.0 becomes collect id 42 in onCollectSuccess.
                    onCollectSuccess((Float) result);
                    break;
                // Dialing happens only after the call-times check returns; callTagId is whatever
                // onPhoneClick last stored.
                case 88457:
                    //在成功方法中调起拨号页面
                    recordCall(contactsDetail.getUserInfo().getUserDetails().getMobile(), callTagId);
                    break;
                case 44584:
                    onLikeSuccess();
                    break;
                case 114845:
                    showLikeStatus((LikeStatusBean) result);
                    break;
            }
        }

        @Override
        public void onError(int taskId, String result) {
            // Errors are routed like results, except that the like-status request (114845) has no
            // branch here, so its failure shows nothing. A failed detail load shows the message
            // and hides the content.
            switch (taskId) {
                case 555:
                    onCallCheckFail(result);
                    break;
                case 10124:
                    onCancelCollectFail(result);
                    break;
                case 10126:
                    onCollectFail(result);
                    break;
                case 88457:
                    //检查失败时同样拨号
                    recordCall(contactsDetail.getUserInfo().getUserDetails().getMobile(), callTagId);
                    break;
                case 44584:
                    onLikeFail(result);
                    break;

            }
        }
    });

    @Override
    public void loadContactsDetail(String loginId, String userId) {
        friendView.hideProgress();
        // Both requests share this map. loginId is sent only when non-empty, so a viewer who is
        // not logged in still gets the detail, and userId names the profile being shown.
        HashMap<String, String> params = new HashMap<>();
        if (!TextUtils.isEmpty(loginId)) {
            params.put("loginId", loginId);
        }
        params.put("userId", userId);
        //订阅查看详情的网络请求
        subscribe(model.request("userDetailService.getUserDetails",
                params, ContactsDetailBean.class, 555), requestHandler);
        // The like-status request runs alongside the detail request; its reply only sets the
        // collection state, so it does not read the cached detail.
        subscribe(model.request("userDetailService.getLikestatus", params, LikeStatusBean.class, 114845), requestHandler);

    }

    /**
     * 显示点赞状态
     *
     * @param result
     */
    private void showLikeStatus(LikeStatusBean result) {
        // Only the exact string "0" means not liked; any other status, for example "1", shows the
        // liked state. Liking uses setCollectionState, while collecting uses the separate
        // setCollected.
        if (result.getLikeStatus().equals("0")) {
            friendView.setCollectionState(false);
        } else {
            friendView.setCollectionState(true);
        }
    }

    /**
     * 显示点赞成功
     */
    private void onLikeSuccess() {
        friendView.onFinish();
        friendView.setCollectionState(true);
        // The count shown is the cached likeNumber plus one, for example 7 shows "8"; the cached
        // detail still holds 7.
        friendView.setCollectionCount("" + (contactsDetail.getUserInfo().getUserDetails().getLikeNumber() + 1));
    }

    /**
     * 显示点赞失败
     */
    private void onLikeFail(String result) {
        friendView.showMessage("点赞失败：" + result);
    }

    private void showError(String result) {
        friendView.showMessage(result);
    }

    /**
     * 显示取消收藏失败.
     *
     * @param result
     */
    private void onCancelCollectFail(String result) {
        friendView.showMessage("取消收藏用户失败：" + result);
    }

    /**
     * 显示取消收藏成功.
     */
    private void onCancelCollectSuccess() {
        // Local state is updated too, so the next onCollectClick takes the "save" branch instead of
        // asking to cancel again.
        friendView.setCollected(false);
        friendView.showMessage("已取消收藏");
        contactsDetail.getLoginInfo().setIsCollect(0);
        //标记取消收藏的值
        SharedPreUtil.saveBoolean(activity, "isCancelCollected", true);
        //通过 key  来判断是否要去刷新当前的页面
        Intent intent = ((ContactsDetailActivity) activity).getIntent();
        // The "from" extra tells which screen opened this one. Only when it equals
        // "CollectionFrgmentPresenter" is the shared Constants.flagTwo flag raised. The cast above
        // requires the activity to be a ContactsDetailActivity.
        String valueFrom = intent.getStringExtra("from");
        if ("CollectionFrgmentPresenter".equals(valueFrom)) {
            Constants.flagTwo = true;
        }
    }

    /**
     * 显示收藏失败.
     *
     * @param result
     */
    private void onCollectFail(String result) {
        friendView.showMessage("收藏用户失败：" + result);
    }

    /**
     * 显示收藏成功.
     */
    private void onCollectSuccess(Float collectId) {
        friendView.showMessage("收藏成功");
        friendView.setCollected(true);
        // Marks the cached detail as collected, with the new favourite's id from the reply, so the
        // next toggle asks to cancel instead of saving again.
        contactsDetail.getLoginInfo().setIsCollect(1);
        contactsDetail.getLoginInfo().setCollectId(collectId.intValue());
    }

    /**
     * 显示加载详情失败.
     *
     * @param result
     */
    private void onCallCheckFail(String result) {
        // Called for a failed detail load (task 555): it shows the server message and hides the
        // content area, because there is nothing to bind.
        friendView.showMessage(result);
        friendView.setContentVisible(false);
    }


    /**
     * 绑定好友详情
     *
     * @param result
     */
    private void bindContactsDetail(ContactsDetailBean result) {
        friendView.setContentVisible(true);
        // Cached before binding so that click handlers and later callbacks can read it; a second
        // load replaces it.
        contactsDetail = result;

        ContactsDetailBean.UserInfoBean.UserDetailsBean userDetails = result.getUserInfo().getUserDetails();//获取用户的信息
        bindUserDetails(userDetails);

        ContactsDetailBean.UserInfoBean.AddressBean address = result.getUserInfo().getAddress();//详细地址
        bindAddress(address);

        ContactsDetailBean.UserInfoBean.CommentTotalBean commentTotal = result.getUserInfo().getCommentTotal();//获取 统计数量
        bindCommentTotal(commentTotal);

        List<ContactsDetailBean.UserInfoBean.UserTagsBean> userTags = result.getUserInfo().getUserTags();//获取 标签 自己的
        bindUserTags(userTags);

        List<?> servicePics = result.getUserInfo().getServicePics();//获取 图片
        bindServicePics(servicePics);


        // The collect flag and the certification come from the loginInfo part of the reply, not
        // from userInfo.
        bindCollectStatus(result);

        // onFinish is signalled only after every part of the reply has been bound.
        friendView.onFinish();
    }

    /**
     * 绑定是否收藏.
     *
     * @param result
     */
    private void bindCollectStatus(ContactsDetailBean result) {
        // Any non-zero isCollect counts as collected. Certification is shown only when
        // specialAuthStatus is 3; every other value shows uncertified.
        friendView.setCollected(result.getLoginInfo().getIsCollect() != 0);
        friendView.setCertified(result.getLoginInfo().getSpecialAuthStatus() == 3);
    }

    /**
     * 绑定服务范围界面图片的集合.
     *
     * @param servicePics
     */
    private void bindServicePics(List<?> servicePics) {
        friendView.setHeadImages(servicePics);
    }

    /**
     * 绑定用户标签界面集合.
     *
     * @param userTags
     */
    private void bindUserTags(List<ContactsDetailBean.UserInfoBean.UserTagsBean> userTags) {
        friendView.setTags(userTags);
    }

    /**
     * 绑定统计数字,被拨打次数什么的,,数字.
     *
     * @param commentTotal
     */
    private void bindCommentTotal(ContactsDetailBean.UserInfoBean.CommentTotalBean commentTotal) {
        // The second rating is passCallRate divided by 5, so 100 gives 20. The call count and
        // praise rate are shown inside fixed phrases; for example, a count of 12 reads 累计被拨打12次.
        friendView.setFirstRating((float) commentTotal.getCommentPreScore());
        friendView.setCallNumber("累计被拨打" + commentTotal.getPassCallCount() + "次");
        friendView.setSecondRating(commentTotal.getPassCallRate() / 5);
        friendView.setPraiseRate("累计好评率" + (commentTotal.getPraiseRate()) + "%");
        friendView.setEvaluationScore((commentTotal.getTotalCommentScore() + ""));
    }

    /**
     * 绑定详细地址.
     *
     * @param address
     */
    private void bindAddress(ContactsDetailBean.UserInfoBean.AddressBean address) {
        // The house number is appended with no separator, so "A Road" and "3" give "A Road3". A
        // null house number shows the address alone.
        String houseNo = address.getHouseNo();
        if (houseNo != null) {
            friendView.setAddress(address.getAddress() + houseNo);
        } else {
            friendView.setAddress(address.getAddress());
        }
    }

    /**
     * 绑定用户的所有详情信息.
     *
     * @param userDetails
     */
    private void bindUserDetails(ContactsDetailBean.UserInfoBean.UserDetailsBean userDetails) {
        String realName = userDetails.getRealName();
        String nickName = userDetails.getNickName();
        // The real name is preferred. The nickname is shown only when the real name is null; an
        // empty real name is still used.
        friendView.setName(realName == null ? nickName : realName);
        friendView.setCollectionCount(userDetails.getLikeNumber() + "");
        if (userDetails.getServiceIntro() != null) {
            friendView.setIntroduction(userDetails.getServiceIntro());
        } else {
            // A missing introduction is shown as an empty string.
            friendView.setIntroduction("" + "");
        }
        friendView.setPhone(userDetails.getMobile());
        friendView.setBelonging(userDetails.getMobilePlace());
        // The level is shown with a V prefix, so 2 becomes "V2".
        friendView.setLevel("V" + userDetails.getLevel());
        friendView.setUserType(userDetails.getUserType());

    }

    @Override
    public void onPhoneClick(String userTagId) {
        //拿到标签的id
        if (!TextUtils.isEmpty(userTagId)) {
            // An empty tag id keeps the previous callTagId instead of clearing it.
            callTagId = userTagId;
        }
        showCallDialog();
    }

    /**
     * 拔打电话.
     */
    private void showCallDialog() {
        // Reads the cached detail, so the detail must have loaded. Because of mobile + "", a null
        // number gives the dialog the text "null".
        final String mobile = contactsDetail.getUserInfo().getUserDetails().getMobile();
        new PromptDialog(activity, mobile + "",
                "联系我时，请说是在号召力看到的：2130837900", 3, new PromptCallback() {
            @Override
            public void onConfirm() {
                //不能拨打自己的号码
                if (SharedUtils.getString("usersp", "mobile").equals(mobile)) {
                    Toast.makeText(activity, "您不能拨打自己的手机号!", Toast.LENGTH_SHORT).show();
                } else {
                    HashMap<String, String> params = new HashMap<>();
                    // The check sends no parameters. Both the success and the error branch for
                    // 88457 in requestHandler dial, so the check only delays dialing and never
                    // blocks it.
                    subscribe(model.request("userCallService.checkUserCallTimes", params, (Class) null, 88457), requestHandler);
                }
            }

            @Override
            public void onCancel() {

            }
        }).show();

    }

    /**
     * 给用户打电话.
     */
    private void recordCall(String numberText, String tagId) {
        // Dialing starts first. The next steps record who was called in the "call" store: number,
        // callee user id and tag id. An empty string replaces a missing tag so that a tag from an
        // earlier call is overwritten.
        CallUtils.Call(activity, numberText);
        SharedUtils.putString("call", "callphone", numberText);
        SharedUtils.putString("call", "callid", contactsDetail.getUserInfo().getUserDetails().getUserId() + "");
        if (!TextUtils.isEmpty(tagId)) {
            SharedUtils.putString("call", "tagId", tagId + "");
        } else {
            SharedUtils.putString("call", "tagId", "");
        }

        // A call-list bean is filled from the cached detail. Sex goes through its string form, so
        // 1 becomes "1" and then the short 1.
        EtagsBean.UserTagsNewListBean dataBean = new EtagsBean.UserTagsNewListBean();
        dataBean.setMobile(numberText);
        dataBean.setIsVip(contactsDetail.getUserInfo().getUserDetails().getIsVip());
        dataBean.setMobilePlace(contactsDetail.getUserInfo().getUserDetails().getMobilePlace());
        dataBean.setUserRealName(contactsDetail.getUserInfo().getUserDetails().getRealName());
        dataBean.setUserSex(Short.parseShort(contactsDetail.getUserInfo().getUserDetails().getSex() + ""));


        // The bean is serialized to user.text in the app cache directory. Any failure is printed
        // and ignored, and the dial has already started by this point.
        try {
            //把拨打的用户信息缓存到文件
            ObjectOutputStream objectOutputStream = new ObjectOutputStream(new FileOutputStream(new File(DisplayUtil.appContext.getCacheDir().getPath(), "user.text")));
            objectOutputStream.writeObject(dataBean);
            objectOutputStream.close();
        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    @Override
    public void onComplaintClick() {

        // The report screen opens only when UserUtils reports a user id, the detail has loaded,
        // and both mobile and real name are non-null; otherwise the click does nothing.
        UserUtils.getUserUtils(new UserUtils.UserUidCallBrack() {
            @Override
            public void getUserUidSuccess(int uid, LoginBean.UserBean bean) {
                Intent intent = new Intent(activity, ReportActivity.class);
                if (contactsDetail != null) {
                    if(contactsDetail.getUserInfo().getUserDetails().getMobile()!=null&&contactsDetail.getUserInfo().getUserDetails().getRealName()!=null) {
                        ContactsDetailBean.UserInfoBean.UserDetailsBean userDetails = contactsDetail.getUserInfo().getUserDetails();
                        intent.putExtra("Mobile", userDetails.getMobile());
                        intent.putExtra("RealName", userDetails.getRealName());
                        intent.putExtra("userType", userDetails.getUserType());
                        intent.putExtra("userId", userDetails.getUserId() + "");
                        // The whole userInfo goes under the "userTags" key, so the report screen
                        // receives the tags together with the rest of the profile.
                        intent.putExtra("userTags", contactsDetail.getUserInfo());
                        Utils.startActivity(activity, intent);
                    }
                }
            }

            @Override
            public boolean getUserUidFail() {
                return false;
            }
        });
    }

    @Override
    public void onTagsMoreClick() {
        // Does nothing until the detail has loaded; the tags page gets the viewed user's id and
        // user type.
        if (contactsDetail != null) {
            KeyWordDetailActivity.start(activity, contactsDetail.getUserInfo().getUserDetails().getUserId(),contactsDetail.getUserInfo().getUserDetails().getUserType() );
        }
    }

    @Override
    public void onShareClick() {
        // Shares a fixed text through the three listed platforms. Only success shows a toast;
        // start, error and cancel do nothing.
        new ShareAction(activity)
           .withText("hello")
           .setDisplayList(SHARE_MEDIA.SINA, SHARE_MEDIA.QQ, SHARE_MEDIA.WEIXIN)
           .setCallback(new UMShareListener() {
               @Override
               public void onStart(SHARE_MEDIA share_media) {

               }

               @Override
               public void onResult(SHARE_MEDIA share_media) {
                   ToastUtils.showToast("分享成功");
               }

               @Override
               public void onError(SHARE_MEDIA share_media, Throwable throwable) {

               }

               @Override
               public void onCancel(SHARE_MEDIA share_media) {

               }
           })
           .open();
    }


    @Override
    public void onCollectClick(final String userId) {
        // The cached isCollect chooses the action: 0 saves a new collection, and any other value
        // asks whether to cancel. In the save request, userId is the caller's argument and
        // collectId is the viewed user's id.
        if (contactsDetail.getLoginInfo().getIsCollect() == 0) {
            HashMap<String, String> request = new HashMap<>();
            request.put("userId", userId);
            request.put("collectId", contactsDetail.getUserInfo().getUserDetails().getUserId() + "");
            subscribe(model.request("userCollectionService.save", request, Float.class, 10126), requestHandler);
        } else {
            MessageDialogBuilder builder = new MessageDialogBuilder(activity, true);
            builder.setTitle("提示");
            builder.setMessage("您已收藏过该用户，是否取消收藏？");
            builder.setPositiveButton("是", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    HashMap<String, String> request = new HashMap<>();
                    request.put("userId", userId);
                    // The stored collect id is sent under "ids" wrapped in double quotes, so 42 is
                    // sent as four characters: quote, 4, 2, quote.
                    request.put("ids", "" + "\"" + contactsDetail.getLoginInfo().getCollectId() + "\"");
                    subscribe(model.request("userCollectionService.delete", request, (Class) null, 10124), requestHandler);
                }
            });
            builder.setNegativeButton("否", null);
            builder.create().setCanceledOnTouchOutside(true);
            builder.create().show();

        }
    }


    @Override
    public void onIsCollectionClick(String loginId) {
        HashMap<String, String> params = new HashMap<>();
        // Likes the viewed user on behalf of loginId. On success the view shows the liked state
        // and a count one above the cached number.
        params.put("userId", contactsDetail.getUserInfo().getUserDetails().getUserId() + "");
        params.put("loginId", loginId);
        friendView.hideProgress();
        subscribe(model.request("userDetailService.changLikeNumber", params, (Class) null, 44584), requestHandler);
    }

    @Override
    public void onAddressClick() {
        showMapDialog();
    }


    /**
     * @DESCRIBE 开始h5地图
     */
    public void openNavigationPage() {
        Intent mIntent = new Intent(activity, NavigationActivity.class);
        // The whole cached detail goes to the web map page under the navigationLatKey extra, so
        // that page takes the coordinates from it.
        mIntent.putExtra(Constants.navigationLatKey, contactsDetail);
        Utils.startActivity(activity, mIntent);
    }

    /**
     * 百度导航
     */
    public void navigateWithBaiduMap() {

        // The start point is the current location from BaiduUtils; the end point is the cached
        // address lat and lon.
        LatLng start = BaiduUtils.getLocationInfo();

        LatLng end = new LatLng(contactsDetail.getUserInfo().getAddress().getLat(), contactsDetail.getUserInfo().getAddress().getLon());

        RouteParaOption mTransitOption = new RouteParaOption()
           .startPoint(start)
           .endPoint(end)
           .busStrategyType(RouteParaOption.EBusStrategyType.bus_recommend_way);
        // Three steps run in order: open a transit route with recommended buses, call finish, then
        // open turn-by-turn navigation. Each step catches its own failure so the next one still
        // runs.
        try {
            BaiduMapRoutePlan.openBaiduMapTransitRoute(mTransitOption, activity);
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            BaiduMapRoutePlan.finish(activity);
        } catch (Exception e) {
            e.printStackTrace();
        }
        NaviParaOption para = new NaviParaOption();
        para.startPoint(start);
        para.endPoint(end);
        try {
            BaiduMapNavigation.openBaiduMapNavi(para, activity);
        } catch (BaiduMapAppNotSupportNaviException e) {
            e.printStackTrace();
            AlertDialog.Builder builder = new AlertDialog.Builder(activity);
            builder.setMessage("您尚未安装百度地图app或app版本过低，点击确认安装？");
            builder.setTitle("提示");
            builder.setPositiveButton("确认", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    try {
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + BAIDU_MAP_PACKAGE));
                        activity.startActivity(intent);
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }
            });
            builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            });

            builder.create().show();
        }
    }


    private void showMapDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);

        String[] items;
        DialogInterface.OnClickListener clickListener;
        //如果 已经下载了百度地图,就用百度地图
        if (isAppInstalled(BAIDU_MAP_PACKAGE)) {
            items = new String[]{"百度地图", "网页地图", "取消"};
            clickListener = new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    switch (which) {
                        case 0:
                            navigateWithBaiduMap();
                            break;
                        case 1:
                            openNavigationPage();
                            break;
                        //取消按钮不用
                        case 2:
                            break;
                    }

                }
            };
        } else if (isAppInstalled(AMAP_PACKAGE)) {
            //如果没有百度地图而有高德地图,那么就用高德地图
            items = new String[]{"高德地图", "网页地图", "取消"};
            clickListener = new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    switch (which) {
                        case 0:
                            navigateWithAmap();
                            break;
                        case 1:
                            openNavigationPage();
                            break;
                        //取消按钮不用
                        case 2:
                            break;
                    }

                }
            };
        } else {
            //如果高德地图也没有下载,那么就用网页地图
            items = new String[]{"网页地图", "取消"};
            clickListener = new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    switch (which) {
                        case 0:
                            openNavigationPage();
                            break;
                        //取消按钮不用
                        case 1:
                            break;
                    }

                }
            };
        }

        // An AlertDialog item list closes on any tap, so the cancel entries need no action of
        // their own.
        builder.setItems(items, clickListener).show();

    }


    /**
     * 是否有app
     *
     * @param packName
     * @return
     */
    private boolean isAppInstalled(String packName) {
        // An app counts as installed when the package manager knows its package.
        try {
            // Flag 0 requests no extra package details; only whether the lookup throws matters.
            activity.getPackageManager().getPackageInfo(packName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }


    /**
     * 高德导航
     */
    private void navigateWithAmap() {

        try {
            //high 为纬度   low 为经度
            LatLng latLng = new LatLng(contactsDetail.getUserInfo().getAddress().getLat(), contactsDetail.getUserInfo().getAddress().getLon());
            //百度转高德的算法
            double[] doubles = bd09ToGcj02(latLng.latitude, latLng.longitude);
            // bd09ToGcj02 puts longitude in slot 0 and latitude in slot 1, so index 1 feeds the
            // lat parameter of the Amap URI and index 0 feeds lon.
            double high = doubles[1];
            double low = doubles[0];

            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_VIEW);
            intent.addCategory(Intent.CATEGORY_DEFAULT);
            intent.setPackage(AMAP_PACKAGE);
            intent.setData(Uri.parse("androidamap://viewMap?sourceApplication=" + "号召力" + "&poiname=abc&lat=" + high + "&lon=" + low + "&dev=0"));
            Utils.startActivity(activity, intent);

        } catch (Exception e) {
            // Any exception while building or starting the Amap intent is printed, and the click
            // does nothing more.
            e.printStackTrace();
        }
    }

    //高德转百度
    private double[] gcj02ToBd09(double lng, double lat) {

        // Converts Amap coordinates to Baidu coordinates, the reverse of bd09ToGcj02. The point is
        // treated as a vector, its length and angle get small sine and cosine corrections, and
        // then the offsets that bd09ToGcj02 subtracts are added back. It returns longitude first,
        // then latitude.
        double x_pi = 3.14159265358979324 * 3000.0 / 180.0;
        double x = lng;
        double y = lat;
        double z = Math.sqrt(x * x + y * y) + 0.00002 * Math.sin(y * x_pi);
        double theta = Math.atan2(y, x) + 0.000003 * Math.cos(x * x_pi);
        double high = z * Math.cos(theta) + 0.0065;
        double low = z * Math.sin(theta) + 0.006;
        return new double[]{high, low};
    }

    //百度转高德(返回的是经度和纬度)
    private double[] bd09ToGcj02(double latitude, double longitude) {
        double[] doubles = new double[2];
        double x_pi = 3.14159265358979324 * 3000.0 / 180.0;
        // The offsets are removed first, then the length and angle corrections are subtracted,
        // mirroring gcj02ToBd09. Despite the names high and low, slot 0 holds longitude and slot 1
        // holds latitude.
        double x = longitude - 0.0065;
        double y = latitude - 0.006;
        double z = Math.sqrt(x * x + y * y) - 0.00002 * Math.sin(y * x_pi);
        double theta = Math.atan2(y, x) - 0.000003 * Math.cos(x * x_pi);
        double high = z * Math.cos(theta);
        double low = z * Math.sin(theta);

        doubles[0] = high;
        doubles[1] = low;
        return doubles;
    }

    /**
     * 销毁的时候的回收工作
     */
    @Override
    public void release() {
        // Base cleanup runs first, then the reply handler is dropped, so the presenter keeps no
        // listener for replies after release.
        super.release();
        if (requestHandler != null) {
            requestHandler = null;
        }
    }


    /**
     * Package names checked by isAppInstalled. The Amap name also targets the Amap intent, and the
     * Baidu name builds the market install link.
     */
    private static final String AMAP_PACKAGE = "com.autonavi.minimap";
    private static final String BAIDU_MAP_PACKAGE = "com.baidu.BaiduMap";
}
