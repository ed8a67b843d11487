package com.bradavan.Development.util;

import android.app.Activity;
import android.content.Context;
import android.provider.Settings;
import android.view.ViewGroup;
import android.widget.ImageView;

/**
 * 屏幕尺寸与设备工具
 */
public class CommonUtils {

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static float dpToPixel(float dp, Context context) {
        return dp * context.getResources().getDisplayMetrics().density;
    }

    public static float pixelsToDp(float px, Context context) {
        return px / context.getResources().getDisplayMetrics().density;
    }

    /**
     * 正方形图片，每行 count 张，边长为屏幕宽度 / count
     */
    public static void setImageSize(Context context, ImageView imageView, int count) {
        ViewGroup.LayoutParams lp = imageView.getLayoutParams();
        lp.width = getScreenWidth(context) / count;
        lp.height = lp.width;
        imageView.setLayoutParams(lp);
    }

    /**
     * 商品图片：每行两张
     */
    public static void setProductSize(Context context, ImageView imageView) {
        setImageSize(context, imageView, 2);
    }

    public static String getDeviceId(Activity activity) {
        return Settings.Secure.getString(activity.getContentResolver(), Settings.Secure.ANDROID_ID);
    }
}
