package com.bradavan.Appeal.search;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;

import com.bradavan.Appeal.Phone;
import com.bradavan.Appeal.R;
import com.bradavan.Appeal.ui.activity.MainActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import backend.BackendServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Speech input of the search tab: the mic's popup, held and released, puts what was heard into the box and searches. */
@RunWith(RobolectricTestRunner.class)
public class SpeechInputTest {

    private static BackendServer server;

    @BeforeClass
    public static void startBackend() throws Exception {
        server = Phone.startBackend();
    }

    @AfterClass
    public static void stopBackend() {
        System.clearProperty("appeal.stub.speech.text");
        server.stop();
    }

    @Test
    public void whatIsHeardIsSearchedAndNothingHeardLeavesTheBoxAsItWas() throws Exception {
        Phone phone = new Phone();
        assertTrue(phone.signIn("13800000000", "123456"));
        Activity main = phone.launch(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        EditText box = main.findViewById(R.id.edt_keyword);

        System.setProperty("appeal.stub.speech.text", "开锁");
        PopupWindow popup = speak(main);
        List<String> texts = SearchTest.rows(main, R.id.lv_main_search);
        assertEquals("开锁", box.getText().toString());
        assertTrue(texts.containsAll(java.util.Arrays.asList("13900000023", "开锁", "换锁")));
        assertFalse(texts.contains("13900000021"));
        assertFalse(popup.isShowing());

        // nothing heard: the recognizer's error is only logged; the box, the list and the popup stay
        System.clearProperty("appeal.stub.speech.text");
        popup = speak(main);
        assertEquals("开锁", box.getText().toString());
        assertTrue(SearchTest.rows(main, R.id.lv_main_search).contains("13900000023"));
        assertTrue(popup.isShowing());
    }

    /** Taps the mic; in its popup holds the microphone and lets go. */
    private static PopupWindow speak(Activity main) {
        main.findViewById(R.id.iv_yuyin).performClick();
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        View mic = popup.getContentView().findViewById(R.id.iv_yuyin);
        long t = SystemClock.uptimeMillis();
        mic.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 10, 0));
        mic.dispatchTouchEvent(MotionEvent.obtain(t, t + 800, MotionEvent.ACTION_UP, 10, 10, 0));
        return popup;
    }
}
