package com.bradavan.Appeal.detail;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.GridView;
import android.widget.TextView;

import com.bradavan.Appeal.Phone;
import com.bradavan.Appeal.R;
import com.bradavan.Appeal.ui.activity.InformationDetailActivity;
import com.bradavan.Appeal.ui.activity.ProductDetailActivity;
import com.bradavan.Appeal.ui.activity.ProductListActivity;
import com.bradavan.Appeal.ui.activity.ReportActivity;
import com.bradavan.Appeal.ui.activity.TianyanActivity;
import com.bradavan.Appeal.ui.activity.UrlActivity;
import com.bradavan.Appeal.ui.view.ImageCycleView;
import com.umeng.socialize.ShareAction;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

import backend.BackendServer;

import static com.bradavan.Appeal.detail.PersonPageTest.dialogTexts;
import static com.bradavan.Appeal.detail.PersonPageTest.showImages;
import static com.bradavan.Appeal.detail.PersonPageTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * A shop's page as a search result row opens it, and its route page.
 */
@RunWith(RobolectricTestRunner.class)
public class ShopPageTest {

    private static BackendServer server;

    @BeforeClass
    public static void startBackend() {
        server = BackendServer.start(0, "src/test/resources/detail/viewer.json");
        System.setProperty("appeal.base.url", server.baseUrl());
    }

    @AfterClass
    public static void stopBackend() {
        server.stop();
    }

    /** Opens the shop's page by the intent a search result row (SearchRvHolderNew) builds. */
    private static Activity open(Phone phone, int userId, int tagId) throws Exception {
        Intent row = new Intent(RuntimeEnvironment.getApplication(), InformationDetailActivity.class);
        row.putExtra("userId", userId + "");
        row.putExtra("tagId", tagId + "");
        Activity page = phone.launch(row);
        Phone.await(() -> ((TextView) page.findViewById(R.id.tv_name)).getText().length() > 0);
        return page;
    }

    private static String opened(Intent intent) {
        return intent.getComponent().getClassName();
    }

