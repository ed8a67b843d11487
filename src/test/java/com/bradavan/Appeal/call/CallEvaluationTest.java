package com.bradavan.Appeal.call;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.bradavan.Appeal.Phone;
import com.bradavan.Appeal.R;
import com.bradavan.Appeal.ui.activity.CallEvaluateActivity;
import com.bradavan.Appeal.ui.activity.ContactsDetailActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import backend.BackendServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class CallEvaluationTest {

    private static BackendServer server;

    @BeforeClass
    public static void startBackend() throws Exception {
        server = Phone.startBackend();
    }

    @AfterClass
    public static void stopBackend() {
        server.stop();
    }

    /** The My tab, once the profile with its counts came. */
    static Activity myTab(Phone phone) throws Exception {
        Activity main = phone.tab(3);
        GridView grid = main.findViewById(R.id.gv_my2);
        assertTrue(Phone.await(() -> count(grid, 0).endsWith("条")));
        return main;
    }

    /** The number the My tab's grid of calls (0), pending evaluations (1), bad reviews (2), illegal records (3) shows. */
    static String count(GridView grid, int position) {
        return ((TextView) grid.getAdapter().getView(position, null, grid).findViewById(R.id.tv_number)).getText().toString();
    }

    static int count(Phone phone, int position) throws Exception {
        return Integer.parseInt(count((GridView) myTab(phone).findViewById(R.id.gv_my2), position).replace("条", ""));
    }

    /** Taps the grid's item on the My tab and brings up the screen it opens. */
    static Activity open(Phone phone, int position) throws Exception {
        GridView grid = myTab(phone).findViewById(R.id.gv_my2);
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        grid.performItemClick(grid.getAdapter().getView(position, null, grid), position, position);
        return phone.launch(Phone.next(3000));
    }

    /** Taps the view and brings up the screen it opens. */
    static Activity tap(Phone phone, Activity on, int id) throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        on.findViewById(id).performClick();
        return phone.launch(Phone.next(3000));
    }

    /** Dials from the person's page, opened as a search row opens it: the page stores whom the call goes to, then the dialer starts. */
    private static void dialFromPage(Phone phone, int userId, String mobile) throws Exception {
        Intent row = new Intent(RuntimeEnvironment.getApplication(), ContactsDetailActivity.class);
        row.putExtra("loginId", 1);
        row.putExtra("userId", userId);
        row.putExtra("type", "商家");
        Activity page = phone.launch(row);
        assertTrue(Phone.await(() -> Phone.texts(page).contains(mobile)));
        page.findViewById(R.id.ll_phone).performClick();
        Phone.idle(200);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_determine).performClick();
        assertEquals("tel:" + mobile, Phone.next(2000).getData().toString());
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
    }

    @Test
    public void aCallIsUploadedRatedAndThenInTheCallRecordsAndTheCalleesScore() throws Exception {
        Phone phone = new Phone();
        assertTrue(phone.signIn("13800000000", "123456"));
        int calls = count(phone, 0);
        int pending = count(phone, 1);
        dialFromPage(phone, 11, "13800000011");
        phone.call("13800000011", 75);

        Intent next = Phone.next(3000);
        assertEquals(CallEvaluateActivity.class.getName(), next.getComponent().getClassName());
        Activity evaluate = phone.launch(next);
        ((RatingBar) evaluate.findViewById(R.id.rb_evaluation)).setRating(4);
        ((EditText) evaluate.findViewById(R.id.edt_content)).setText("修得快");
        evaluate.findViewById(R.id.tv_add).performClick();
        assertTrue(Phone.await(evaluate::isFinishing));
        assertEquals(calls + 1, count(phone, 0));
        assertEquals(pending, count(phone, 1));

        Activity records = open(phone, 0);
        records.findViewById(R.id.ll_phone_recode_send).performClick();
        assertTrue(Phone.await(() -> Phone.texts(records).contains("呼出电话(13800000011)")));
        assertTrue(Phone.texts(records).contains("01:15"));
        Activity received = open(phone, 0);
        received.findViewById(R.id.ll_phone_recode).performClick();
        assertTrue(Phone.await(() -> Phone.texts(received).contains("呼入电话张建国(13800000011)")));

        assertTrue(phone.signIn("13800000011", "123456"));
        Activity manage = tap(phone, myTab(phone), R.id.fl_manage);
        Activity score = tap(phone, manage, R.id.fl_evaluation_score);
        // 张师傅 had ratings 2, 5, 4, 3, 5 (the demo account's 2 and his page's evaluations); the 4 stars make his average 3.8
        assertTrue(Phone.await(() -> Phone.texts(score).contains("3.8")));
        assertTrue(Phone.texts(score).containsAll(java.util.Arrays.asList("83%", "综合得分76分")));
        score.findViewById(R.id.tv_rule).performClick();
        assertTrue(Phone.await(() -> !Phone.texts(score).contains("综合得分76分") && Phone.texts(score).contains("评分规则")));
    }

    @Test
    public void aPendingEvaluationIsRatedOrMarkedNotRealAndLeavesTheList() throws Exception {
        Phone phone = new Phone();
        assertTrue(phone.signIn("13800000000", "123456"));
        int pending = count(phone, 1);
        Activity list = open(phone, 1);
        assertTrue(Phone.await(() -> Phone.texts(list).contains("13800000013")));

        Activity evaluate = tap(phone, list, R.id.tv_traded_Ok);
        evaluate.findViewById(R.id.tv_add).performClick();
        Phone.idle(500);
        assertFalse(evaluate.isFinishing());
        ((RatingBar) evaluate.findViewById(R.id.rb_evaluation)).setRating(5);
        evaluate.findViewById(R.id.tv_add).performClick();
        assertTrue(Phone.await(evaluate::isFinishing));
        Activity other = tap(phone, open(phone, 1), R.id.tv_traded_Ok);
        other.findViewById(R.id.tv_cancel).performClick();
        assertTrue(Phone.await(other::isFinishing));
        assertEquals(pending - 2, count(phone, 1));
    }

    @Test
    public void aCallWhoseUploadFailedIsUploadedWhenThePhoneNextReportsIdle() throws Exception {
        Phone phone = new Phone();
        assertTrue(phone.signIn("13800000000", "123456"));
        int calls = count(phone, 0);
        dialFromPage(phone, 11, "13800000011");
        String backend = System.getProperty("appeal.base.url");
        System.setProperty("appeal.base.url", "http://localhost:1/");
        try {
            phone.call("13800000011", 40);
            assertNull(Phone.next(1000));
        } finally {
            System.setProperty("appeal.base.url", backend);
        }
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(android.telephony.TelephonyManager.ACTION_PHONE_STATE_CHANGED)
                .putExtra(android.telephony.TelephonyManager.EXTRA_STATE, android.telephony.TelephonyManager.EXTRA_STATE_IDLE));
        Intent next = Phone.next(3000);
        assertEquals(CallEvaluateActivity.class.getName(), next.getComponent().getClassName());
        Activity evaluate = phone.launch(next);
        evaluate.findViewById(R.id.tv_cancel).performClick();
        assertTrue(Phone.await(evaluate::isFinishing));
        assertEquals(calls + 1, count(phone, 0));
    }

    @Test
    public void aCallToANumberNoPageTaggedIsNotUploaded() throws Exception {
        Phone phone = new Phone();
        assertTrue(phone.signIn("13800000000", "123456"));
        int calls = count(phone, 0);
        dialFromPage(phone, 12, "13800000012");
        phone.call("13812345678", 30);
        assertNull(Phone.next(1500));
        assertEquals(calls, count(phone, 0));
    }
}
