package com.bradavan.Appeal;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.view.ViewPager;

import com.bradavan.Appeal.ui.activity.GuideActivity;
import com.bradavan.Appeal.ui.activity.MainActivity;
import com.bradavan.Appeal.ui.activity.WelcomeActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

import backend.BackendServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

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
    public void firstRunShowsTheGuideThenTheMainTabsAndTheNextRunGoesStraightToThem() throws Exception {
        Phone phone = new Phone();
        Intent launcher = new Intent(RuntimeEnvironment.getApplication(), WelcomeActivity.class);

        phone.launch(launcher);
        Intent next = Phone.next(3000);
        assertEquals(GuideActivity.class.getName(), next.getComponent().getClassName());

        Activity guide = phone.launch(next);
        ViewPager pages = guide.findViewById(R.id.vp_guide);
        pages.setCurrentItem(pages.getAdapter().getCount() - 1);
        guide.findViewById(R.id.btn_start).performClick();
        next = Phone.next(3000);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());

        Activity main = phone.launch(next);
        ViewPager tabs = main.findViewById(R.id.tabs);
        assertEquals(4, tabs.getAdapter().getCount());
        assertTrue(Phone.texts(main).containsAll(Arrays.asList("搜索", "名片", "圈子", "我的")));

        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        phone.launch(launcher);
        next = Phone.next(3000);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
    }
}
