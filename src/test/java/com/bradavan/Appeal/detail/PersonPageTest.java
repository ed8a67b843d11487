package com.bradavan.Appeal.detail;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ExpandableListView;
import android.widget.TextView;

import com.bradavan.Appeal.Phone;
import com.bradavan.Appeal.R;
import com.bradavan.Appeal.search.SearchTest;
import com.bradavan.Appeal.ui.activity.ContactsDetailActivity;
import com.bradavan.Appeal.ui.activity.MainActivity;
import com.bradavan.Appeal.ui.activity.ReportActivity;
import com.bradavan.Appeal.ui.activity.ShowUrlImageActivity;
import com.bradavan.Development.util.BaiduUtils;
import com.handmark.pulltorefresh.library.PullToRefreshGridView;
import com.umeng.socialize.ShareAction;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import backend.BackendServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * A person's page as a search result row opens it, its keyword evaluations, and its route page.
 */
@RunWith(RobolectricTestRunner.class)
public class PersonPageTest {

    private static BackendServer server;

    @BeforeClass
    public static void startBackend() {
        server = BackendServer.start(0, "src/test/resources/detail/viewer.json");
        System.setProperty("appeal.base.url", server.baseUrl());
        System.setProperty("appeal.stub.location", SearchTest.TIANHE);
    }

    @AfterClass
    public static void stopBackend() {
        server.stop();
        System.clearProperty("appeal.stub.location");
    }

    /** Opens the person's page by the intent a search result row (EsearchRvHolder) builds. */
    private static Activity open(Phone phone, int userId) throws Exception {
        Intent row = new Intent(RuntimeEnvironment.getApplication(), ContactsDetailActivity.class);
        row.putExtra("loginId", 11);
        row.putExtra("userId", userId);
        row.putExtra("type", "商家");
        Activity page = phone.launch(row);
        Phone.await(() -> Phone.texts(page).contains("查看名片") && page.findViewById(R.id.ll_all_context).isShown()
                || page.findViewById(R.id.iv_default_page).isShown());
        return page;
    }

    /** Taps a view; ButterKnife's click handlers take one tap until the main thread runs again. */
    static void tap(View view) {
        view.performClick();
        Phone.idle(200);
    }

    /** The full-screen viewer shows the images, and the user goes back (which lets it open again). */
    static void showImages(Intent viewer) {
        ActivityController<ShowUrlImageActivity> viewerPage = Robolectric.buildActivity(ShowUrlImageActivity.class, viewer).setup();
        ViewPager pages = viewerPage.get().findViewById(R.id.iv_content);
        long shown = viewer.getStringArrayListExtra("URL_IMAGE").stream().filter(url -> url.startsWith("http")).count();
        assertEquals(shown, pages.getAdapter().getCount());
        viewerPage.recreate();
        assertEquals(shown, ((ViewPager) viewerPage.get().findViewById(R.id.iv_content)).getAdapter().getCount());
        viewerPage.pause().stop().destroy();
    }

