package com.bradavan.Appeal.level;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import com.bradavan.Appeal.Phone;
import com.bradavan.Appeal.R;
import com.bradavan.Appeal.ui.activity.PersonalAuthActivity;
import com.bradavan.Appeal.ui.activity.VIPActivity;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

import static com.bradavan.Appeal.level.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** 合伙人 from the My tab: grade and team, the generations and a member's detail, the referee, the market application. */
@RunWith(RobolectricTestRunner.class)
public class PartnerTest {

    @BeforeClass
    public static void startBackend() {
        start();
    }

    @AfterClass
    public static void stopBackend() {
        server.stop();
    }

    @Test
    public void showsGradeTeamBothGenerationsAMembersDetailAndTheReferee() throws Exception {
        Activity partner = open(new Phone(), "13800000050", R.id.ll_partner);
        assertTrue(Phone.texts(partner).containsAll(Arrays.asList("推广师", "3人")));

        tap(partner, R.id.ll_grade_1);
        assertTrue(Phone.texts(partner).containsAll(Arrays.asList("赵丽", "138****0051", "小周", "138****0052")));
        ListView rows = ((PullToRefreshListView) topFragment(partner).getView().findViewById(R.id.ptrRv_nextones)).getRefreshableView();
        int first = rows.getHeaderViewsCount() - rows.getFirstVisiblePosition();
        tap(rows.getChildAt(first).findViewById(R.id.tv_detail));
        assertTrue(Phone.texts(partner).containsAll(Arrays.asList("赵丽", "女", "浙江宁波", "普通会员", "2026-10-12 14:20:00")));
        back(partner);
        back(partner);

        tap(partner, R.id.ll_grade_2);
        assertTrue(Phone.texts(partner).contains("孙强"));
        assertFalse(Phone.texts(partner).contains("小周"));
        back(partner);

        tap(partner, R.id.ll_band_recommender);
        assertTrue(Phone.texts(partner).containsAll(Arrays.asList("13800000000", "演示用户")));
        assertFalse(Phone.texts(partner).contains("保存"));
    }

    @Test
    public void savesARefereeByMobileAndTheRefereesTeamGrows() throws Exception {
        Activity partner = open(new Phone(), "13800000054", R.id.ll_partner);
        assertTrue(Phone.texts(partner).containsAll(Arrays.asList("普通会员", "0人")));
        tap(partner, R.id.ll_band_recommender);
        EditText phone = (EditText) topFragment(partner).getView().findViewById(R.id.tv_myrefree_phone);
        EditText name = (EditText) topFragment(partner).getView().findViewById(R.id.tv_myrefree_naem);

        phone.setText("13899999999");
        Phone.idle(1000);
        assertEquals("该手机号未注册", ShadowToast.getTextOfLatestToast());
        phone.setText("13800000055");
        Phone.idle(1000);
        assertEquals("钱多多", name.getText().toString());
        tap(partner, R.id.tv_seve);
        assertEquals("保存成功", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());

        assertTrue(Phone.ask("memberRelationService.getReference", "{\"userId\":54}").toString().contains("13800000055"));
        assertEquals("1", Phone.ask("memberRelationService.getTeamSize", "{\"userId\":55}").get("data").toString());
        assertFalse(Phone.ask("memberRelationService.saveRecommender", "{\"userId\":54,\"mobile\":13800000050}").get("isSuccess").getAsBoolean());
        assertFalse(Phone.ask("memberRelationService.saveRecommender", "{\"userId\":50,\"mobile\":13800000053}").get("isSuccess").getAsBoolean());
    }

    @Test
    public void theMarketApplicationAsksForVerificationThenForThePromoterLevelThenApplies() throws Exception {
        String[][] cases = {{"13800000056", PersonalAuthActivity.class.getName()}, {"13800000054", VIPActivity.class.getName()}};
        for (String[] c : cases) {
            Activity partner = open(new Phone(), c[0], R.id.ll_partner);
            tap(partner, R.id.tv_market);
            tap(partner, R.id.tv_req);
            tap(dialogButton());
            assertEquals(c[1], Phone.next(1000).getComponent().getClassName());
        }
        Activity partner = open(new Phone(), "13800000055", R.id.ll_partner);
        tap(partner, R.id.tv_market);
        tap(partner, R.id.tv_req);
        assertTrue(Phone.texts(partner).contains("多多"));
        assertTrue(Phone.await(() -> "发出申请成功".equals(((cn.pedant.SweetAlert.SweetAlertDialog) ShadowDialog.getLatestDialog()).getTitleText())));
    }

    private static View dialogButton() {
        return ShadowDialog.getLatestDialog().findViewById(cn.pedant.SweetAlert.R.id.confirm_button);
    }
}
