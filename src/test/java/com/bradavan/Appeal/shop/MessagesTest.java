package com.bradavan.Appeal.shop;

import android.app.Activity;
import android.content.Intent;

import com.bradavan.Appeal.Phone;
import com.bradavan.Appeal.ui.activity.MesActivtiy;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import backend.BackendServer;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * 消息提醒（清单里有、应用里没有谁打开它，按它的 intent 打开）：我的消息。
 */
@RunWith(RobolectricTestRunner.class)
public class MessagesTest {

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
    public void myMessagesShowAndNotOtherAccounts() throws Exception {
        Phone phone = new Phone();
        assertTrue(phone.signIn("13800000000", "123456"));
        Activity messages = phone.launch(new Intent(RuntimeEnvironment.getApplication(), MesActivtiy.class));
        assertTrue(Phone.await(() -> Phone.texts(messages).contains("您的账号已开通，欢迎使用")));
        assertTrue(Phone.texts(messages).contains("张师傅收藏了您的名片"));
        assertFalse(Phone.texts(messages).contains("您的店铺已通过审核"));
    }
}
