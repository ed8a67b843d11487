/*
 * Turns a mobile number into a share link and QR code, and offers sharing and copying of that
 * link. fetchQrCode passes the number to a MobileEncoder, which calls back onEncoded with a key.
 * onEncoded appends the key to the base URL and shows the number and link on the view. After a
 * successful user lookup, it draws the QR image into the external cache and shows it.
 * bindShareButton shares whatever link its text view holds to four share targets, and
 * copyToClipboard copies a given string.
 */
package com.bradavan.Appeal.presenter;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bradavan.Appeal.R;
import com.bradavan.Appeal.base.BaseViewPresenter;
import com.bradavan.Appeal.base.Constants;
import com.bradavan.Appeal.base.HttpView;
import com.bradavan.Appeal.contract.QRCodeContracts;
import com.bradavan.Appeal.model.bean.net.LoginBean;
import com.bradavan.Appeal.model.mobile.MobileEncoder;
import com.bradavan.Development.app.DisplayUtil;
import com.bradavan.Development.util.LogUtil;
import com.bradavan.Development.util.QRCodeUtil;
import com.bradavan.Development.util.SharedUtils;
import com.bradavan.Development.util.ToastUtils;
import com.bradavan.Development.util.UserUtils;
import com.bradavan.Development.util.Utils;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

/**
 * 生成二维码Presenter 及 分享二维码
 */

public class ShareQrPresenter extends BaseViewPresenter implements QRCodeContracts.QRCodeCallback {
    /**
     * The HttpView from the constructor, cast to the QR view type; the constructor throws
     * ClassCastException if the view does not implement QRCodeContracts.QRCodeView.
     */
    private QRCodeContracts.QRCodeView shareView;

    private MobileEncoder qrModel;

    private Activity hostActivity;

    //服务器的提供的web地址
    private String shareUrl = "http://invite.example/register?key=";
    /**
     * Fixed copy of the starting URL, so each onEncoded call builds base plus key afresh: keys abc
     * and then def give base plus def, not base plus abc plus def.
     */
    private final String shareBaseUrl = shareUrl;
    private static final String qrErrorPrefix = "生成二维码错误：";

    public ShareQrPresenter(HttpView httpView, Activity activity) {
        super(httpView, activity);
        this.shareView = (QRCodeContracts.QRCodeView) httpView;
        this.hostActivity = activity;
    }

    /**
     * 填充二维码
     */
    public void fetchQrCode(String mobile) {
        // Created on first use and reused by every later call.
        if (qrModel == null) {
            qrModel = new MobileEncoder();
        }
        qrModel.encodeMobile(this, mobile);
    }

    /**
     * 复制到剪切板
     */
    public void copyToClipboard(String mobile) {
        // Uses the application context held by DisplayUtil rather than the activity.
        ClipboardManager cm = (ClipboardManager) DisplayUtil.appContext.getSystemService(Context.CLIPBOARD_SERVICE);
        // 将文本内容放到系统剪贴板里。
        cm.setText(mobile);
        ToastUtils.showToast("复制链接成功");
    }

    /**
     * 分享链接到QQ、QQ空间、微信及朋友圈
     */
    public void bindShareButton(ImageView shareFriendsImg, final TextView shareTextView) {
        // The thumbnail and link are read on each click, so changes to the stored icon or to the
        // text view's text apply to the next share.
        shareFriendsImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String userIcon = SharedUtils.getString("usersp", "user_icon");

                UMImage thumb;
                // A stored icon is used only when it is non-empty and contains http; otherwise the
                // bundled logo drawable becomes the thumbnail.
                if (!TextUtils.isEmpty(userIcon) && userIcon.contains("http")) {
                    thumb = new UMImage(hostActivity, userIcon);
                } else {
                    thumb = new UMImage(hostActivity, R.drawable.logoimage);
                }
                UMWeb web = new UMWeb(shareTextView.getText().toString().trim());
                web.setTitle("号召力，号码搜索引擎");
                web.setThumb(thumb);
                web.setDescription("您的好友正在使用号召力，邀请您一起使用");

                // Opens the share panel with four targets; only a completed share gives feedback,
                // while start, error and cancel do nothing.
                new ShareAction(hostActivity).withMedia(web)
                        .setDisplayList(SHARE_MEDIA.QQ, SHARE_MEDIA.QZONE, SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE)
                        .setCallback(new UMShareListener() {
                            @Override
                            public void onStart(SHARE_MEDIA platform) {

                            }

                            @Override
                            public void onResult(SHARE_MEDIA platform) {
                                ToastUtils.showToast("分享成功");
                            }

                            @Override
                            public void onError(SHARE_MEDIA platform, Throwable t) {

                            }

                            @Override
                            public void onCancel(SHARE_MEDIA platform) {

                            }

                        }).open();

            }
        });
    }

    /**
     * 编码回调后执行
     */
    @Override
    public void onEncoded(String encodeKey, final String mobile) {
        // Stored in the field, which the QR step below reads when the user lookup succeeds.
        shareUrl = shareBaseUrl + encodeKey;
        shareView.showCode(mobile);
        shareView.showShareUrl(shareUrl);
        //生成二维码
        UserUtils.getUserUtils(new UserUtils.UserUidCallBrack() {
            @Override
            public void getUserUidSuccess(int requestCode, LoginBean.UserBean userBean) {

                //生成二维码
                try {
                    // The logo placed in the QR code comes from the host activity's launch intent
                    // under Constants.qrCodeKey.
                    Bitmap logoBitmap = hostActivity.getIntent().
                            getParcelableExtra(Constants.qrCodeKey);
                    // The file is named after the mobile number, so a later run for the same
                    // number writes to the same path. getExternalCacheDir can return null when
                    // shared storage is unavailable; the resulting exception is caught below and
                    // only logged.
                    String targetFilePath = DisplayUtil.appContext.getExternalCacheDir().getAbsolutePath().toString() + "/" + mobile + ".jpg";

                    // Utils.getpx(200) sets both sides of the image. The file is decoded and shown
                    // only when createQRImage reports success.
                    if (QRCodeUtil.createQRImage(shareUrl, Utils.getpx(200),
                            Utils.getpx(200), logoBitmap, targetFilePath)) {

                        Bitmap bitmap = BitmapFactory.decodeFile(targetFilePath);
                        shareView.showQrCode(bitmap);
                    }
                } catch (Exception e) {
                    // Any failure while building or reading the image is logged with
                    // qrErrorPrefix, and this call then shows no QR code.
                    LogUtil.e(qrErrorPrefix + e);
                }
            }

            @Override
            public boolean getUserUidFail() {
                return false;
            }
        });

    }
}
