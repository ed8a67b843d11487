package com.bradavan.Appeal.card;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.widget.EditText;

import com.bradavan.Appeal.Phone;
import com.bradavan.Appeal.R;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import com.google.gson.JsonObject;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Arrays;

import backend.BackendServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class CardInfoTest {

    private static BackendServer server;

    @BeforeClass
    public static void startBackend() throws Exception {
        server = Phone.startBackend();
    }

    @AfterClass
    public static void stopBackend() {
        server.stop();
    }

    /** Taps the face (logo) and takes a photo with the camera, which writes it where the app asks. */
    private static void takePhoto(Activity info) throws Exception {
        info.findViewById(R.id.head_icon).performClick();
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        Intent camera = Phone.next(1000);
        Uri photo = camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        try (FileOutputStream out = new FileOutputStream(new File(photo.getPath()))) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(info).receiveResult(camera, Activity.RESULT_OK, null);
        Phone.idle(1000);
    }

    @Test
    public void anEnterpriseSavesItsNameAndLogo() throws Exception {
        Phone phone = new Phone();
        MyCardTest.cardTab(phone, "13700000061").findViewById(R.id.ll_message).performClick();
        Activity info = phone.launch(Phone.next(1000));
        assertTrue(Phone.texts(info).containsAll(Arrays.asList("天河家政公司", "企业LOGO", "已保存")));
        info.findViewById(R.id.tv_submit).performClick();
        assertTrue(MyCardTest.dialogTexts().contains("请上传企业LOGO"));

        info.findViewById(R.id.ll_name).performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) shadowOf(dialog).getView()).setText("天河家政服务公司");
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        takePhoto(info);
        info.findViewById(R.id.tv_submit).performClick();
        Phone.idle(1000);
        assertTrue(MyCardTest.dialogTexts().contains("保存信息成功"));
        JsonObject enterprise = Phone.ask("enterpriseService.getById", "{\"userId\":61}").get("data").getAsJsonObject();
        assertEquals("天河家政服务公司", enterprise.get("name").getAsString());
        assertTrue(enterprise.get("logo").getAsString().startsWith(System.getProperty("appeal.base.url") + "files/"));
        assertEquals(enterprise.get("facePic"), enterprise.get("logo"));
    }

    @Test
    public void editNameAndFaceThenSave() throws Exception {
        Phone phone = new Phone();
        Activity main = MyCardTest.cardTab(phone, "13800000000");
        main.findViewById(R.id.ll_message).performClick();
        Activity info = phone.launch(Phone.next(1000));
        assertTrue(Phone.texts(info).containsAll(Arrays.asList("演示用户", "13800000000", "男", "已保存")));

        info.findViewById(R.id.ll_name).performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) shadowOf(dialog).getView()).setText("王师傅");
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        takePhoto(info);
        info.findViewById(R.id.tv_submit).performClick();
        Phone.idle(1000);
        assertTrue(MyCardTest.dialogTexts().contains("保存信息成功"));

        JsonObject user = Phone.ask("userService.getById", "{\"userId\":1}").get("data").getAsJsonObject();
        assertEquals("王师傅", user.get("nickName").getAsString());
        assertTrue(user.get("facePic").getAsString().startsWith(System.getProperty("appeal.base.url") + "files/"));
        assertTrue(Phone.texts(MyCardTest.cardTab(phone, "13800000000")).contains("王师傅"));
    }

    @Test
    public void saveNeedsTheFaceAndTheExtensionArea() throws Exception {
        Phone phone = new Phone();
        MyCardTest.cardTab(phone, "13800000012").findViewById(R.id.ll_message).performClick();
        phone.launch(Phone.next(1000)).findViewById(R.id.tv_submit).performClick();
        assertTrue(MyCardTest.dialogTexts().contains("请上传素颜照"));

        MyCardTest.cardTab(phone, "13700000060").findViewById(R.id.ll_message).performClick();
        Activity info = phone.launch(Phone.next(1000));
        assertTrue(Phone.texts(info).containsAll(Arrays.asList("企业信息", "公司名称", "13700000060")));
        info.findViewById(R.id.tv_submit).performClick();
        assertEquals("请先保存推广地域", ShadowToast.getTextOfLatestToast());
    }
}
