package com.bradavan.Appeal.call;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.widget.RatingBar;

import com.bradavan.Appeal.Phone;
import com.bradavan.Appeal.R;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;

import backend.BackendServer;

import static com.bradavan.Appeal.call.CallEvaluationTest.count;
import static com.bradavan.Appeal.call.CallEvaluationTest.open;
import static com.bradavan.Appeal.call.CallEvaluationTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class BadReviewTest {

    private static BackendServer server;

    @BeforeClass
    public static void startBackend() throws Exception {
        server = Phone.startBackend();
    }

    @AfterClass
    public static void stopBackend() {
        server.stop();
    }

    private static Activity badReviews(Phone phone, String received, String given) throws Exception {
        Activity bad = open(phone, 2);
        assertTrue(Phone.await(() -> Phone.texts(bad).containsAll(Arrays.asList(received, given))));
        return bad;
    }

    @Test
    public void badReviewsReceivedAndGivenAreListedAndMineAreDeletedOrWithdrawn() throws Exception {
        Phone phone = new Phone();
        assertTrue(phone.signIn("13800000000", "123456"));
        assertEquals(2, count(phone, 2));
        Activity bad = badReviews(phone, "2", "2");
        bad.findViewById(R.id.ll_received_bad).performClick();
        assertTrue(Phone.await(() -> Phone.texts(bad).contains("用户(13800000014)给了我 1颗星")));

        Activity mine = badReviews(phone, "2", "2");
        mine.findViewById(R.id.ll_my_order).performClick();
        assertTrue(Phone.await(() -> Phone.texts(mine).contains("我给了用户(13800000011) 2颗星")));
        mine.findViewById(R.id.tv_Appeal).performClick();
        Phone.idle(200);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertTrue(Phone.await(() -> !Phone.texts(mine).contains("我给了用户(13800000011) 2颗星")));

        Activity left = badReviews(phone, "2", "1");
        left.findViewById(R.id.ll_my_order).performClick();
        assertTrue(Phone.await(() -> Phone.texts(left).contains("我给了用户(13800000014) 1颗星")));
        Activity evaluate = tap(phone, left, R.id.tv_Sign);
        ((RatingBar) evaluate.findViewById(R.id.rb_evaluation)).setRating(4);
        evaluate.findViewById(R.id.tv_add).performClick();
        assertTrue(Phone.await(evaluate::isFinishing));
        badReviews(phone, "2", "0");

        assertTrue(phone.signIn("13800000014", "123456"));
        assertEquals(0, count(phone, 2));
    }
}
