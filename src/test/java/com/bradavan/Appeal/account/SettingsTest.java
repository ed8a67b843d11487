package com.bradavan.Appeal.account;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.bradavan.Appeal.Phone;
import com.bradavan.Appeal.R;
import com.bradavan.Appeal.ui.activity.SettingActivity;
import com.bradavan.Appeal.ui.activity.UserManageActivity;
import com.bradavan.Development.util.SharedUtils;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

import backend.BackendServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    private static BackendServer server;

    @BeforeClass
    public static void startBackend() throws Exception {
        server = Phone.startBackend();
    }

    @AfterClass
    public static void stopBackend() {
        server.stop();
    }

    /** 设置 on the My tab: about, feedback (an empty one is refused), advice, the online icon. */
    @Test
    public void settingsShowAboutTakeFeedbackAndAdviceAndSwitchTheOnlineIcon() throws Exception {
        Phone phone = new Phone();
        assertTrue(phone.signIn("13800000000", "123456"));
        Activity settings = open(phone, R.id.iv_mes);
        String online = SharedUtils.getString("usersp", "is_on_line");
        settings.findViewById(R.id.iv_is_on_line).performClick();
        assertEquals("1".equals(online) ? "0" : "1", SharedUtils.getString("usersp", "is_on_line"));
        settings.findViewById(R.id.iv_is_on_line).performClick();
        assertEquals(online, SharedUtils.getString("usersp", "is_on_line"));

        assertEquals(Arrays.asList("意见反馈"), Phone.texts(settings.findViewById(R.id.ll_user_suggest)));
        settings.findViewById(R.id.ll_user_suggest).performClick();
        Phone.idle(300);
        settings.findViewById(R.id.tv_submit).performClick();
        assertEquals("请输入反馈信息！", ShadowToast.getTextOfLatestToast());
        ((EditText) settings.findViewById(R.id.edit_feed_back_input)).setText("搜索很好用");
        settings.findViewById(R.id.tv_submit).performClick();
        Backend.tap("确定");
        assertTrue(Phone.await(() -> Backend.dialogTexts().contains("提交反馈信息成功！")));

        settings = open(phone, R.id.iv_mes);
        assertEquals(Arrays.asList("用户建议"), Phone.texts(settings.findViewById(R.id.ll_advice)));
        settings.findViewById(R.id.ll_advice).performClick();
        Phone.idle(300);
        assertTrue(Phone.texts(settings).contains("用户建议"));
        ((EditText) settings.findViewById(R.id.edt_advice)).setText("希望增加夜间模式");
        settings.findViewById(R.id.tv_submit).performClick();
        assertTrue(Phone.await(() -> Backend.dialogTexts().contains("提交成功")));

        settings = open(phone, R.id.iv_mes);
        settings.findViewById(R.id.ll_about_us).performClick();
        Phone.idle(300);
        assertTrue(Phone.texts(settings).contains("关于我们"));
    }

    /** 用户建议 submitted, then back at once: the reply comes after the page has gone and is still shown. */
    @Test
    public void adviceSubmittedJustBeforeGoingBackIsStillAnswered() throws Exception {
        Phone phone = new Phone();
        assertTrue(phone.signIn("13800000000", "123456"));
        Activity settings = open(phone, R.id.iv_mes);
        settings.findViewById(R.id.ll_advice).performClick();
        Phone.idle(300);
        ((EditText) settings.findViewById(R.id.edt_advice)).setText("希望增加夜间模式");
        settings.findViewById(R.id.tv_submit).performClick();
        settings.onBackPressed();
        assertTrue(Phone.await(() -> Backend.dialogTexts().contains("提交成功")));
        assertTrue(Phone.texts(settings).contains("用户建议"));
    }

    /** 账户管理: nickname, head image (camera → upload → updateHeadImg) and telephone; a next read shows them. */
    @Test
    public void accountManagementChangesTheNicknameHeadImageAndTelephone() throws Exception {
        Phone phone = new Phone();
        assertTrue(phone.signIn("13800000000", "123456"));
        Activity manage = open(phone, R.id.fl_manage);
        manage.findViewById(R.id.fl_nick_name).performClick();
        Backend.type("");
        Backend.tap("确定");
        assertEquals("还未输入内容", ShadowToast.getTextOfLatestToast());
        manage.findViewById(R.id.fl_nick_name).performClick();
        Backend.type("小演");
        Backend.tap("确定");
        assertTrue(Phone.await(() -> Backend.dialogTexts().contains("修改昵称成功")));
        assertEquals("小演", ((TextView) manage.findViewById(R.id.tv_nick_name)).getText().toString());

        manage.findViewById(R.id.fl_home_phone).performClick();
        Backend.type("0571-88888888");
        Backend.tap("确定");
        assertTrue(Phone.await(() -> Backend.dialogTexts().contains("座机上传成功")));

        manage.findViewById(R.id.fl_logo).performClick();
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        Phone.takePhoto(manage);
        assertTrue(Phone.await(() -> Backend.dialogTexts().contains("更换头像成功")));

        String card = Phone.ask("userService.getById", "{\"userId\":1}").toString();
        assertTrue(card, card.contains("\"nickName\":\"小演\"") && card.contains("\"telephone\":\"0571-88888888\""));
        assertTrue(card, card.contains("\"facePic\":\"" + server.baseUrl() + "files/"));
    }

    private static Activity open(Phone phone, int link) throws Exception {
        Activity main = phone.tab(3);
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        main.findViewById(link).performClick();
        Intent next = Phone.next(1000);
        assertEquals(link == R.id.iv_mes ? SettingActivity.class.getName() : UserManageActivity.class.getName(), next.getComponent().getClassName());
        return phone.launch(next);
    }
}
