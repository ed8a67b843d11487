package com.bradavan.Appeal.account;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.bradavan.Appeal.Phone;
import com.bradavan.Appeal.R;
import com.bradavan.Appeal.ui.activity.RegisterActivity;
import com.bradavan.Development.util.SharedUtils;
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
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class RegisterTest {

    private static BackendServer server;

    @BeforeClass
    public static void startBackend() throws Exception {
        server = Phone.startBackend();
    }

    @AfterClass
    public static void stopBackend() {
        server.stop();
    }

    /** 注册 on the My tab: mobile, image code, SMS code, password, recommender; then the new account signs in. */
    @Test
    public void aPersonalAccountRegistersWithItsSmsCodeAndSignsIn() throws Exception {
        Phone phone = new Phone();
        UserUtils.BackLogin();
        Activity main = phone.tab(3);
        main.findViewById(R.id.tv_registered).performClick();
        Intent next = Phone.next(1000);
        assertEquals(RegisterActivity.class.getName(), next.getComponent().getClassName());

        Activity register = phone.launch(next);
        fill(register, "13700000001", "abc123");
        ((EditText) register.findViewById(R.id.edt_recommender)).setText("13800000000");
        register.findViewById(R.id.tv_register_u).performClick();
        assertTrue(Phone.await(register::isFinishing));
        assertEquals("注册成功！", ShadowToast.getTextOfLatestToast());
        assertTrue(phone.signIn("13700000001", "abc123"));
        assertTrue(Phone.ask("userService.getById", "{\"userId\":" + UserUtils.getUserBean().getId() + "}").toString()
                .contains("\"referee\":\"13800000000\""));
    }

    /** 企业注册 with the checks: an empty form, a wrong SMS code, an already registered mobile; the agreement page. */
    @Test
    public void anEnterpriseRegistersAfterTheChecksAndTheAgreementShows() throws Exception {
        Phone phone = new Phone();
        UserUtils.BackLogin();
        Activity register = phone.launch(new Intent(RuntimeEnvironment.getApplication(), RegisterActivity.class));
        register.findViewById(R.id.tv_register_e).performClick();
        assertEquals("请完善注册信息", ShadowToast.getTextOfLatestToast());

        fill(register, "13900000002", "abc123");
        register.findViewById(R.id.tv_register_e).performClick();
        Phone.idle(500);
        assertTrue(Backend.dialogTexts().contains("该手机号已注册"));

        fill(register, "13700000002", "abc123");
        ((EditText) register.findViewById(R.id.edt_smscode)).setText("000000x");
        register.findViewById(R.id.tv_register_e).performClick();
        Phone.idle(500);
        assertTrue(Backend.dialogTexts().contains("短信验证码错误"));
        assertEquals("", SharedUtils.getString("usersp", "usersp_smscode"));
        ((EditText) register.findViewById(R.id.edt_smscode)).setText(server.smsCode("13700000002"));
        register.findViewById(R.id.tv_register_e).performClick();
        assertTrue(Phone.await(register::isFinishing));
        assertTrue(phone.signIn("13700000002", "abc123"));
        assertTrue(Phone.ask("enterpriseService.getById", "{\"userId\":" + UserUtils.getUserBean().getId() + "}").toString()
                .contains("\"mobile\":\"13700000002\""));

        register = phone.launch(new Intent(RuntimeEnvironment.getApplication(), RegisterActivity.class));
        register.findViewById(R.id.tv_agreement).performClick();
        Phone.idle(300);
        assertTrue(Phone.texts(register).contains("用户服务协议"));
    }

    /** Types the mobile, asks for the SMS code (answering the image code), types it and the password. */
    private static void fill(Activity register, String mobile, String password) throws Exception {
        ((EditText) register.findViewById(R.id.edt_phone)).setText(mobile);
        register.findViewById(R.id.tv_smscode).performClick();
        Backend.answerImageCode(server, mobile);
        ((EditText) register.findViewById(R.id.edt_smscode)).setText(server.smsCode(mobile));
        ((EditText) register.findViewById(R.id.edt_password)).setText(password);
    }
}
