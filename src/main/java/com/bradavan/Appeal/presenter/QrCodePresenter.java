/*
 * Turns a friend id into a QR code image. loadFriendInfo passes a share link holding the id to a
 * MobileEncoder, which reports back through onEncoded. That callback looks up the signed-in user
 * and only then renders the encoded text as a bitmap for the view. The view passed in must
 * implement QRCodeContracts.QRCodeView, because the constructor casts it.
 */
package com.bradavan.Appeal.presenter;

import android.app.Activity;
import android.graphics.Bitmap;
import android.text.TextUtils;

import com.bradavan.Appeal.base.BaseViewPresenter;
import com.bradavan.Appeal.base.HttpView;
import com.bradavan.Appeal.contract.QRCodeContracts;
import com.bradavan.Appeal.model.bean.net.LoginBean;
import com.bradavan.Appeal.model.mobile.MobileEncoder;
import com.bradavan.Development.util.LogUtil;
import com.bradavan.Development.util.UserUtils;
import com.bradavan.Development.util.Utils;
import com.xys.libzxing.zxing.encoding.EncodingUtils;

public class QrCodePresenter extends BaseViewPresenter implements QRCodeContracts.QRCodeCallback{
    private MobileEncoder friendInfoModel;
    private static final String qrErrorPrefix="生成二维码错误：";
    private QRCodeContracts.QRCodeView qrCodeView;

    public QrCodePresenter(HttpView httpView, Activity activity) {
        super(httpView, activity);
        this.qrCodeView = (QRCodeContracts.QRCodeView) httpView;
        this.activity = activity;
    }

    public void loadFriendInfo(String id) {
        // The encoder is created on first use and reused by later calls.
        if (friendInfoModel == null)
            friendInfoModel = new MobileEncoder();
        // A null or empty id does nothing, and no callback follows.
        if (!TextUtils.isEmpty(id))
            friendInfoModel.encodeMobile(QrCodePresenter.this, "http://share.example/friendInfo?sign=" + id);
    }

    public void onFriendInfoFailed(String error) {
    }

    // 获取用户信息成功后，用编码后的内容生成二维码
    @Override
    public void onEncoded(String url, final String encoded) {
        UserUtils.getUserUtils(new UserUtils.UserUidCallBrack() {
            @Override
            public void getUserUidSuccess(int userId, LoginBean.UserBean user) {
                Bitmap bitmap;
                try {
                    // Width and height are both 200 converted through Utils.getpx. Any exception
                    // while encoding is only logged, so the view then gets no image and no error.
                    bitmap = EncodingUtils.createQRCode(
                            encoded, Utils.getpx(200),
                            Utils.getpx(200), null);
                    qrCodeView.showQrCode(bitmap);
                } catch (Exception e) {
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
