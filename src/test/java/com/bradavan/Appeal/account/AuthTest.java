package com.bradavan.Appeal.account;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.bradavan.Appeal.Phone;
import com.bradavan.Appeal.R;
import com.bradavan.Appeal.ui.activity.EnterpriseAuthActivity;
import com.bradavan.Appeal.ui.activity.PersonalAuthActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import backend.BackendServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AuthTest {

    private static final String SENT = "上传资料成功，请耐心等待审核接口";
    private static BackendServer server;

    @BeforeClass
    public static void startBackend() throws Exception {
        server = Phone.startBackend();
    }

    @AfterClass
    public static void stopBackend() {
        server.stop();
    }

    /** 个人真实性认证 from the card tab: an incomplete form is refused; with the ID photos it is sent, then the My tab shows the real name. */
    @Test
    public void aPersonSendsTheRealNameWithIdPhotosAndTheMyTabShowsIt() throws Exception {
        Phone phone = new Phone();
        assertTrue(phone.signIn("13800000000", "123456"));
        Activity auth = open(phone, R.id.ll_personal_auth, PersonalAuthActivity.class);
        auth.findViewById(R.id.tv_submit).performClick();
        assertEquals("请完善当前信息", ShadowToast.getTextOfLatestToast());
        type(auth, R.id.tv_surname, "周");
        type(auth, R.id.tv_realName, "明");
        type(auth, R.id.tv_idCardNo, "330102198801011234");
        photos(auth, R.id.iv_idCardImg, R.id.iv_idCardBackImg, R.id.iv_handlerIdCardImg);
        auth.findViewById(R.id.tv_submit).performClick();
        assertTrue(Phone.await(() -> Backend.dialogTexts().contains(SENT)));
        String card = Phone.ask("userService.getById", "{\"userId\":1}").toString();
        assertTrue(card, card.contains("\"status\":1") && card.contains("\"idCardHandPic\":\"" + server.baseUrl() + "files/"));
        Activity cardTab = phone.tab(1);
        assertTrue(Phone.await(() -> Phone.texts(cardTab).contains("审核中")));

        Activity main = phone.tab(3);
        assertTrue(Phone.await(() -> Phone.texts(main).contains("周明")));
    }

    /** 企业真实性认证 from the card tab: legal person, company, licence number and the photos. */
    @Test
    public void anEnterpriseSendsItsAuthenticityWithPhotos() throws Exception {
        Phone phone = new Phone();
        assertTrue(phone.signIn("13900000002", "123456"));
        Activity auth = open(phone, R.id.ll_personal_auth, PersonalAuthActivity.class);
        assertEquals("演示企业", ((EditText) auth.findViewById(R.id.tv_realName)).getText().toString());
        type(auth, R.id.tv_idCardNo, "91330100MA0000001X");
        photos(auth, R.id.iv_idCardImg, R.id.iv_idCardBackImg, R.id.iv_handlerIdCardImg);
        auth.findViewById(R.id.tv_submit).performClick();
        assertTrue(Phone.await(() -> Backend.dialogTexts().contains(SENT)));
        String card = Phone.ask("enterpriseService.getById", "{\"userId\":2}").toString();
        assertTrue(card, card.contains("\"status\":1") && card.contains("\"licenseNo\":\"91330100MA0000001X\"")
                && card.contains("\"licenseImg\":\"" + server.baseUrl() + "files/"));
    }

    /** 特殊行业资质 (EnterpriseAuthActivity) for a verified person and a verified enterprise, with the work card and special licence photos. */
    @Test
    public void verifiedAccountsSendTheirSpecialIndustryQualification() throws Exception {
        Phone phone = new Phone();
        String[][] cases = {{"13600000003", "userService.getById", "3", "specialCardImgArray"},
                {"13600000004", "enterpriseService.getById", "4", "specialAuthImgArray"}};
        for (String[] c : cases) {
            assertTrue(phone.signIn(c[0], "123456"));
            Activity auth = open(phone, R.id.ll_enterprise_auth, EnterpriseAuthActivity.class);
            type(auth, R.id.tv_realName, "资质" + c[2]);
            type(auth, R.id.tv_idCardNo, "QS-" + c[2]);
            photos(auth, R.id.iv_idCardImg, R.id.tv_add_img);
            auth.findViewById(R.id.tv_submit).performClick();
            assertTrue(Phone.await(() -> Backend.dialogTexts().contains(SENT)));
            String card = Phone.ask(c[1], "{\"userId\":" + c[2] + "}").toString();
            assertTrue(card, card.contains("\"specialAuthStatus\":1") && card.contains("\"certificate\":\"QS-" + c[2] + "\"")
                    && card.contains("\"" + c[3] + "\":[\"" + server.baseUrl() + "files/"));
        }
        assertTrue(Phone.ask("userService.getById", "{\"userId\":3}").toString().contains("\"surName\":\"孙\",\"realName\":\"丽\""));
    }

    private static Activity open(Phone phone, int link, Class<?> screen) throws Exception {
        Activity main = phone.tab(1);
        Phone.idle(1000);
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        main.findViewById(link).performClick();
        Intent next = Phone.next(1000);
        assertEquals(screen.getName(), next.getComponent().getClassName());
        return phone.launch(next);
    }

    private static void type(Activity screen, int field, String text) {
        ((EditText) screen.findViewById(field)).setText(text);
    }

    /** Each photo slot: tap it, choose 拍摄照片, the camera answers; the photo is uploaded. */
    private static void photos(Activity screen, int... slots) throws Exception {
        for (int slot : slots) {
            screen.findViewById(slot).performClick();
            shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
            Phone.takePhoto(screen);
        }
    }
}
