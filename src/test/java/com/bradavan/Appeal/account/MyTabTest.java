package com.bradavan.Appeal.account;

import android.app.Activity;
import android.content.Intent;
import android.widget.GridView;

import com.bradavan.Appeal.Phone;
import com.bradavan.Appeal.R;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import backend.BackendServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class MyTabTest {

    private static BackendServer server;

    @BeforeClass
    public static void startBackend() throws Exception {
        server = Phone.startBackend();
    }

    @AfterClass
    public static void stopBackend() {
        server.stop();
    }

    /** Each header link and grid entry of the My tab starts its screen (the screens are the other jobs' starts). */
    @Test
    public void everyHeaderLinkAndGridEntryStartsItsScreen() throws Exception {
        Phone phone = new Phone();
        assertTrue(phone.signIn("13800000000", "123456"));
        Activity main = myTab(phone);
        // the row that opens 账户管理 is labelled so, and no other label on the tab says it
        assertEquals(Collections.singletonList("账户管理"), Phone.texts(main.findViewById(R.id.fl_manage)));
        assertEquals(1, Collections.frequency(Phone.texts(main), "账户管理"));
        List<Runnable> taps = new ArrayList<>();
        for (int id : new int[]{R.id.fl_manage, R.id.iv_mes, R.id.ll_partner, R.id.ll_tianyan, R.id.ll_pending_evaluation,
                R.id.ll_bad_orderList, R.id.ll_illegal, R.id.ll_zhaobi, R.id.Ll_my_order, R.id.ll_angel_bean,
                R.id.tv_level_name, R.id.ll_purchase_order, R.id.ll_appointment_order}) {
            taps.add(main.findViewById(id)::performClick);
        }
        for (int grid : new int[]{R.id.gv_my1, R.id.gv_my2, R.id.gv_my5, R.id.gv_my6}) {
            GridView gridView = main.findViewById(grid);
            for (int i = 0; i < gridView.getAdapter().getCount(); i++) {
                int position = i;
                taps.add(() -> gridView.performItemClick(gridView.getChildAt(position), position, position));
            }
        }
        List<String> started = new ArrayList<>();
        for (Runnable tap : taps) {
            tap.run();
            Intent next = Phone.next(1000);
            started.add(next == null ? "-" : next.getComponent().getShortClassName().replace(".ui.activity.", ""));
        }
        assertEquals(Arrays.asList("UserManageActivity", "SettingActivity", "PartnerActivity", "TianyanActivity",
                "PendingEvaluationActivity", "HandleBadOrderActivity", "IllegalActivity", "ZhaobiActivity", "MyOrderActivity",
                "AngelBeanActivity", "VIPActivity", "PurchaseOrderActivity", "WalletActivity",
                "ZhaobiActivity", "CashWithdrawalNewActivity", "RechargeActivity",
                "PhoneRecodeActivity", "PendingEvaluationActivity", "HandleBadOrderActivity", "IllegalActivity",
                "ShopManageActivity", "ProductManageActivity", "PartnerActivity", "MyCollectionActivity", "ShareActivity"), started);
    }

    /** An enterprise signs in: the header shows its account, mobile and balances; the online toggle switches. */
    @Test
    public void theHeaderShowsTheEnterpriseProfileAndTheOnlineToggleSwitches() throws Exception {
        Phone phone = new Phone();
        assertTrue(phone.signIn("13900000002", "123456"));
        Activity main = myTab(phone);
        assertTrue(Phone.await(() -> Phone.texts(main).contains("¥ 35.5")));
        List<String> texts = Phone.texts(main);
        assertTrue(texts.containsAll(Arrays.asList("13900000002", "120.0", "普通会员", "0条")));
        assertTrue(Collections.frequency(texts, "13900000002") >= 2);

        main.findViewById(R.id.ll_show_line).performClick();
        Backend.tap("休 息");
        assertTrue(Phone.texts(main).contains("休息中"));
        main.findViewById(R.id.ll_show_line).performClick();
        Backend.tap("营 业");
        assertTrue(Phone.texts(main).contains("营业中"));
    }

    private static Activity myTab(Phone phone) throws Exception {
        Activity main = phone.tab(3);
        Phone.idle(500);
        return main;
    }
}
