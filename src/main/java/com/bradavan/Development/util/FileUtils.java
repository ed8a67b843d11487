/*
 * Static file helpers that resolve app subdirectories, save a cropped bitmap to a fixed path,
 * convert bitmaps to and from Base64 strings, and create the target file for an APK download.
 * getDir builds the path for getIconDir and getCacheDir. It uses external storage when mounted and
 * otherwise falls back to the app cache through DisplayUtil.context, which must be set before
 * then. createFile reports through the static fields isCreateFileSucess, updateDir and updateFile,
 * so callers read them after it returns; all callers share these fields.
 */
package com.bradavan.Development.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Environment;
import android.util.Base64;

import com.bradavan.Development.app.DisplayUtil;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 文件工具
 */
public class FileUtils {

    /**
     * Set by createFile: true when storage is mounted and the file already existed or was created,
     * false when storage is not mounted or creation threw.
     */
    public static boolean isCreateFileSucess;


    //应用程序存放程序相关目录
    public final static String ROOT = "demoapp";
    //缓存目录
    public final static String CACHE = "cache";
    //头像目录
    public final static String ICON = "icon";

    //更新下载安装路径
    public static File updateDir = null;
    //更新下载文件
    public static File updateFile = null;

    /**
     * 取得图标目录
     */
    public static File getIconDir() {
        return getDir(ICON);
    }

    /**
     * 取得缓存目录
     */
    public static File getCacheDir() {
        return getDir(CACHE);
    }

    /**
     * 获得某个子目录 传递文件夹名称
     */
    public static File getDir(String dirName) {
        // For example, with storage mounted and dirName "cache", the path is the external root,
        // then demoapp, then cache; otherwise it is the app's cache dir followed by cache. The
        // directory is created when absent, and the same File is returned either way.
        StringBuilder sb = new StringBuilder();
        if (isSDAvailable()) {
            //获得 .../ROOT/目录名
            sb.append(Environment.getExternalStorageDirectory().getAbsolutePath())
                    .append(File.separator)
                    .append(ROOT)
                    .append(File.separator)
                    .append(dirName);
        } else {
            //获得 /data/data/包名/cache/目录名
            sb.append(DisplayUtil.context.getCacheDir().getAbsolutePath())
                    .append(File.separator)
                    .append(dirName);
        }
        File file = new File(sb.toString());
        if (!file.exists() || !file.isDirectory()) {
            file.mkdirs();
        }
        return file;

    }


    /**
     * 保存图片
     *
     * @param bmp
     */
    public static File saveCroppedImage(Bitmap bmp) {
        File file = new File("/sdcard/handwritingimg");
        if (!file.exists())
            file.mkdir();
        // The name is built by inserting _cropped before the extension of userimg.jpg, giving
        // /sdcard/handwritingimg/userimg_cropped.jpg, so each call overwrites that one file.
        file = new File("/sdcard/userimg.jpg".trim());
        String fileName = "";
        String name = file.getName();
        fileName = name.substring(0, name.lastIndexOf("."))
                + "_cropped" + name.substring(name.lastIndexOf("."));
        String bitName = "/sdcard/handwritingimg/" + fileName;
        file = new File(bitName);
        try {
            file.createNewFile();
            FileOutputStream fos = new FileOutputStream(file);
            // Saved as JPEG at quality 50. On IOException the method returns null instead of the
            // file.
            bmp.compress(Bitmap.CompressFormat.JPEG, 50, fos);
            fos.flush();
            fos.close();
        } catch (IOException e) {
            e.printStackTrace();
            file = null;
        }
        return file;
    }

    private static boolean isSDAvailable() {
        String state = Environment.getExternalStorageState();
        // Only MEDIA_MOUNTED counts, so storage mounted read-only gives false.
        return state.equals(Environment.MEDIA_MOUNTED);
    }


    /**
     * 将图标装换成string
     *
     * @param icon
     * @return 返回icon转化成的string
     */
    public static String convertIconToString(Bitmap icon) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        // PNG is lossless, so the quality of 100 is ignored. Base64.DEFAULT also breaks the output
        // into lines.
        icon.compress(Bitmap.CompressFormat.PNG, 100, baos);
        byte[] appicon = baos.toByteArray();// 转为byte数组
        return Base64.encodeToString(appicon, Base64.DEFAULT);
    }

    /**
     * 将string 转换成图标
     *
     * @param icon
     * @return 返回转化成的图标
     */
    public static Bitmap convertStringToIcon(String icon) {
        //解析图片
        // 将String icon转为Bitmap
        Bitmap bitmap = null;
        try {
            byte[] bitmapArray;
            // Any exception, such as input that is not valid Base64, is swallowed and null is
            // returned. decodeByteArray also returns null for bytes that are not an image.
            bitmapArray = Base64.decode(icon, Base64.DEFAULT);
            bitmap = BitmapFactory.decodeByteArray(bitmapArray, 0,
                    bitmapArray.length);

        } catch (Exception e) {
        }
        return bitmap;
    }


    /**
     * 将bitmap转换成base64字符串
     *
     * @param bitmap
     * @return base64 字符串
     */
    public static String bitmapToBase64(Bitmap bitmap) {

        String result = "";
        ByteArrayOutputStream baos = null;
        try {
            // A null bitmap yields an empty string. The JPEG at quality 90 is lossy, unlike
            // convertIconToString's PNG.
            if (bitmap != null) {
                baos = new ByteArrayOutputStream();
                bitmap.compress(Bitmap.CompressFormat.JPEG, 90, baos);

                baos.flush();
                // Closing a ByteArrayOutputStream has no effect, so toByteArray still works
                // afterwards, and the second close in finally does no harm.
                baos.close();

                byte[] bitmapBytes = baos.toByteArray();
                result = Base64.encodeToString(bitmapBytes, Base64.DEFAULT);
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                if (baos != null) {
                    baos.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return result;
    }

    /**
     * 创建文件 apk
     */
    public static void createFile(String url) {
        // For example, url "app" gives the file app.apk in the demoapp directory at the external
        // root. An existing file is left untouched, and when storage is not mounted, updateDir and
        // updateFile keep their earlier values.
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            isCreateFileSucess = true;
            updateDir = new File(Environment.getExternalStorageDirectory() + "/" + ROOT + "/");
            updateFile = new File(updateDir + "/" + url + ".apk");

            if (!updateDir.exists()) {
                updateDir.mkdirs();
            }
            if (!updateFile.exists()) {
                try {
                    updateFile.createNewFile();
                } catch (IOException e) {
                    isCreateFileSucess = false;

                    e.printStackTrace();
                }
            }

        } else {
            isCreateFileSucess = false;
        }

    }
}
