package com.bradavan.Appeal.wallet;

import android.app.Activity;
import android.app.Dialog;
import android.widget.GridView;

import com.bradavan.Appeal.Phone;
import com.bradavan.Appeal.R;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

import backend.BackendServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class TianyanTest {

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
    public void tianyanShowsItsPackagesAndPayingForOneStaysUnpaid() throws Exception {
        Phone phone = new Phone();
        Wallet.myTab(phone).findViewById(R.id.ll_tianyan).performClick();
        Activity tianyan = phone.launch(Phone.next(2000));
        assertTrue(Phone.texts(tianyan).containsAll(Arrays.asList("1月", "¥ 30.00", "3月", "¥ 80.00", "1年", "¥ 298.00",
                "天眼一个月：查看谁看过你的名片与店铺")));

        GridView packages = tianyan.findViewById(R.id.gv_tianyang);
        packages.performItemClick(packages.getChildAt(1), 1, 1);
        Phone.idle(300);
        assertTrue(Phone.texts(tianyan).contains("天眼三个月：查看谁看过你的名片与店铺"));

        tianyan.findViewById(R.id.iv_to_pay).performClick();
        Phone.idle(300);
        Dialog pay = ShadowDialog.getLatestDialog();
        assertTrue(Wallet.dialogShows("¥ 80.00"));
        pay.findViewById(R.id.tv_pay).performClick();
        assertEquals("请先选择支付方式", ShadowToast.getTextOfLatestToast());

        pay.findViewById(R.id.fl_alipay).performClick();
        pay.findViewById(R.id.tv_pay).performClick();
        Phone.idle(1000);
        assertEquals("支付失败", ShadowToast.getTextOfLatestToast());
        assertFalse(tianyan.isFinishing());
        pay.findViewById(R.id.fl_weixin_pay).performClick();
        pay.findViewById(R.id.tv_pay).performClick();
        Phone.idle(1000);
        assertNull(Phone.next(300));
        assertFalse(Phone.ask("userService.index", "{\"userId\":\"70\"}").getAsJsonObject("data").get("isEyeUser").getAsBoolean());
    }
}