    static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
        }
        return texts;
    }

    static List<String> dialogTexts() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog == null ? new ArrayList<>() : texts(dialog.getWindow().getDecorView());
    }

    @Test
    public void aPersonsPageLikesFavouritesCallsSharesAndOpensItsScreens() throws Exception {
        Phone phone = new Phone();
        assertTrue(phone.signIn("13800000011", "123456"));
        phone.launch(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        assertTrue(Phone.await(() -> BaiduUtils.getLocationInfo() != null));
        Activity page = open(phone, 12);
        assertTrue(Phone.texts(page).containsAll(Arrays.asList("秀英", "13800000012", "广东广州", "家教",
                "广州市天河区东站路5号", "小学数学、英语一对一辅导。", "累计被拨打2次", "累计好评率100%")));
        TextView likes = page.findViewById(R.id.tv_collection_count);
        assertEquals("1", likes.getText().toString());

        tap(page.findViewById(R.id.iv_isCollection));
        assertTrue(Phone.await(() -> likes.getText().toString().equals("2")));
        tap(page.findViewById(R.id.iv_collection));
        assertTrue(Phone.await(() -> dialogTexts().contains("收藏成功")));

        tap(page.findViewById(R.id.ll_phone));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_determine));
        Intent dial = Phone.next(2000);
        assertEquals("tel:13800000012", dial.getData().toString());

        ShareAction.lastShare = null;
        tap(page.findViewById(R.id.iv_share));
        assertEquals("hello", ShareAction.lastShare.text);

        tap(page.findViewById(R.id.tv_complaints));
        Intent report = Phone.next(1000);
        assertEquals(ReportActivity.class.getName(), report.getComponent().getClassName());
        assertEquals("13800000012", report.getStringExtra("Mobile"));

        tap(page.findViewById(R.id.iv_url1));
        Intent viewer = Phone.next(1000);
        assertEquals(server.baseUrl() + "images/p12-1.png", viewer.getStringArrayListExtra("URL_IMAGE").get(0));
        showImages(viewer);

        tap(page.findViewById(R.id.ll_address));
        AlertDialog maps = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("网页地图", maps.getListView().getAdapter().getItem(0));
        shadowOf(maps).clickOnItem(0);
        Activity route = phone.launch(Phone.next(1000));
        String url = shadowOf((WebView) route.findViewById(R.id.mv_navigation)).getLastLoadedUrl();
        assertTrue(url, url.contains("lat=23.156") && url.endsWith("&lng=113.331&sign=1"));
        // 路线：从当前定位（天河城）出发，先是公交（替身只有步行一步），再查驾车；导航交给百度地图 app
        ExpandableListView routes = route.findViewById(R.id.elv_route);
        assertTrue(Phone.await(() -> routes.getExpandableListAdapter() != null));
        assertTrue(routes.getExpandableListAdapter().getChild(0, 0).toString().matches("步行\\d+米到达终点"));
        tap(route.findViewById(R.id.tv_route_drive));
        assertTrue(Phone.await(() -> Phone.texts(route).stream().anyMatch(t -> t.startsWith("从起点出发到达终点\n1.9"))));
        tap(route.findViewById(R.id.tv_navi_detailMap));
        assertEquals("您尚未安装百度地图app或app版本过低，点击确认安装？", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage());

        page = open(phone, 12);
        assertEquals("2", ((TextView) page.findViewById(R.id.tv_collection_count)).getText().toString());
        assertTrue(page.findViewById(R.id.iv_isCollection).isSelected() && page.findViewById(R.id.iv_collection).isSelected());

        tap(page.findViewById(R.id.tv_tags_more));
        Activity keywords = phone.launch(Phone.next(1000));
        assertTrue(Phone.await(() -> Phone.texts(keywords).containsAll(Arrays.asList("家教", "1", "100%"))));
        shadowOf(((PullToRefreshGridView) keywords.findViewById(R.id.keyword_ptr_gv)).getRefreshableView()).performItemClick(0);
        assertTrue(Phone.await(() -> Phone.texts(keywords).contains("孩子成绩提高了")));
    }

    @Test
    public void unfavouriteCallOverTheDailyLimitAndAPersonThatIsNotThere() throws Exception {
        Phone phone = new Phone();
        assertTrue(phone.signIn("13800000011", "123456"));
        Activity page = open(phone, 13);
        tap(page.findViewById(R.id.iv_collection));
        assertTrue(Phone.await(() -> page.findViewById(R.id.iv_collection).isSelected()));
        // 同一次浏览里取消刚加的收藏
        tap(page.findViewById(R.id.iv_collection));
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        assertTrue(Phone.await(() -> !page.findViewById(R.id.iv_collection).isSelected()));
        tap(page.findViewById(R.id.iv_collection));
        assertTrue(Phone.await(() -> page.findViewById(R.id.iv_collection).isSelected()));
        Activity again = open(phone, 13);
        assertTrue(again.findViewById(R.id.iv_collection).isSelected());
        tap(again.findViewById(R.id.iv_collection));
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        assertTrue(Phone.await(() -> dialogTexts().contains("已取消收藏")));
        assertFalse(open(phone, 13).findViewById(R.id.iv_collection).isSelected());

        // 每台设备每天只能拨一次（测试数据）：超过时应用照样拨号
        for (int i = 0; i < 2; i++) {
            tap(again.findViewById(R.id.ll_phone));
            tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_determine));
            assertEquals("tel:13800000013", Phone.next(2000).getData().toString());
        }

        Activity missing = open(phone, 99);
        assertTrue(Phone.await(() -> dialogTexts().contains("用户不存在")));
        assertTrue(missing.findViewById(R.id.iv_default_page).isShown());
    }

    /** The system recreates the person's page (a rotation): its header pictures come back and still open the viewer. */
    @Test
    public void aPersonsPageRecreatedByTheSystemStillOpensItsPictures() throws Exception {
        new Phone();
        Intent row = new Intent(RuntimeEnvironment.getApplication(), ContactsDetailActivity.class);
        row.putExtra("loginId", 11);
        row.putExtra("userId", 12);
        ActivityController<ContactsDetailActivity> page = Robolectric.buildActivity(ContactsDetailActivity.class, row).setup();
        assertTrue(Phone.await(() -> Phone.texts(page.get()).contains("查看名片")));
        page.recreate();
        Phone.idle(1000);
        tap(((ViewPager) page.get().findViewById(R.id.vp_head)).getChildAt(0).findViewById(R.id.iv_url1));
        assertEquals(ShowUrlImageActivity.class.getName(), Phone.next(1000).getComponent().getClassName());
    }
}
