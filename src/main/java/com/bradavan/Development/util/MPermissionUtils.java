package com.bradavan.Development.util;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

/**
 * 运行时权限：全部已授予时直接回调 onPermissionGranted，否则申请未授予的权限，
 * 结果由界面的 onRequestPermissionsResult 转给 {@link #onRequestPermissionsResult}
 */
public class MPermissionUtils {
    private static int mRequestCode = -1;
    private static OnPermissionListener mOnPermissionListener;

    public interface OnPermissionListener {
        void onPermissionGranted();

        void onPermissionDenied();
    }

    public static void requestPermissionsResult(Activity activity, int requestCode, String[] permissions, OnPermissionListener listener) {
        String[] denied = deniedPermissions(activity, requestCode, permissions, listener);
        if (denied != null) {
            ActivityCompat.requestPermissions(activity, denied, requestCode);
        }
    }

    public static void requestPermissionsResult(android.app.Fragment fragment, int requestCode, String[] permissions, OnPermissionListener listener) {
        String[] denied = deniedPermissions(fragment.getActivity(), requestCode, permissions, listener);
        if (denied != null) {
            fragment.requestPermissions(denied, requestCode);
        }
    }

    public static void requestPermissionsResult(android.support.v4.app.Fragment fragment, int requestCode, String[] permissions, OnPermissionListener listener) {
        String[] denied = deniedPermissions(fragment.getActivity(), requestCode, permissions, listener);
        if (denied != null) {
            fragment.requestPermissions(denied, requestCode);
        }
    }

    /**
     * 记下回调；全部已授予时直接回调并返回 null，否则返回未授予的权限
     */
    private static String[] deniedPermissions(Context context, int requestCode, String[] permissions, OnPermissionListener listener) {
        mRequestCode = requestCode;
        mOnPermissionListener = listener;
        List<String> denied = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                denied.add(permission);
            }
        }
        if (denied.isEmpty()) {
            listener.onPermissionGranted();
            return null;
        }
        return denied.toArray(new String[denied.size()]);
    }

    public static void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode != mRequestCode || mOnPermissionListener == null) {
            return;
        }
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                mOnPermissionListener.onPermissionDenied();
                return;
            }
        }
        mOnPermissionListener.onPermissionGranted();
    }

    /**
     * 权限被拒绝时提示，可跳到本应用的设置页
     */
    public static void showTipsDialog(final Activity activity) {
        new AlertDialog.Builder(activity)
                .setTitle("提示信息")
                .setMessage("当前应用缺少必要权限，该功能暂时无法使用。如若需要，请单击【确定】按钮前往设置中心进行权限授权。")
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                        intent.setData(Uri.parse("package:" + activity.getPackageName()));
                        activity.startActivity(intent);
                    }
                }).show();
    }
}
