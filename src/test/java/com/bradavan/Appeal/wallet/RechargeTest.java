package com.bradavan.Appeal.wallet;

import android.app.Activity;
import android.widget.EditText;
import android.widget.GridView;

import com.alipay.sdk.app.PayTask;
import com.bradavan.Appeal.Phone;
import com.bradavan.Appeal.R;
import com.google.gson.JsonArray;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

import backend.BackendServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class RechargeTest {

    private static BackendServer server;

    @BeforeClass
    public static void startBackend() {
        server = Wallet.start();
    }

    @AfterClass
    public static void stopBackend() {
        server.stop();
    }

    /** My tab → 充值 → 现金充值: types the amount and pay password and taps 下一步. */
    private static Activity payStep(Phone phone, String amount, String payPassword) throws Exception {
        GridView grid = Wallet.myTab(phone).findViewById(R.id.gv_my1);
        grid.performItemClick(grid.getChildAt(2), 2, 2);
        Activity recharge = phone.launch(Phone.next(2000));
        assertTrue(Phone.texts(recharge).containsAll(Arrays.asList("王小钱", "¥ 35.5")));
        recharge.findViewById(R.id.fl_cash).performClick();
        Phone.idle(300);
        ((EditText) recharge.findViewById(R.id.edt_price)).setText(amount);
        ((EditText) recharge.findViewById(R.id.det_password)).setText(payPassword);
        recharge.findViewById(R.id.tv_next).performClick();
        Phone.idle(1000);
        return recharge;
    }

    private static JsonArray rechargeRecords() throws Exception {
        return Phone.ask("adFeeService.getAdFee", "{\"userId\":\"70\",\"pageIndex\":\"1\",\"pageSize\":\"20\",\"type\":\"1\"}")
                .getAsJsonObject("data").getAsJsonArray("adFeeList");
    }

    @Test
    public void rechargeByAlipayStaysUnpaidUnlessPaidAndByWeChatPayFindsNoWeChat() throws Exception {
        Phone phone = new Phone();
        Activity recharge = payStep(phone, "25", "666666");
        assertTrue(Phone.texts(recharge).containsAll(Arrays.asList("支付宝", "微信支付", "¥ 25", "立即支付")));

        recharge.findViewById(R.id.fl_alipay).performClick();
        recharge.findViewById(R.id.tv_pay).performClick();
        Phone.idle(1000);
        assertEquals("支付失败", ShadowToast.getTextOfLatestToast());
        assertTrue(Phone.texts(recharge).contains("立即支付"));
        assertEquals("支付宝充值 ¥25.00（未支付）", rechargeRecords().get(0).getAsJsonObject().get("remark").getAsString());

        recharge.findViewById(R.id.fl_weixin_pay).performClick();
        recharge.findViewById(R.id.tv_pay).performClick();
        Phone.idle(1000);
        assertNull(Phone.next(300));
        assertEquals("微信充值 ¥25.00（未支付）", rechargeRecords().get(0).getAsJsonObject().get("remark").getAsString());

        PayTask.setPaidForTest(true);
        try {
            recharge.findViewById(R.id.fl_alipay).performClick();
            recharge.findViewById(R.id.tv_pay).performClick();
            Phone.idle(1000);
            assertEquals("支付成功", ShadowToast.getTextOfLatestToast());
            assertTrue(Phone.texts(recharge).contains("支付结果"));
        } finally {
            PayTask.setPaidForTest(false);
        }
    }

    @Test
    public void anEmptyAmountAWrongPayPasswordAndAZeroAmountAreRefused() throws Exception {
        Phone phone = new Phone();
        Activity recharge = payStep(phone, "", "666666");
        assertEquals("数额不能为空", ShadowToast.getTextOfLatestToast());

        ((EditText) recharge.findViewById(R.id.edt_price)).setText("10");
        ((EditText) recharge.findViewById(R.id.det_password)).setText("111111");
        recharge.findViewById(R.id.tv_next).performClick();
        Phone.idle(1000);
        assertEquals("支付密码错误", Wallet.prompt());

        ((EditText) recharge.findViewById(R.id.edt_price)).setText("0");
        ((EditText) recharge.findViewById(R.id.det_password)).setText("666666");
        recharge.findViewById(R.id.tv_next).performClick();
        Phone.idle(1000);
        recharge.findViewById(R.id.fl_alipay).performClick();
        recharge.findViewById(R.id.tv_pay).performClick();
        Phone.idle(1000);
        assertEquals("充值金额有误", Wallet.prompt());
        assertEquals(1, rechargeRecords().size());
    }
}
