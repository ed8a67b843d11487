/*
 * Decodes a local image at reduced size, sends it Base64-encoded to the "uploadService.upload"
 * action, and reports the server's answer through UploadBitmapCallBack. The two upload methods
 * differ only in request code. With 0, the shared response handler also shows the decoded bitmap
 * in the stored ImageView; with 1, it only calls back. The image, view and callback live in
 * instance fields that each upload call overwrites, so the handler acts on whatever the latest
 * call stored. decodeSampledBitmapFromFile is a separate path that returns a bitmap stretched to
 * exact dimensions.
 */
package com.bradavan.Development.util;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Message;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bradavan.Appeal.model.bean.net.NetBean;
import com.bradavan.Appeal.model.http.BaseHttpRequest;
import com.bradavan.Appeal.model.http.HttpClient;

import java.util.HashMap;

/**
 * 压缩上传图片
 */
public class UploadBitmap {
    private final HttpClient protocol;
    private Activity activity;
    private Bitmap bitmap;
    private ImageView imageView;
    private UploadBitmapCallBack callBack;

    public UploadBitmap(Activity activity) {
        this.protocol = new HttpClient(activity);
        this.activity = activity;
    }

    //上传图片并显示
    public void UploadNetBitmap(ImageView imageView, String filePath, UploadBitmapCallBack callBack) {
        // An empty or null path returns at once, so nothing is stored and no callback is ever
        // invoked.
        if (TextUtils.isEmpty(filePath)) {
            return;
        }
        this.imageView = imageView;
        bitmap = null;
        final BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        options.inSampleSize = 3;
        options.inJustDecodeBounds = false;
        // The sampled decode keeps the bitmap small before it is Base64-encoded; the result stays
        // in the field so a code 0 response can display it.
        bitmap = BitmapFactory.decodeFile(filePath, options);
        this.callBack = callBack;
        HashMap<String, String> map = new HashMap<>();
        // The file name is the current time in whole seconds plus ".jpg", wrapped in literal
        // quotes like the Base64 value; for example 12345678 ms gives "12345.jpg" with its quotes.
        map.put("fileName", "\"" + System.currentTimeMillis()/1000 + ".jpg\"");
        map.put("fileBase64", "\"" + Utils.bitmapToBase64(bitmap) + "\"");
        // Request code 0 tells httpCallback to also put the bitmap into imageView after a
        // successful upload.
        protocol.sendAction("uploadService.upload", map, httpCallback, 0);
    }

    //提交网络数据
    public void UploadServicePicBitmap(String filePath,UploadBitmapCallBack callBack) {
        if (TextUtils.isEmpty(filePath)) {
            return;
        }
        bitmap = null;
        final BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        options.inSampleSize = 3;
        options.inJustDecodeBounds = false;
        bitmap = BitmapFactory.decodeFile(filePath, options);
        this.callBack = callBack;
        HashMap<String, String> map = new HashMap<>();
        map.put("fileName", "\"" + System.currentTimeMillis()/1000 + ".jpg\"");
        map.put("fileBase64", "\"" + Utils.bitmapToBase64(bitmap) + "\"");
        protocol.sendAction("uploadService.upload", map, httpCallback, 1);
        // The bitmap field is cleared right after sending, since code 1 responses never read it.
        bitmap=null;
    }
//按指定尺寸解码并缩放图片
    public Bitmap decodeSampledBitmapFromFile(String path, int reqwidth,
                                              int reqheight) {
        // Decodes twice: first only the bounds to choose a power-of-two sample size, then the
        // pixels. The result is then stretched to exactly reqwidth by reqheight, so the aspect
        // ratio is not preserved.
        BitmapFactory.Options options = new BitmapFactory.Options();
        // true的话表明BitmapFactory只会解析图片的尺寸信息，而不回解析图片像素，因此实在性能最佳的判断图片大小的方式
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        options.inSampleSize = calculateInSampleSize2(options, reqwidth,
                reqheight);
        options.inJustDecodeBounds=false;
        return createScaleBitmap(BitmapFactory.decodeFile(path,options),reqwidth,reqheight,options.inSampleSize);
    }

    //计算缩放因子
    private int calculateInSampleSize2(BitmapFactory.Options options,
                                       int reqWidth, int reqHeight) {
        int sampleSize = 1;
        int outheight = options.outHeight;
        int outwidth = options.outWidth;
        // Take a 4000x3000 image with a 500x500 request: the halves are 2000x1500, and the loop
        // doubles 1 to 2 to 4. It stops because 1500/4 = 375 is no longer above 500, and returns 4
        // (a 1000x750 decode). Both halves must exceed the request, so sampling never takes a
        // dimension below it; an image no larger than the request keeps 1.
        if (outheight > reqHeight || outwidth > reqWidth) {
            int halfthieng = outheight / 2;
            int halfwidth = outwidth / 2;
            while ((halfthieng / sampleSize) > reqHeight
                    && (halfwidth / sampleSize) > reqWidth) {
                sampleSize *= 2;
            }
        }
        return sampleSize;
    }

    // 把图片缩放到指定尺寸
    private Bitmap createScaleBitmap(Bitmap src, int dstWidth, int dstHeight,int inSampleSize) {
        // src is consumed here: after this call only the returned bitmap may be used.
        Bitmap dst = Bitmap.createScaledBitmap(src, dstWidth, dstHeight, false);
        if (src != dst) { // 如果没有缩放，那么不回收
            src.recycle(); // 释放Bitmap的native像素数组
        }
        return dst;
    }


    /**
     * Callback for one upload: Success gets the server's data rendered as a string, Error gets a
     * prefixed failure message.
     */
    public interface UploadBitmapCallBack {
        void Success(String url);

        void Error(String message);
    }

    BaseHttpRequest.HttpCallback httpCallback = new BaseHttpRequest.HttpCallback() {
        @Override
        public void onHttpSuccess(int requestCode, Message message) {
            // message.obj must be a NetBean; when the server reports failure, Error receives its
            // description appended to the failure prefix.
            NetBean netBean = (NetBean) message.obj;
            if (netBean.isIsSuccess()) {
                if (requestCode == 0) {//显示到界面
                    // The ImageView is updated only when a callback was supplied, and it shows the
                    // bitmap kept by UploadNetBitmap.
                    if (callBack != null) {
                        callBack.Success(netBean.getData().toString());
                        imageView.setImageBitmap(bitmap);
                    }
                } else if (requestCode == 1) {//不显示到界面
                    if (callBack != null) {
                        callBack.Success(netBean.getData().toString());
                    }
                }
            } else {
                if (callBack != null) {
                    callBack.Error("图片上传失败" + netBean.getDescription());
                }
            }
        }

        @Override
        public void onHttpError(int requestCode, String error) {
            // Transport errors reach the same Error callback, with the error text appended to the
            // same prefix.
            if (callBack != null) {
                callBack.Error("图片上传失败" + error);
            }
        }
    };


}