    @Test
    public void aShopsPageShowsItsShopAndOpensItsGoodsWebPageAndScreens() throws Exception {
        Phone phone = new Phone();
        assertTrue(phone.signIn("13800000011", "123456"));
        Activity page = open(phone, 21, 2101);
        assertTrue(Phone.texts(page).containsAll(Arrays.asList("西湖家电维修", "广州市天河区天河北路30号",
                "星期一-星期六  8:30-18:00", "公告：周末照常营业", " 4.0分", "拨打次数: 3", "评论次数: 2", "空调维修上门", "冰箱维修")));

        tap(page.findViewById(R.id.iv_collection));
        assertTrue(Phone.await(() -> "收藏成功".equals(ShadowToast.getTextOfLatestToast())));
        // 同一次浏览里取消，再收藏
        tap(page.findViewById(R.id.iv_collection));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_determine));
        assertTrue(Phone.await(() -> "收藏已取消".equals(ShadowToast.getTextOfLatestToast())));
        tap(page.findViewById(R.id.iv_collection));
        assertTrue(Phone.await(() -> "收藏成功".equals(ShadowToast.getTextOfLatestToast())));
        tap(open(phone, 21, 2101).findViewById(R.id.iv_collection));
        assertTrue(dialogTexts().contains("您已收藏过该用户，是否取消收藏？"));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_determine));
        assertTrue(Phone.await(() -> "收藏已取消".equals(ShadowToast.getTextOfLatestToast())));

        page = open(phone, 21, 2101);
        ShareAction.lastShare = null;
        tap(page.findViewById(R.id.iv_share));
        Phone.await(() -> ShareAction.lastShare != null && ShareAction.lastShare.media != null);
        assertEquals("http://wx.leshare.example/detail?searchId=21&tagId=2101", ShareAction.lastShare.media.url);
        assertEquals(server.baseUrl() + "images/s21-logo.png", ShareAction.lastShare.media.thumb.url);

        tap(page.findViewById(R.id.iv_weixin));
        assertTrue(dialogTexts().contains("微信账号：xihu_jiadian"));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_determine));
        ClipboardManager clipboard = (ClipboardManager) page.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("xihu_jiadian", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("本机未安装微信应用", ShadowToast.getTextOfLatestToast());

        GridView goods = page.findViewById(R.id.gv_products);
        goods.performItemClick(goods.getChildAt(1), 1, 1);
        Intent product = Phone.next(1000);
        assertEquals(ProductDetailActivity.class.getName(), opened(product));
        assertEquals("2", product.getStringExtra("productId"));
        tap(page.findViewById(R.id.tv_shoe_products));
        Intent products = Phone.next(1000);
        assertEquals(ProductListActivity.class.getName(), opened(products));
        assertEquals("2101", products.getStringExtra("tagId"));

        ImageCycleView cycle = page.findViewById(R.id.image_cycle_view);
        cycle.viewPager.setCurrentItem(cycle.viewPager.getCurrentItem() + 1);
        ViewGroup dots = cycle.findViewById(R.id.viewGroup);
        for (int i = 0; i < dots.getChildCount(); i++) {
            int color = ((GradientDrawable) dots.getChildAt(i).getBackground()).getColor().getDefaultColor();
            assertEquals(i == cycle.viewPager.getCurrentItem() % 3 ? 0xFF1E88E5 : 0xFFDDDDDD, color);
        }
        ViewGroup images = cycle.viewPager;
        tap(images.getChildAt(0));
        Intent viewer = Phone.next(1000);
        assertEquals(server.baseUrl() + "images/s21-1.png", viewer.getStringArrayListExtra("URL_IMAGE").get(0));
        showImages(viewer);

        tap(page.findViewById(R.id.tv_to_card));
        assertEquals(TianyanActivity.class.getName(), opened(Phone.next(1000)));
        tap(page.findViewById(R.id.tv_complaints));
        assertEquals(ReportActivity.class.getName(), opened(Phone.next(1000)));

        // 没有地图 app：网页地图打开到店的路线页
        tap(page.findViewById(R.id.tv_address));
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        String url = shadowOf((WebView) phone.launch(Phone.next(1000)).findViewById(R.id.mv_navigation)).getLastLoadedUrl();
        assertTrue(url, url.contains("lat=23.145") && url.endsWith("&lng=113.33&sign=1"));

        // 百度地图 app 版本过低：确认安装打开应用市场里的百度地图
        shadowOf(page.getPackageManager()).addPackage("com.baidu.BaiduMap");
        tap(page.findViewById(R.id.tv_address));
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        tap(ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE));
        assertEquals("market://details?id=com.baidu.BaiduMap", Phone.next(1000).getDataString());

        tap(page.findViewById(R.id.ll_url));
        Intent web = Phone.next(1000);
        assertEquals(UrlActivity.class.getName(), opened(web));
        Activity webPage = phone.launch(web);
        assertEquals("http://xihu.example/", shadowOf((WebView) webPage.findViewById(R.id.wv_about_my)).getLastLoadedUrl());
        assertTrue(Phone.texts(webPage).contains("推广网址"));
    }

    @Test
    public void anotherTagsGoodsAShowcaseThatExpiredAndAViewerWithoutTianyan() throws Exception {
        Phone phone = new Phone();
        assertTrue(phone.signIn("13800000011", "123456"));
        Activity page = open(phone, 21, 2101);
        tap(((ViewGroup) page.findViewById(R.id.rv_tags)).getChildAt(1));
        assertTrue(Phone.await(() -> Phone.texts(page).contains("空调清洗") && !Phone.texts(page).contains("冰箱维修")));
        assertFalse(page.findViewById(R.id.tv_shoe_products).isShown());

        // 天眼已过期、没有微信号和 logo 的店：点微信无反应，分享照样打开，用自带的图
        Activity expired = open(phone, 22, 2201);
        assertTrue(Phone.texts(expired).containsAll(Arrays.asList("天河水果店", "暂无公告")));
        ShadowDialog.reset();
        tap(expired.findViewById(R.id.iv_weixin));
        assertEquals(null, ShadowDialog.getLatestDialog());
        ShareAction.lastShare = null;
        tap(expired.findViewById(R.id.iv_share));
        assertTrue(Phone.await(() -> ShareAction.lastShare != null));
        assertEquals("http://wx.leshare.example/detail?searchId=22&tagId=2201", ShareAction.lastShare.media.url);
        assertEquals(R.drawable.logoimage, ShareAction.lastShare.media.thumb.resId);

        // 没有服务图片的店：页面照样打开
        assertTrue(Phone.texts(open(phone, 23, 2301)).containsAll(Arrays.asList("南山开锁公司", "深圳市南山区深南大道9037号", "开锁、换锁芯，24小时上门。")));

        // 未认证的人看店：“查看名片”关掉页面
        assertTrue(phone.signIn("13800000000", "123456"));
        Activity byDemo = open(phone, 21, 2101);
        tap(byDemo.findViewById(R.id.tv_to_card));
        assertTrue(byDemo.isFinishing());
    }
}
