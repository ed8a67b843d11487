package com.bradavan.Appeal.level;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.webkit.WebView;

import com.bradavan.Appeal.Phone;
import com.bradavan.Appeal.R;
import com.bradavan.Appeal.ui.activity.PersonalAuthActivity;
import com.bradavan.Appeal.ui.activity.RechargeActivity;
import com.bradavan.Appeal.ui.fragment.ResidentAddressFragment1;
import com.bradavan.Appeal.ui.fragment.UserChangePwdFragment;
import com.bradavan.Appeal.ui.fragment.VipPrivilegeExplainFragment;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.Arrays;
import java.util.List;

import static com.bradavan.Appeal.level.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** VIP from the My tab: the levels and fees, the upgrade paid from the balance, the service company. */
@RunWith(RobolectricTestRunner.class)
public class VipTest {

    @BeforeClass
    public static void startBackend() {
        start();
    }

    @AfterClass
    public static void stopBackend() {
        server.stop();
    }

    /** Chooses a fee, taps submit and pays with the pay password (after the one-time fee warning at level 1). */
    private static void apply(Activity vip, int fee, boolean warning, String password) {
        RecyclerView fees = (RecyclerView) vip.findViewById(R.id.rv_item);
        tap(fees.getChildAt(fee));
        tap(vip, R.id.tv_submit);
        if (warning) {
            confirm();
        }
        payPassword(password);
    }

    @Test
    public void upgradesToPromoterPayingTheFeeFromTheBalanceAndTheMyTabShowsTheNewLevel() throws Exception {
        Phone phone = new Phone();
        assertTrue(Phone.texts(myTab(phone, "13800000000")).contains("普通会员"));
        Activity vip = open(phone, "13800000000", R.id.tv_level_name);
        assertTrue(Phone.texts(vip).containsAll(Arrays.asList("您当前是普通会员", "升级推广师", "150.00", "99", "199")));

        apply(vip, 1, true, "654321");
        assertTrue(dialogTexts().contains("申请失败：余额不足，请先充值"));
        apply(vip, 0, true, "654321");
        assertTrue(dialogTexts().contains("申请成功"));
        assertEquals(2, index(1).getAsJsonObject("userLevel").get("level").getAsInt());
        assertEquals(51, index(1).getAsJsonObject("userInfo").get("balance").getAsDouble(), 0);
        assertTrue(Phone.texts(myTab(phone, "13800000000")).contains("推广师"));

        vip = open(phone, "13800000000", R.id.tv_level_name);
        tap(vip, R.id.tv_vip);
        assertEquals(VipPrivilegeExplainFragment.class, topFragment(vip).getClass());
        WebView page = (WebView) topFragment(vip).getView().findViewById(R.id.webview);
        assertTrue(shadowOf(page).getLastLoadedUrl().endsWith("userId=1"));
    }

    @Test
    public void aPromoterAppliesForAServiceCompanyInAStreetOfItsCity() throws Exception {
        Phone phone = new Phone();
        Activity vip = open(phone, "13800000055", R.id.tv_level_name);
        assertTrue(Phone.texts(vip).containsAll(Arrays.asList("您当前是推广师", " 提   交 ", "999", "浙江省", "杭州市", "上城区", "暂无")));
        tap(vip, R.id.ll_address);
        pick(0);
        pick(0);
        pick(1);
        tap(vip, R.id.ll_street);
        pick(1);
        assertTrue(Phone.texts(vip).containsAll(Arrays.asList("西湖区", "西溪街道")));
        tap(vip, R.id.tv_submit);
        payPassword("654321");
        assertTrue(dialogTexts().contains("申请成功"));

        assertEquals(3, index(55).getAsJsonObject("userLevel").get("level").getAsInt());
        assertEquals(1, index(55).getAsJsonObject("userInfo").get("balance").getAsDouble(), 0);
        String streets = Phone.ask("userLevelService.getStreets", "{\"areaId\":\"330106\"}").toString();
        assertTrue(streets.contains("北山街道") && !streets.contains("西溪街道"));
        List<String> texts = Phone.texts(open(phone, "13800000055", R.id.tv_level_name));
        assertTrue(texts.containsAll(Arrays.asList("您当前是服务部", "如需升级市代理或以上等级，请联系客服", "西溪街道")));
    }

    @Test
    public void applyingNeedsVerificationAPayPasswordAndAnAddressAndTheRightPayPassword() throws Exception {
        Phone phone = new Phone();
        Activity vip = open(phone, "13800000056", R.id.tv_level_name);
        tap(vip, R.id.tv_submit);
        assertEquals("尚未实名认证，点击确定跳转到实名认证", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        confirm();
        assertEquals(PersonalAuthActivity.class.getName(), Phone.next(1000).getComponent().getClassName());

        Object[][] cases = {{"13800000057", UserChangePwdFragment.class}, {"13800000058", ResidentAddressFragment1.class}};
        for (Object[] c : cases) {
            vip = open(phone, (String) c[0], R.id.tv_level_name);
            tap(vip, R.id.tv_submit);
            confirm();
            assertEquals(c[1], topFragment(vip).getClass());
        }

        vip = open(phone, "13800000059", R.id.tv_level_name);
        apply(vip, 0, true, "111111");
        assertTrue(dialogTexts().contains("申请失败：支付密码错误"));
        assertEquals(500, index(59).getAsJsonObject("userInfo").get("balance").getAsDouble(), 0);
        assertFalse(index(59).getAsJsonObject("userLevel").get("level").getAsInt() > 1);
        tap(vip, R.id.ll_balance);
        assertEquals(RechargeActivity.class.getName(), Phone.next(1000).getComponent().getClassName());
    }
}
