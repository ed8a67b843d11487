package com.bradavan.Appeal;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.view.ViewPager;

import com.bradavan.Appeal.ui.activity.GuideActivity;
import com.bradavan.Appeal.ui.activity.WelcomeActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;

import backend.BackendServer;

/**
 * The app's start, with Robolectric as the phone (README: "Start the app"): the backend replacement runs on
 * loopback and the app points at it; MyApp2 is created, the launcher WelcomeActivity comes up, and every
 * activity the app starts after it is brought to the front. Each screen that comes to the front is printed
 * (its class and visible texts) and saved as target/screens/NN-Class.png. On the guide, which waits for
 * the user, it does what a first-time user does: goes to the last page and taps its start button.
 * Not part of the test run: start it with mvn -B test -Dtest=AppStart.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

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
    public void start() throws Exception {
        Phone phone = new Phone();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WelcomeActivity.class);
        for (int n = 1; intent != null; n++) {
            if (intent.getComponent() == null) {
                // an intent for another app (dialer, settings, ...): the phone has none of them
                System.out.println("Intent for another app: " + intent);
                intent = Phone.next(3000);
                n--;
                continue;
            }
            Activity screen = phone.launch(intent);
            String name = screen.getClass().getSimpleName();
            System.out.println("Screen " + n + ": " + name + "\n  " + String.join(" | ", Phone.texts(screen)));
            Phone.savePng(screen, new File(String.format("target/screens/%02d-%s.png", n, name)));
            intent = Phone.next(3000);
            if (intent == null && screen instanceof GuideActivity) {
                ViewPager pager = screen.findViewById(R.id.vp_guide);
                pager.setCurrentItem(pager.getAdapter().getCount() - 1);
                screen.findViewById(R.id.btn_start).performClick();
                intent = Phone.next(3000);
            }
        }
    }
}
