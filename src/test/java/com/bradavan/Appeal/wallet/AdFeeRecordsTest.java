package com.bradavan.Appeal.wallet;

import android.app.Activity;
import android.widget.GridView;

import com.bradavan.Appeal.Phone;
import com.bradavan.Appeal.R;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

import backend.BackendServer;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class AdFeeRecordsTest {

    private static BackendServer server;

    @BeforeClass
    public static void startBackend() {
        server = Wallet.start();
    }

    @AfterClass
    public static void stopBackend() {
        server.stop();
    }

    @Test
    public void theAdFeePageShowsTheBalanceTodaysSpendingTheRechargesAndTheRecords() throws Exception {
        Phone phone = new Phone();
        GridView grid = Wallet.myTab(phone).findViewById(R.id.gv_my1);
        grid.performItemClick(grid.getChildAt(1), 1, 1);
        Activity page = phone.launch(Phone.next(2000));
        // nothing spent today: the code's empty view
        assertTrue(Phone.texts(page).containsAll(Arrays.asList("提现", "¥ 35.5", "消费记录", "充值记录", "暂无数据")));

        page.findViewById(R.id.fl_right_recode).performClick();
        Phone.idle(1000);
        assertTrue(Phone.texts(page).containsAll(Arrays.asList("支付宝充值 ¥20.00", "2026-12-01 10:00:00")));
        assertFalse(Phone.texts(page).contains("暂无数据"));

        page.findViewById(R.id.ll_recode).performClick();
        Phone.idle(1000);
        assertTrue(Phone.texts(page).containsAll(Arrays.asList("广告费记录", "推广展示消费 ¥4.50")));
        assertFalse(Phone.texts(page).contains("支付宝充值 ¥20.00"));
    }
}
