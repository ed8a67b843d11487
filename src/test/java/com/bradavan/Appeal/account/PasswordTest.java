package com.bradavan.Appeal.account;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.bradavan.Appeal.Phone;
import com.bradavan.Appeal.R;
import com.bradavan.Appeal.ui.activity.LoginActivity;
import com.bradavan.Development.util.UserUtils;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import backend.BackendServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class PasswordTest {

    private static BackendServer server;

    @BeforeClass
    public static void startBackend() throws Exception {
        server = Phone.startBackend();
    }

    @AfterClass
    public static void stopBackend() {
        server.stop();
    }

    /** 忘记密码 on the login screen: SMS code and a new password (a mismatch is refused); then it signs in. */
    @Test
    public void aForgottenPasswordIsResetWithTheSmsCodeAndSignsIn() throws Exception {
        Phone phone = new Phone();
        UserUtils.BackLogin();
        Activity login = phone.launch(new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class));
        login.findViewById(R.id.tv_change_pwd).performClick();
        Phone.idle(300);
        assertTrue(Phone.texts(login).contains("修改登录密码"));
        login.findViewById(R.id.tv_submit).performClick();
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());

        ((EditText) login.findViewById(R.id.edt_mobile)).setText("13800000000");
        login.findViewById(R.id.tv_get_code).performClick();
        Backend.answerImageCode(server, "13800000000");
        String code = server.smsCode("13800000000");
        submit(login, code, "654321", "654320");
        assertTrue(Backend.dialogTexts().contains("两次输入的密码不一致"));
        submit(login, code, "654321", "654321");
        assertTrue(Phone.await(() -> "密码设置成功".equals(ShadowToast.getTextOfLatestToast())));

        assertFalse(phone.signIn("13800000000", "123456"));
        assertTrue(phone.signIn("13800000000", "654321"));
    }

    /** 账户管理 → 账户安全 → 支付密码 on the My tab: the SMS code goes to the signed-in mobile; the backend then holds a pay password. */
    @Test
    public void thePayPasswordIsSetFromAccountSecurity() throws Exception {
        Phone phone = new Phone();
        assertTrue(phone.signIn("13900000002", "123456"));
        assertTrue(Phone.ask("userAccountService.isSetPayPassword", "{\"userId\":2}").toString().contains("\"isSuccess\":false"));
        Activity main = phone.tab(3);
        main.findViewById(R.id.fl_manage).performClick();
        Activity manage = phone.launch(Phone.next(1000));
        manage.findViewById(R.id.fl_change_pwd).performClick();
        Phone.idle(300);
        manage.findViewById(R.id.fl_change_play).performClick();
        Phone.idle(300);
        assertTrue(Phone.texts(manage).contains("修改支付密码"));
        assertEquals("13900000002", ((EditText) manage.findViewById(R.id.edt_mobile)).getText().toString());

        manage.findViewById(R.id.tv_get_code).performClick();
        Backend.answerImageCode(server, "13900000002");
        submit(manage, server.smsCode("13900000002"), "112233", "112233");
        assertTrue(Phone.await(() -> "密码设置成功".equals(ShadowToast.getTextOfLatestToast())));
        assertTrue(Phone.ask("userAccountService.isSetPayPassword", "{\"userId\":2}").toString().contains("\"isSuccess\":true"));
    }

    private static void submit(Activity screen, String code, String password, String again) {
        ((EditText) screen.findViewById(R.id.edt_code)).setText(code);
        ((EditText) screen.findViewById(R.id.edt_psw_1)).setText(password);
        ((EditText) screen.findViewById(R.id.edt_psw_2)).setText(again);
        screen.findViewById(R.id.tv_submit).performClick();
        Phone.idle(500);
    }
}
