package com.bradavan.Appeal.wallet;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.FragmentTabHost;

import com.bradavan.Appeal.Phone;
import com.bradavan.Appeal.R;
import com.bradavan.Appeal.ui.activity.OrderDetailsActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

import backend.BackendServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class MyOrdersTest {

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
    public void myOrdersTabsRowsTheirDetailsAndThePaymentStep() throws Exception {
        Phone phone = new Phone();
        Wallet.myTab(phone).findViewById(R.id.Ll_my_order).performClick();
        Activity orders = phone.launch(Phone.next(2000));
        FragmentTabHost tabs = orders.findViewById(R.id.fth_my_order);
        assertEquals("主页", tabs.getCurrentTabTag());
        tabs.setCurrentTab(1);
        Phone.idle(300);
        assertEquals("分类", tabs.getCurrentTabTag());
        assertTrue(Phone.texts(orders).containsAll(Arrays.asList("我的订单", "已支付", "未支付")));

        orders.findViewById(R.id.tv_myorder_unplay).performClick();
        Intent details = Phone.next(1000);
        assertEquals(OrderDetailsActivity.class.getName(), details.getComponent().getClassName());
        orders.findViewById(R.id.tv_myorder_play).performClick();
        Intent play = Phone.next(1000);
        assertTrue(Phone.texts(phone.launch(details)).contains("订单详情"));

        Activity pay = phone.launch(play);
        assertTrue(Phone.texts(pay).containsAll(Arrays.asList("支付宝", "微信支付", "立即支付")));
        pay.findViewById(R.id.tv_pay).performClick();
        Phone.idle(300);
        assertEquals("请选择支付方式", ShadowToast.getTextOfLatestToast());
        // the row hands the pay step no amount and no pay password: the backend refuses
        pay.findViewById(R.id.fl_alipay).performClick();
        pay.findViewById(R.id.tv_pay).performClick();
        Phone.idle(1000);
        assertEquals("支付密码错误", Wallet.prompt());
    }
}
