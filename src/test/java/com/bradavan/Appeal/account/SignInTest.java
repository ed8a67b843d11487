package com.bradavan.Appeal.account;

import android.app.Activity;
import android.content.Intent;
import android.widget.CheckBox;
import android.widget.EditText;

import com.bradavan.Appeal.Phone;
import com.bradavan.Appeal.R;
import com.bradavan.Appeal.c.QqSdkHelper;
import com.bradavan.Appeal.ui.activity.LoginActivity;
import com.bradavan.Appeal.ui.activity.SettingActivity;
import com.bradavan.Development.util.UserUtils;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import backend.BackendServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class SignInTest {

    private static BackendServer server;

    @BeforeClass
    public static void startBackend() throws Exception {
        server = Phone.startBackend();
    }

    @AfterClass
    public static void stopBackend() {
        server.stop();
    }

    /** The My tab's 登录 link, the login form (remember-me), the profile header, then logout from settings. */
    @Test
    public void signInFromTheMyTabThenOutFromSettingsAndTheFormIsRemembered() throws Exception {
        Phone phone = new Phone();
        UserUtils.BackLogin();
        Activity main = phone.tab(3);
        main.findViewById(R.id.tv_NO_name_icon).performClick();
        Intent next = Phone.next(1000);
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());

        Activity login = phone.launch(next);
        login.findViewById(R.id.tv_login).performClick();
        assertEquals("请输入手机号和密码", ShadowToast.getTextOfLatestToast());
        ((CheckBox) login.findViewById(R.id.ckb_register)).setChecked(true);
        ((EditText) login.findViewById(R.id.edt_phone)).setText("13800000000");
        ((EditText) login.findViewById(R.id.edt_password)).setText("123456");
        login.findViewById(R.id.tv_login).performClick();
        assertTrue(Phone.await(login::isFinishing));
        assertEquals("登录成功", ShadowToast.getTextOfLatestToast());

        main = phone.tab(3);
        Activity shown = main;
        assertTrue(Phone.await(() -> Phone.texts(shown).contains("13800000000")));
        assertFalse(Phone.texts(main).contains("null"));

        main.findViewById(R.id.iv_mes).performClick();
        next = Phone.next(1000);
        assertEquals(SettingActivity.class.getName(), next.getComponent().getClassName());
        Activity settings = phone.launch(next);
        settings.findViewById(R.id.tv_submit).performClick();
        assertNull(UserUtils.getUserBean());
        next = Phone.next(1000);
        login = phone.launch(next);
        assertEquals("13800000000", ((EditText) login.findViewById(R.id.edt_phone)).getText().toString());
        assertEquals("123456", ((EditText) login.findViewById(R.id.edt_password)).getText().toString());
    }

    @Test
    public void aWrongPasswordIsRefusedAndQqLoginFetchesTheProfileThroughTheStandIn() throws Exception {
        Phone phone = new Phone();
        UserUtils.BackLogin();
        assertFalse(phone.signIn("13800000000", "654321"));
        assertTrue(Backend.dialogTexts().contains("手机号或密码错误"));

        Activity login = phone.launch(new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class));
        System.setProperty("appeal.stub.qq", "qq-openid-1|QQ用户|http://qq.example/qq.png");
        try {
            login.findViewById(R.id.ll_QQ).performClick();
            Phone.idle(200);
            assertTrue(QqSdkHelper.getSdk().isSessionValid());
            assertTrue(Phone.await(() -> ShadowLog.getLogs().stream().anyMatch(l -> l.msg.contains("\"nickname\":\"QQ用户\""))));
        } finally {
            System.clearProperty("appeal.stub.qq");
        }
    }
}
