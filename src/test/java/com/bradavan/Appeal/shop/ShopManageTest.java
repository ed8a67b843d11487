package com.bradavan.Appeal.shop;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Environment;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.Spinner;

import com.bradavan.Appeal.Phone;
import com.bradavan.Appeal.R;
import com.bradavan.Appeal.ui.activity.ShopManageActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

import backend.BackendServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * 店铺管理：企业账号从“我的”页进入，填好店铺、从相册和相机各加一张图片并提交，之后店铺待审核。
 */
@RunWith(RobolectricTestRunner.class)
public class ShopManageTest {

    private static BackendServer server;

    @BeforeClass
    public static void startBackend() throws Exception {
        server = Phone.startBackend();
    }

    @AfterClass
    public static void stopBackend() {
        server.stop();
    }

    @Test
    public void aShopFilledInWithAPictureIsSubmittedAndWaitsForReview() throws Exception {
        Phone phone = new Phone();
        Activity manage = FavouritesTest.openFromMyTab(phone, "13900000023", R.id.gv_my5, 0);
        assertEquals(ShopManageActivity.class, manage.getClass());
        assertTrue(Phone.await(() -> Phone.texts(manage).contains("未提交")));

        // 相册里选的图（相册把它写进应用给的文件）上传后出现在格子里
        Bitmap picture = Bitmap.createBitmap(60, 30, Bitmap.Config.ARGB_8888);
        picture.eraseColor(0xFF3366CC);
        try (FileOutputStream out = new FileOutputStream(new File(Environment.getExternalStorageDirectory(), "ShopManagePresenter.jpg"))) {
            picture.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        GridView pictures = manage.findViewById(R.id.gv_img1);
        pictures.performItemClick(pictures.getChildAt(0), 0, 0);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_gallery).performClick();
        shadowOf(manage).receiveResult(shadowOf(manage).getNextStartedActivityForResult().intent, Activity.RESULT_OK, new Intent());
        assertTrue(Phone.await(() -> pictures.getAdapter().getCount() == 2));
        // 相机拍的图经裁剪后上传，也出现在格子里
        pictures.performItemClick(pictures.getChildAt(1), 1, 1);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_camera).performClick();
        Phone.takePhoto(manage);
        Phone.crop(manage);
        assertTrue(Phone.await(() -> pictures.getAdapter().getCount() == 3));

        // 每周开始那天没选时不提交
        ((Spinner) manage.findViewById(R.id.sp_week_star)).setSelection(0);
        Phone.idle(200);
        manage.findViewById(R.id.tv_submit).performClick();
        assertEquals("营业服务开始时间不能为空", ShadowToast.getTextOfLatestToast());
        ((Spinner) manage.findViewById(R.id.sp_week_star)).setSelection(1);
        Phone.idle(200);

        ((EditText) manage.findViewById(R.id.edt_introduction)).setText("专业开锁换锁");
        ((EditText) manage.findViewById(R.id.edt_weixin)).setText("nanshan_lock");
        manage.findViewById(R.id.tv_submit).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_determine).performClick();
        assertTrue(Phone.await(manage::isFinishing));
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        String shop = Phone.ask("shopService.getShopByUserId", "{\"userId\":\"23\"}").toString();
        assertTrue(shop.contains("nanshan_lock"));
        assertEquals(shop, 2, shop.split("files/").length - 1);
        assertTrue(shop.contains("\"optStatus\":0"));
    }
}
