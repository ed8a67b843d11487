package com.bradavan.Appeal.wallet;

import android.app.Activity;
import android.widget.EditText;
import android.widget.Spinner;

import com.bradavan.Appeal.Phone;
import com.bradavan.Appeal.R;
import com.google.gson.JsonObject;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

import backend.BackendServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class BankCardTest {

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
    public void bindABankCardFromAccountManagementThenItsPageShowsIt() throws Exception {
        Phone phone = new Phone();
        Wallet.myTab(phone).findViewById(R.id.fl_manage).performClick();
        Activity manage = phone.launch(Phone.next(2000));
        assertTrue(Phone.texts(manage).containsAll(Arrays.asList("银行卡", "未绑定")));

        manage.findViewById(R.id.Fl_bindCard).performClick();
        Phone.idle(1000);
        Spinner banks = manage.findViewById(R.id.spinner);
        assertEquals(4, banks.getAdapter().getCount());
        banks.setSelection(1);
        Phone.idle(200);
        manage.findViewById(R.id.tv_band).performClick();
        assertEquals("分行网点和银行卡号码均不能为空", ShadowToast.getTextOfLatestToast());

        ((EditText) manage.findViewById(R.id.edt_card_number)).setText("6222020200112233445");
        ((EditText) manage.findViewById(R.id.edt_dot)).setText("杭州西湖支行");
        manage.findViewById(R.id.tv_band).performClick();
        Phone.idle(1000);
        assertEquals("绑定成功", ShadowToast.getTextOfLatestToast());
        assertTrue(Phone.texts(manage).contains("已绑定"));
        JsonObject card = Phone.ask("bankBindService.getUserBankCard", "{\"userId\":\"70\",\"userType\":\"0\"}")
                .getAsJsonArray("data").get(0).getAsJsonObject();
        assertEquals("中国建设银行", card.get("bankName").getAsString());

        manage.findViewById(R.id.Fl_bindCard).performClick();
        Phone.idle(1000);
        assertTrue(Phone.texts(manage).containsAll(Arrays.asList("确认银行卡", "6222020200112233445", "杭州西湖支行", "王小钱")));
    }

    @Test
    public void theWalletPageOpensAndWithoutRealNameTheCardAsksForIt() throws Exception {
        Phone phone = new Phone();
        Wallet.myTab(phone).findViewById(R.id.ll_appointment_order).performClick();
        assertTrue(Phone.texts(phone.launch(Phone.next(2000))).contains("钱包"));

        phone.signIn("13800000000", "123456");
        Activity main = phone.tab(3);
        Phone.idle(1000);
        main.findViewById(R.id.fl_manage).performClick();
        Activity manage = phone.launch(Phone.next(2000));
        manage.findViewById(R.id.Fl_bindCard).performClick();
        Phone.idle(500);
        assertTrue(Wallet.dialogShows("您还没有通过个人真实性认证，通过后即可操作，是否进行个人真实性认证？"));
        assertFalse(Phone.texts(manage).contains("绑定银行卡"));
    }
}
