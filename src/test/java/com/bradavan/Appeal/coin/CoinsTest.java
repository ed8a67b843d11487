package com.bradavan.Appeal.coin;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;

import com.bradavan.Appeal.Phone;
import com.bradavan.Appeal.R;
import com.bradavan.Appeal.base.BaseFragentActivity;
import com.bradavan.Appeal.ui.fragment.AngelFubao3Fragment;
import com.bradavan.Appeal.ui.fragment.AngelFubao4Fragment;
import com.bradavan.Appeal.ui.fragment.AngelFubao5Fragment;
import com.bradavan.Appeal.ui.fragment.AngelFubaoFragment2;
import com.bradavan.Appeal.ui.fragment.AngelLove2Fragment;
import com.bradavan.Appeal.ui.fragment.AngelLoveFragment1;
import com.bradavan.Appeal.ui.fragment.AngelValue3Fragment;
import com.bradavan.Appeal.ui.fragment.AngelValueFragment1;
import com.bradavan.Appeal.ui.fragment.AngelValueFragment2;
import com.google.gson.JsonObject;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.List;

import backend.BackendServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** 号召币 and 天使豆 from the My tab, the demo account holding 100 coins (coin/coins.json). */
@RunWith(RobolectricTestRunner.class)
public class CoinsTest {

    private static BackendServer server;

    @BeforeClass
    public static void startBackend() {
        server = BackendServer.start(0, "src/test/resources/coin/coins.json");
        System.setProperty("appeal.base.url", server.baseUrl());
    }

    @AfterClass
    public static void stopBackend() {
        server.stop();
    }

    /** Signs in, opens the My tab and taps the entry with the given id; answers the screen it starts. */
    private Activity open(Phone phone, int entry) throws Exception {
        assertTrue(phone.signIn("13800000000", "123456"));
        Activity main = phone.tab(3);
        Phone.idle(1000);
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        main.findViewById(entry).performClick();
        return phone.launch(Phone.next(3000));
    }

    private static View top(Activity activity) {
        List<android.app.Fragment> fragments = ((BaseFragentActivity) activity).fragments;
        return fragments.get(fragments.size() - 1).getView();
    }

    private static void tap(Activity activity, int id) {
        top(activity).findViewById(id).performClick();
        Phone.idle(1000);
    }

    private static void fill(Activity activity, String account, String number, String password) {
        if (account != null) {
            ((EditText) top(activity).findViewById(R.id.edt_account)).setText(account);
        }
        ((EditText) top(activity).findViewById(R.id.edt_number)).setText(number);
        ((EditText) top(activity).findViewById(R.id.edt_password)).setText(password);
        tap(activity, R.id.tv_submit);
    }

    /** The list's refresh listener, told at the end of a pull as the gesture does. */
    private static PullToRefreshBase.OnRefreshListener2 pull(PullToRefreshListView list) throws Exception {
        Field f = PullToRefreshBase.class.getDeclaredField("mOnRefreshListener2");
        f.setAccessible(true);
        return (PullToRefreshBase.OnRefreshListener2) f.get(list);
    }

    private static JsonObject index(int userId) throws Exception {
        return Phone.ask("userService.index", "{\"userId\":\"" + userId + "\"}").getAsJsonObject("data");
    }

    @Test
    public void givesCoinsToAnotherAccountExchangesThemForAdFeeAndShowsTheRecords() throws Exception {
        Activity coins = open(new Phone(), R.id.ll_zhaobi);
        double before = index(1).get("zhaoBiCount").getAsDouble();
        assertTrue(Phone.texts(coins).contains(((int) before) + ".0币"));

        tap(coins, R.id.tv_give);
        fill(coins, "13800000011", "30", "654321");
        assertEquals(before - 30, index(1).get("zhaoBiCount").getAsDouble(), 0);
        assertEquals(30, index(11).get("zhaoBiCount").getAsDouble(), 0);
        assertTrue(Phone.texts(coins).contains(((int) before - 30) + "币"));

        tap(coins, R.id.tv_exchange);
        fill(coins, null, "20", "654321");
        assertEquals(before - 50, index(1).get("zhaoBiCount").getAsDouble(), 0);
        assertEquals(20, index(1).get("adFeeCount").getAsDouble(), 0);
        assertTrue(Phone.texts(coins).contains(((int) before - 50) + "币"));

        tap(coins, R.id.ll_recode);
        List<String> all = Phone.texts(coins);
        assertTrue(all.contains("赠送给13800000011 30币"));
        assertTrue(all.contains("20币兑换广告费20元"));
        coins.onBackPressed();
        Phone.idle(500);
        tap(coins, R.id.tv_exchange);
        tap(coins, R.id.ll_recode);
        assertTrue(Phone.texts(coins).contains("20币兑换广告费20元"));
        assertFalse(Phone.texts(coins).contains("赠送给13800000011 30币"));
        String received = Phone.ask("zhaoBiDetailService.getZhaoBiDetail",
                "{\"userId\":\"11\",\"pageIndex\":\"1\",\"pageSize\":\"20\",\"optType\":\"2\"}").toString();
        assertTrue(received.contains("收到13800000000赠送 30币"));
    }

