package com.bradavan.Appeal.card;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.view.ViewPager;

import com.bradavan.Appeal.Phone;
import com.bradavan.Appeal.R;
import com.bradavan.Appeal.ui.activity.MainActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import backend.BackendServer;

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
        Activity main = phone.launch(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        ((ViewPager) main.findViewById(R.id.tabs)).setCurrentItem(1);
        Phone.idle(1000);
        return main;
    }

    @Test
    public void personalCard() throws Exception {
        Activity main = cardTab(new Phone(), "13800000000");
        System.out.println("TEXTS " + Phone.texts(main));
    }

    @Test
    public void enterpriseCard() throws Exception {
        Activity main = cardTab(new Phone(), "13700000060");
        System.out.println("TEXTS " + Phone.texts(main));
    }
}
