/*
 * Downloads an update package in the background and opens the system installer when it is done,
 * showing progress in an ongoing notification. onStartCommand reads the app name and URL from the
 * intent, has FileUtils create the target file, then builds the notification and starts a
 * DownloadThread. That thread streams the response into FileUtils.updateFile, refreshes the shared
 * RemoteViews about every three percent, and posts a success or failure Message to a main-thread
 * Handler that finishes the notification and stops the service.
 */
package com.bradavan.Appeal.ui.service;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.widget.RemoteViews;
import android.widget.Toast;

import com.bradavan.Appeal.R;
import com.bradavan.Development.util.FileUtils;

import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class UpdateService extends Service {
    private String appName;
    private static String downloadUrl;
    /**
     * 每次更新的进度 百分比
     */
    private static final int PROGRESS_STEP = 3;
    /**
     * 超时时间
     */
    private static final int TIMEOUT_MS = 10000;

    public static final String INSTALL_APK = "Install_Apk";

    private static final int MSG_SUCCESS = 1;
    private static final int MSG_FAILURE = 0;

    private Notification notification;
    private NotificationManager notificationManager;
    private PendingIntent pendingIntent;
    private RemoteViews remoteViews;
    private Intent intent;


    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A restarted service can be handed a null intent; with no URL to fetch it just stops.
        if (intent == null) {
            stopSelf();
            return START_NOT_STICKY;
        }
        appName = intent.getStringExtra("Key_App_Name");
        downloadUrl = intent.getStringExtra("Key_Down_Url");
        // The result of creating the file is read from a static flag in FileUtils, not from a
        // return value. The notification and download start only when that flag is set; otherwise
        // a short toast is shown and the service stops.
        FileUtils.createFile(appName);
        if (FileUtils.isCreateFileSucess == true) {

            showNotification();
            startDownload();
        } else {
            Toast.makeText(this, "插入卡", Toast.LENGTH_SHORT).show();
            stopSelf();
        }


        return super.onStartCommand(intent, flags, startId);
    }

    /**
     * 点击安装这个更新版本
     */
    private void installApk() {
        Uri uri = Uri.fromFile(FileUtils.updateFile);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        startActivity(intent);
    }

    /**
     * 下载更新
     */
    public void startDownload() {
        new DownloadThread().start();
    }

    /**
     * 更新到通知栏
     */
    public void showNotification() {
        //实例化Notification
        notification = new Notification(R.drawable.app_logo,
                appName + getString(R.string.is_downing), System.currentTimeMillis());
        //赋值notification的标志参数
        notification.flags = Notification.FLAG_ONGOING_EVENT;
        //实例化RemoteViews
        remoteViews = new RemoteViews(getPackageName(), R.layout.notification_item);
        //给文件名赋值
        remoteViews.setTextViewText(R.id.notificationTitle, appName + getString(R.string.is_downing));
        //给进度数值赋值
        remoteViews.setTextViewText(R.id.notificationPercent, "0%");
        //给ProgressBar赋值
        remoteViews.setProgressBar(R.id.notificationProgress, 100, 0, true);
        notification.contentView = remoteViews;
        //实例化NotificationManager
        notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        // The layout id is also used as the notification id, so each later notify call with this
        // id updates the same notification rather than adding a new one.
        notificationManager.notify(R.layout.notification_item, notification);
        
    }

    /**
     * 下载文件
     */
    public long downloadFile(String url, String path) throws Exception {
        URL url1 = new URL(url);
        HttpURLConnection httpURLConnection = (HttpURLConnection) url1.openConnection();
        // Asking for identity encoding keeps the server from compressing the body, so
        // getContentLength matches the bytes read and the percentage works out.
        httpURLConnection.setRequestProperty("Accept-Encoding", "identity");
        httpURLConnection.setConnectTimeout(TIMEOUT_MS);
        httpURLConnection.setReadTimeout(TIMEOUT_MS);
        //获取下载文件的size
        int contentLength = httpURLConnection.getContentLength();
        // Only a 404 is turned into an exception here. For other error statuses getInputStream
        // throws an IOException itself, and that also ends in the failure message.
        if (httpURLConnection.getResponseCode() == 404) {
            throw new Exception("fail!");
        }
        //获取网络上的文件输入流
        InputStream is = httpURLConnection.getInputStream();

        FileOutputStream fos = new FileOutputStream(path, false);
        byte[] buffer = new byte[1024];
        int updateTotalSize = 0;
        int downloadCount = 0;
        int readsize = 0;
        while ((readsize = is.read(buffer)) != -1) {
            fos.write(buffer, 0, readsize);
            //累计已下载的字节数
            downloadCount += readsize;
            //每次增张超过3%，更新一次
            if (updateTotalSize == 0 || (downloadCount * 100 / contentLength - PROGRESS_STEP) >= updateTotalSize) {
                // The first chunk always shows 3%. After that the shown value rises by
                // PROGRESS_STEP once the real percentage is at least three above it. For a
                // 100000-byte file, 6000 bytes gives 6 - 3 >= 3, so 6% is shown; the next update
                // comes at 9000 bytes.
                updateTotalSize += PROGRESS_STEP;
                //给percnet赋值
                remoteViews.setTextViewText(R.id.notificationPercent, updateTotalSize + "%");
                //给ProgressBar赋值
                remoteViews.setProgressBar(R.id.notificationProgress, 100, updateTotalSize, false);
                //给进度值赋值
                notification.contentView = remoteViews;
                notificationManager.notify(R.layout.notification_item, notification);
            }
        }
        if (httpURLConnection != null) {
            httpURLConnection.disconnect();
        }
        is.close();
        fos.close();
        // Returns the number of bytes written; the thread counts any value above zero as success.
        return downloadCount;
    }


    /**
     * Built with the no-argument constructor while the service is being constructed, so it is
     * bound to the main looper. The notification updates and the installer launch below therefore
     * run on the main thread.
     */
    private final Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_FAILURE://下载失败
                    // Switches the notification from ongoing to auto-cancel so the user can clear
                    // it, then ends the service.
                    notification.flags = Notification.FLAG_AUTO_CANCEL;//取消通知
                    notificationManager.notify(R.layout.notification_item, notification);
                    stopSelf();
                    break;

                case MSG_SUCCESS://下载成功
                    //安装文件
                    Uri uri = Uri.fromFile(FileUtils.updateFile);
                    Intent finishedIntent = new Intent("android.intent.action.VIEW");
                    finishedIntent.setDataAndType(uri, "application/vnd.android.package-archive");
                    pendingIntent = PendingIntent.getActivity(UpdateService.this, 0, finishedIntent, 0);
                    notification.flags = Notification.FLAG_AUTO_CANCEL;//取消通知
                    notificationManager.notify(R.layout.notification_item, notification);
                    //安装
                    installApk();
                    notificationManager.cancelAll();
                    stopSelf();
                    break;
            }

        }

    };


    private class DownloadThread extends Thread {
        @Override
        public void run() {
            long result;
            // A success message is posted only for a result above zero. Any exception from the
            // download, including the 404 case, posts MSG_FAILURE.
            Message msg = new Message();
            try {
                result = downloadFile(downloadUrl, FileUtils.updateFile.toString());
                //当下载的文件大于0的时候就下载成功
                if (result > 0) {
                    msg.what = MSG_SUCCESS;
                    handler.sendMessage(msg);
                }
            } catch (Exception e) {
                e.printStackTrace();
                msg.what = MSG_FAILURE;
                handler.sendMessage(msg);
            }
        }
    }

}
