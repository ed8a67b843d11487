package com.bradavan.Appeal.shop;

import android.app.Activity;
import android.content.Intent;

import com.bradavan.Appeal.Phone;
import com.bradavan.Appeal.R;
import com.bradavan.Appeal.ui.activity.InformationDetailActivity;
import com.bradavan.Appeal.ui.activity.ProductDetailActivity;
import com.bradavan.Appeal.ui.activity.ProductListActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import backend.BackendServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * 商品：店铺页上一件商品的详情（收藏、取消收藏、去店铺），店铺某标签下的商品。
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h4000dp")
public class ProductTest {

    private static BackendServer server;

    @BeforeClass
    public static void startBackend() throws Exception {
        server = Phone.startBackend();
    }

    @AfterClass
    public static void stopBackend() {
        server.stop();
    }

    @Test
    public void aBuyerSeesTheGoodsCollectsAndUncollectsItAndGoesToItsShop() throws Exception {
        Phone phone = new Phone();
        assertTrue(phone.signIn("13800000000", "123456"));
        // 店铺页的商品格子这样打开详情
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ProductDetailActivity.class);
        intent.putExtra("productId", "105");
        intent.putExtra("tagId", "2201");
        Activity detail = phone.launch(intent);
        assertTrue(Phone.await(() -> Phone.texts(detail).contains("芒果礼盒")));

        detail.findViewById(R.id.iv_collection).performClick();
        assertTrue(Phone.await(() -> "收藏成功".equals(ShadowToast.getTextOfLatestToast())));
        assertTrue(Phone.ask("goodsManageService.collectionGoodsList", "{\"userId\":\"1\"}").toString().contains("芒果礼盒"));
        detail.findViewById(R.id.iv_collection).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_determine).performClick();
        assertTrue(Phone.await(() -> !Phone.ask("goodsManageService.collectionGoodsList",
                "{\"userId\":\"1\"}").toString().contains("芒果礼盒")));

        detail.findViewById(R.id.iv_shop).performClick();
        Intent shop = Phone.next(1000);
        assertEquals(InformationDetailActivity.class.getName(), shop.getComponent().getClassName());
        assertEquals("22", shop.getStringExtra("userId"));
    }

    @Test
    public void theGoodsOfATagAreTheOnSaleGoodsOfThatTagAndAnUnknownGoodsClosesItsPage() throws Exception {
        Phone phone = new Phone();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ProductListActivity.class);
        intent.putExtra("tagId", "2101");
        Activity list = phone.launch(intent);
        assertTrue(Phone.await(() -> Phone.texts(list).contains("挂机空调清洗")));
        List<String> texts = Phone.texts(list);
        assertTrue(texts.contains("洗衣机保养"));
        assertFalse(texts.contains("冰箱加氟"));
        assertFalse(texts.contains("新鲜荔枝 5斤"));

        intent = new Intent(RuntimeEnvironment.getApplication(), ProductDetailActivity.class);
        intent.putExtra("productId", "999");
        intent.putExtra("tagId", "2101");
        Activity missing = phone.launch(intent);
        assertTrue(Phone.await(missing::isFinishing));
    }
}
