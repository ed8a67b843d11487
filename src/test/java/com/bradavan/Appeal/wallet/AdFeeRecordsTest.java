package com.bradavan.Appeal.wallet;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.widget.EditText;
import android.widget.GridView;

import com.bradavan.Appeal.Phone;
import com.bradavan.Appeal.R;

import cn.pedant.SweetAlert.SweetAlertDialog;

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

    @Test
    public void backOnTheEmptySpendingTabTheRechargeRowsAreGone() throws Exception {
        Phone phone = new Phone();
        GridView grid = Wallet.myTab(phone).findViewById(R.id.gv_my1);
        grid.performItemClick(grid.getChildAt(1), 1, 1);
        Activity page = phone.launch(Phone.next(2000));
        page.findViewById(R.id.fl_right_recode).performClick();
        Phone.idle(1000);
        page.findViewById(R.id.fl_left_recode).performClick();
        Phone.idle(1000);
        assertTrue(Phone.texts(page).contains("暂无数据"));
        assertFalse(Phone.texts(page).contains("支付宝充值 ¥20.00"));
    }

    @Test
    public void withdrawingWithNoBoundCardStillOpensTheWithdrawalPage() throws Exception {
        Phone phone = new Phone();
        phone.signIn("13800000000", "123456");
        Activity main = phone.tab(3);
        Phone.idle(1000);
        main.findViewById(R.id.LL_Cash_withdrawal).performClick();
        Phone.idle(500);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Activity page = phone.launch(Phone.next(1000));
        Phone.idle(1000);
        // the demo account has bound no card
        assertTrue(Phone.texts(page).containsAll(Arrays.asList("提现金额", "广告费余额0.0", "提交")));
    }

    @Test
    public void withdrawingFromTheMyTabShowsTheCardAndRecordsAndTakesTheAmountFromTheAdFee() throws Exception {
        Phone.ask("bankBindService.bindBankCard", "{\"userId\":\"70\",\"userType\":\"0\",\"bankId\":\"1\",\"cardNo\":\"6222020200001234\",\"dot\":\"天河支行\"}");
        Phone phone = new Phone();
        Wallet.myTab(phone).findViewById(R.id.LL_Cash_withdrawal).performClick();
        Phone.idle(500);
        assertTrue(Wallet.dialogShows("您可以提现您的广告余额"));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Activity page = phone.launch(Phone.next(1000));
        assertTrue(Phone.await(() -> Phone.texts(page).containsAll(Arrays.asList("王小钱(1234)", "广告费余额35.5"))));

        page.findViewById(R.id.ll_ad_fee).performClick();
        Phone.idle(1000);
        // 广告费记录 lists no coin entries (the first commit gives it no records to load)
        assertTrue(Phone.texts(page).contains("广告费记录"));
        assertFalse(Phone.texts(page).contains("收到13800000000赠送 10币"));
        page.onBackPressed();
        Phone.idle(500);

        ((EditText) page.findViewById(R.id.edt_cash)).setText("20");
        ((EditText) page.findViewById(R.id.edt_password)).setText("123123");
        page.findViewById(R.id.tv_submit).performClick();
        assertTrue(Phone.await(() -> ShadowDialog.getLatestDialog() instanceof SweetAlertDialog && "支付密码错误".equals(Wallet.prompt())));
        ((EditText) page.findViewById(R.id.edt_password)).setText("666666");
        page.findViewById(R.id.tv_submit).performClick();
        assertTrue(Phone.await(page::isFinishing));
        assertEquals("提现成功", ShadowToast.getTextOfLatestToast());
        assertEquals(15.5, Phone.ask("userService.getById", "{\"userId\":\"70\"}").getAsJsonObject("data").get("adFee").getAsDouble(), 0.001);
    }
}