    @Test
    public void aGiftIsRefusedWithoutAmountOverTheBalanceToAnUnknownMobileOrWithAWrongPayPassword() throws Exception {
        Activity coins = open(new Phone(), R.id.ll_zhaobi);
        double before = index(1).get("zhaoBiCount").getAsDouble();
        tap(coins, R.id.tv_give);

        fill(coins, "13800000011", "", "654321");
        assertEquals("赠送数额不能为空", ShadowToast.getTextOfLatestToast());
        String[][] refused = {{"13800000011", "100000", "654321", "找币余额不足"},
                {"13899999999", "1", "654321", "对方账号不存在"}, {"13800000011", "1", "111111", "支付密码错误"}};
        for (String[] gift : refused) {
            fill(coins, gift[0], gift[1], gift[2]);
            assertEquals(gift[3], shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        }
        assertEquals(before, index(1).get("zhaoBiCount").getAsDouble(), 0);
    }

    @Test
    public void pullingUpPastTheLastPageOfTheRecordsKeepsTheRowsShown() throws Exception {
        Activity coins = open(new Phone(), R.id.ll_zhaobi);
        tap(coins, R.id.ll_recode);
        assertTrue(Phone.texts(coins).contains("5币兑换广告费5元"));
        PullToRefreshListView list = (PullToRefreshListView) top(coins).findViewById(R.id.rv_recode);
        pull(list).onPullUpToRefresh(list);
        Phone.idle(1000);
        assertTrue(Phone.texts(coins).contains("5币兑换广告费5元"));
    }

    @Test
    public void leavingTheAngelValueListBeforeItsRefreshIsAnsweredShowsTheNextScreen() throws Exception {
        Activity angel = open(new Phone(), R.id.ll_angel_bean);
        PullToRefreshListView list = (PullToRefreshListView) top(angel).findViewById(R.id.lv_recode);
        pull(list).onPullDownToRefresh(list);
        top(angel).findViewById(R.id.fl_pay_record).performClick();
        angel.getFragmentManager().executePendingTransactions();
        Phone.idle(1000);
        List<android.app.Fragment> fragments = ((BaseFragentActivity) angel).fragments;
        assertEquals(AngelValueFragment2.class, fragments.get(fragments.size() - 1).getClass());
    }

    @Test
    @Config(qualifiers = "h1200dp")
    public void angelValueListsThePeopleWhoRegisteredWithTheUserAsRefereeAndTheLedgerScreensTheUsersEntries() throws Exception {
        Activity angel = open(new Phone(), R.id.ll_angel_bean);
        List<String> texts = Phone.texts(angel);
        // 40 and 41 (seed-coin.json) and the partner 50 (seed-level.json) registered with the demo account as referee; a tall screen shows the 3 rows
        assertTrue(texts.containsAll(java.util.Arrays.asList("13800000050", "13800000041", "13800000040", "3", "0")));
        assertTrue(texts.indexOf("13800000041") < texts.indexOf("13800000040"));

        com.google.gson.JsonArray ledger = Phone.ask("zhaoBiDetailService.getZhaoBiDetailByUserId",
                "{\"userId\":\"1\",\"pageIndex\":\"1\",\"pageSize\":\"10\"}").getAsJsonObject("data").getAsJsonArray("zhaobiList");
        String newest = ledger.get(0).getAsJsonObject().get("remark").getAsString();
        String next = ledger.get(1).getAsJsonObject().get("remark").getAsString();
        int back = 0;
        int[] taps = {R.id.fl_detail, back, R.id.fl_pay_record, R.id.fl_pay_record, R.id.fl_split_angel_fubao, back,
                R.id.fl_withdrawals, back, R.id.fl_exchange_angel_bean, R.id.fl_angel_love, R.id.fl_pay_record};
        Class<?>[] screens = {AngelValue3Fragment.class, AngelValueFragment1.class, AngelValueFragment2.class,
                AngelFubaoFragment2.class, AngelFubao4Fragment.class, AngelFubaoFragment2.class, AngelFubao5Fragment.class,
                AngelFubaoFragment2.class, AngelFubao3Fragment.class, AngelLoveFragment1.class, AngelLove2Fragment.class};
        for (int i = 0; i < taps.length; i++) {
            if (taps[i] == back) {
                angel.onBackPressed();
                Phone.idle(1000);
            } else {
                tap(angel, taps[i]);
            }
            List<android.app.Fragment> fragments = ((BaseFragentActivity) angel).fragments;
            assertEquals(screens[i], fragments.get(fragments.size() - 1).getClass());
            texts = Phone.texts(angel);
            if (screens[i] == AngelValueFragment1.class) {
                // back on 领取明细: each account referred shows once
                assertEquals(texts.toString(), 1, java.util.Collections.frequency(texts, "13800000041"));
            } else {
                assertTrue(screens[i] + " " + texts, texts.indexOf(newest) >= 0 && texts.indexOf(newest) < texts.indexOf(next));
                assertFalse(texts.contains("收到13800000000赠送 8币"));
                assertFalse(screens[i] + " shows sample rows", texts.contains("2017-6-1"));
            }
        }
    }
}
