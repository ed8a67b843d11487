package com.bradavan.Appeal.card;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import com.bradavan.Appeal.Phone;
import com.bradavan.Appeal.R;
import com.yuyh.library.imgsel.ImgSelActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Arrays;

import backend.BackendServer;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ServicePicsTest {

    private static BackendServer server;

    @Rule
    public TemporaryFolder gallery = new TemporaryFolder();

    @BeforeClass
    public static void startBackend() throws Exception {
        server = Phone.startBackend();
    }

    @AfterClass
    public static void stopBackend() {
        server.stop();
        System.clearProperty("appeal.stub.imgsel.dir");
    }

    private static Activity servicePics(Phone phone) throws Exception {
        MyCardTest.cardTab(phone, "13800000000").findViewById(R.id.ll_add_service_pic).performClick();
        return phone.launch(Phone.next(1000));
    }

    private static void clickPicture(Activity pics, int position, int view) {
        RecyclerView list = pics.findViewById(R.id.rcy_view);
        list.findViewHolderForAdapterPosition(position).itemView.findViewById(view).performClick();
    }

    @Test
    public void pickTwoPicturesAndUploadThem() throws Exception {
        for (String name : new String[]{"a.png", "b.png"}) {
            try (FileOutputStream out = new FileOutputStream(gallery.newFile(name))) {
                Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
            }
        }
        System.setProperty("appeal.stub.imgsel.dir", gallery.getRoot().getPath());
        Activity pics = servicePics(new Phone());
        assertTrue(Phone.texts(pics).containsAll(Arrays.asList("上门维修家电，十年经验", "已认证", "已驳回 详情")));

        clickPicture(pics, 2, R.id.iv_add_service_pic);
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        Intent pick = Phone.next(1000);
        Activity selector = Robolectric.buildActivity(ImgSelActivity.class, pick).setup().get();
        shadowOf(pics).receiveResult(pick, shadowOf(selector).getResultCode(), shadowOf(selector).getResultIntent());
        Phone.idle(500);
        pics.findViewById(R.id.tv_done).performClick();
        assertTrue(Phone.await(pics::isFinishing));
        JsonArray saved = Phone.ask("userServicePicService.listUserServicePic", "{\"userId\":1}").get("data")
                .getAsJsonObject().getAsJsonArray("userServicePics");
        int uploaded = 0;
        for (JsonElement pic : saved) {
            uploaded += pic.getAsJsonObject().get("url").getAsString().startsWith(server.baseUrl() + "files/")
                    && pic.getAsJsonObject().get("status").getAsInt() == 1 ? 1 : 0;
        }
        assertEquals(2, uploaded);
    }

    @Test
    public void addAPictureAndANewIntroThenSubmitBoth() throws Exception {
        try (FileOutputStream out = new FileOutputStream(gallery.newFile("c.png"))) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.setProperty("appeal.stub.imgsel.dir", gallery.getRoot().getPath());
        Phone phone = new Phone();
        MyCardTest.cardTab(phone, "13800000011").findViewById(R.id.ll_add_service_pic).performClick();
        Activity pics = phone.launch(Phone.next(1000));
        clickPicture(pics, 0, R.id.iv_add_service_pic);
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        Intent pick = Phone.next(1000);
        Activity selector = Robolectric.buildActivity(ImgSelActivity.class, pick).setup().get();
        shadowOf(pics).receiveResult(pick, shadowOf(selector).getResultCode(), shadowOf(selector).getResultIntent());
        Phone.idle(500);
        ((EditText) pics.findViewById(R.id.edit_service_summary)).setText("上门保洁，两小时起");
        pics.findViewById(R.id.tv_submit).performClick();
        assertTrue(Phone.await(pics::isFinishing));
        JsonObject saved = Phone.ask("userServicePicService.listUserServicePic", "{\"userId\":11}").get("data").getAsJsonObject();
        assertEquals("上门保洁，两小时起", saved.get("serviceIntro").getAsString());
        assertEquals(1, saved.getAsJsonArray("userServicePics").size());
    }

    @Test
    public void deleteAPictureAndSaveTheIntro() throws Exception {
        Activity pics = servicePics(new Phone());
        clickPicture(pics, 0, R.id.iv_delete);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Phone.idle(1000);
        assertFalse(Phone.texts(pics).contains("已认证"));
        ((EditText) pics.findViewById(R.id.edit_service_summary)).setText(" ");
        pics.findViewById(R.id.tv_submit).performClick();
        assertEquals("请输入服务简介！", ShadowToast.getTextOfLatestToast());
        ((EditText) pics.findViewById(R.id.edit_service_summary)).setText("上门维修，当天到");
        pics.findViewById(R.id.tv_submit).performClick();
        Phone.idle(1000);
        JsonObject saved = Phone.ask("userServicePicService.listUserServicePic", "{\"userId\":1}").get("data").getAsJsonObject();
        assertEquals("上门维修，当天到", saved.get("serviceIntro").getAsString());
        assertEquals(2, saved.getAsJsonArray("userServicePics").get(0).getAsJsonObject().get("id").getAsInt());
    }
}
