package com.bradavan.Appeal.card;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bradavan.Appeal.Phone;
import com.bradavan.Appeal.R;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import backend.BackendServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class MyCardTest {

    private static BackendServer server;

    @BeforeClass
    public static void startBackend() throws Exception {
        server = Phone.startBackend();
    }

    @AfterClass
    public static void stopBackend() {
        server.stop();
    }

    /** Signs in and brings up the card tab of the main screen. */
    static Activity cardTab(Phone phone, String mobile) throws Exception {
        assertTrue(phone.signIn(mobile, "123456"));
        Activity main = phone.tab(1);
        Phone.idle(1000);
        return main;
    }

    /** The texts of the dialog shown last. */
    static List<String> dialogTexts() {
        List<String> texts = new ArrayList<>();
        collect(ShadowDialog.getLatestDialog().getWindow().getDecorView(), texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        if (view instanceof TextView && view.getVisibility() == View.VISIBLE && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            collect(((ViewGroup) view).getChildAt(i), texts);
        }
    }

    @Test
    public void personalCardShowsNameMobileTagsAndAddresses() throws Exception {
        Activity main = cardTab(new Phone(), "13800000000");
        List<String> texts = Phone.texts(main);
        assertTrue(texts.containsAll(Arrays.asList("个人名片", "个人真实性认证", "演示用户", "13800000000", "有数据", "已保存")));
        assertEquals(2, Collections.frequency(texts, "已添加"));
    }

    @Test
    public void enterpriseCardShowsItsMobileAndNoAddresses() throws Exception {
        Activity main = cardTab(new Phone(), "13700000060");
        List<String> texts = Phone.texts(main);
        assertTrue(texts.containsAll(Arrays.asList("企业名片", "企业真实性认证", "13700000060", "已添加", "有数据", "选填")));
        assertFalse(texts.contains("已保存"));
    }
}
