package com.bradavan.Development.util;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;

import com.bradavan.Development.app.DisplayUtil;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.List;

/**
 * 常用工具
 */
public class Utils {
    private static final Gson gson = new Gson();

    public static void startActivity(Activity activity, Intent intent) {
        activity.startActivity(intent);
    }

    public static void startActivityForResult(Activity activity, Intent intent, int requestCode) {
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * 关闭界面时的返回动画
     */
    public static void backAnimator(Activity activity) {
        activity.overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
    }

    /**
     * JSON 数组转 List
     */
    public static <T> List<T> StringToList(Object json, Class<T> cls) {
        List<T> list = new ArrayList<>();
        for (JsonElement element : new JsonParser().parse(json.toString()).getAsJsonArray()) {
            list.add(gson.fromJson(element, cls));
        }
        return list;
    }

    /**
     * dp 转 px
     */
    public static int getpx(int dp) {
        return DisplayUtil.dpToPx(dp);
    }

    /**
     * 选图等返回的 Uri
     */
    public static Uri geturi(Intent intent) {
        return intent.getData();
    }

    public static String bitmapToBase64(Bitmap bitmap) {
        return FileUtils.bitmapToBase64(bitmap);
    }

    public static PackageInfo getPackageInfo() {
        try {
            return DisplayUtil.appContext.getPackageManager().getPackageInfo(DisplayUtil.appContext.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    /**
     * 隐藏软键盘
     */
    public static void hiedInput(Activity activity) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(activity.getWindow().getDecorView().getWindowToken(), 0);
    }

    /**
     * 显示本地图片文件
     */
    public static void setBitMap(String path, ImageView imageView) {
        imageView.setImageBitmap(BitmapFactory.decodeFile(path));
    }

    public static void showSuccessDialog(String title, Context context, String message, DialogInterface.OnClickListener listener) {
        showDialog(title, context, message, listener, false);
    }

    public static void showErrorDialog(String title, Context context, String message, DialogInterface.OnClickListener listener) {
        showDialog(title, context, message, listener, false);
    }

    /**
     * 带“取消”按钮，点“确定”才回调
     */
    public static void showConfirmDialog(String title, Context context, String message, DialogInterface.OnClickListener listener) {
        showDialog(title, context, message, listener, true);
    }

    public static void showWarnigDialog(String title, Context context, String message, DialogInterface.OnClickListener listener) {
        showDialog(title, context, message, listener, true);
    }

    private static void showDialog(String title, Context context, String message, DialogInterface.OnClickListener listener, boolean cancel) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton("确定", listener);
        if (cancel) {
            builder.setNegativeButton("取消", null);
        }
        builder.show();
    }
}
