package com.bradavan.Appeal.shop;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;

import com.bradavan.Appeal.Phone;
import com.bradavan.Appeal.R;
import com.bradavan.Appeal.ui.activity.EditProductActivity;
import com.bradavan.Appeal.ui.activity.ProductManageActivity;
import com.bradavan.Appeal.ui.activity.PurchaseOrderActivity;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

import backend.BackendServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * 商品管理与采购订单：店铺的商品按出售中、已下架分开，下架一件，新加一件（拍照上传主图）保存后在已下架里，
 * 上架后在出售中，也在店铺标签下。
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h4000dp")
public class ProductManageTest {

    private static BackendServer server;

    @BeforeClass
    public static void startBackend() throws Exception {
        server = Phone.startBackend();
    }

    @AfterClass
    public static void stopBackend() {
        server.stop();
    }

    private static ListView rows(Activity activity) {
        return ((PullToRefreshListView) activity.findViewById(R.id.pr_orders)).getRefreshableView();
    }

    /** Taps the option of the row showing name, then confirms the prompt. */
    private static void option(Activity activity, String name, int option) {
        ListView list = rows(activity);
        for (int i = 0; i < list.getChildCount(); i++) {
            if (Phone.texts(activity).contains(name) && list.getChildAt(i).findViewById(R.id.tv_name) != null
                    && name.equals(((android.widget.TextView) list.getChildAt(i).findViewById(R.id.tv_name)).getText().toString())) {
                list.getChildAt(i).findViewById(option).performClick();
                ShadowDialog.getLatestDialog().findViewById(R.id.tv_determine).performClick();
                return;
            }
        }
        throw new AssertionError("no row " + name);
    }

    @Test
    public void goodsAreTakenOffSaleAddedWithAPhotoAndPutOnSale() throws Exception {
        Phone phone = new Phone();
        Activity manage = FavouritesTest.openFromMyTab(phone, "13900000021", R.id.gv_my5, 1);
        assertEquals(ProductManageActivity.class, manage.getClass());
        assertTrue(Phone.await(() -> Phone.texts(manage).contains("挂机空调清洗")));
        assertFalse(Phone.texts(manage).contains("冰箱加氟"));

        option(manage, "挂机空调清洗", R.id.tv_option2);
        assertTrue(Phone.await(() -> !Phone.texts(manage).contains("挂机空调清洗")));
        manage.findViewById(R.id.tv_t2).performClick();
        assertTrue(Phone.await(() -> Phone.texts(manage).contains("挂机空调清洗")));
        assertTrue(Phone.texts(manage).contains("冰箱加氟"));

        // 添加商品：名称、价格，拍一张主图，保存
        manage.findViewById(R.id.tv_add).performClick();
        ShadowActivity.IntentForResult add = shadowOf(manage).getNextStartedActivityForResult();
        assertEquals(EditProductActivity.class.getName(), add.intent.getComponent().getClassName());
        Activity edit = phone.launch(add.intent);
        edit.findViewById(R.id.tv_save).performClick();
        assertEquals("请输入商品名称", ShadowToast.getTextOfLatestToast());
        ((EditText) edit.findViewById(R.id.edt_name)).setText("热水器安装");
        ((EditText) edit.findViewById(R.id.edt_price)).setText("120");
        edit.findViewById(R.id.tv_save).performClick();
        assertEquals("请上传商品图片", ShadowToast.getTextOfLatestToast());
        GridView main = edit.findViewById(R.id.gv_img1);
        main.performItemClick(main.getChildAt(0), 0, 0);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_camera).performClick();
        ShadowActivity.IntentForResult camera = shadowOf(edit).getNextStartedActivityForResult();
        Bitmap photo = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888);
        photo.eraseColor(0xFFCC6633);
        try (FileOutputStream out = new FileOutputStream(new File(((Uri) camera.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT)).getPath()))) {
            photo.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        shadowOf(edit).receiveResult(camera.intent, Activity.RESULT_OK, new Intent());
        assertTrue(Phone.await(() -> main.getAdapter().getCount() == 1 && !Phone.texts(edit).isEmpty()));
        Phone.idle(1000);
        edit.findViewById(R.id.tv_save).performClick();
        assertTrue(Phone.await(edit::isFinishing));
        shadowOf(manage).receiveResult(add.intent, shadowOf(edit).getResultCode(), shadowOf(edit).getResultIntent());
        assertTrue(Phone.await(() -> Phone.texts(manage).contains("热水器安装")));

        option(manage, "热水器安装", R.id.tv_option2);
        assertTrue(Phone.await(() -> Phone.ask("goodsManageService.goodsList",
                "{\"userId\":\"21\",\"queryType\":\"1\"}").toString().contains("热水器安装")));
        assertTrue(Phone.ask("goodsManageService.goodsList", "{\"userId\":\"21\",\"queryType\":\"1\"}").toString().contains("/files/"));
        manage.findViewById(R.id.tv_t1).performClick();
        assertTrue(Phone.await(() -> Phone.texts(manage).contains("热水器安装")));

        // 只拍了主图、没有详情图的商品，详情页照样打开
        ListView list = rows(manage);
        for (int i = 0; i < list.getChildCount(); i++) {
            if (Phone.texts(list.getChildAt(i)).contains("热水器安装")) {
                list.performItemClick(list.getChildAt(i), list.getFirstVisiblePosition() + i, 0);
            }
        }
        Activity detail = phone.launch(Phone.next(1000));
        assertTrue(Phone.await(() -> Phone.texts(detail).contains("热水器安装")));
    }

    @Test
    public void purchaseOrdersListTheShopsGoodsByTheirTab() throws Exception {
        Phone phone = new Phone();
        assertTrue(phone.signIn("13900000022", "123456"));
        Activity main = phone.tab(3);
        Phone.idle(1000);
        main.findViewById(R.id.ll_purchase_order).performClick();
        Activity orders = phone.launch(Phone.next(3000));
        assertEquals(PurchaseOrderActivity.class, orders.getClass());
        assertTrue(Phone.await(() -> Phone.texts(orders).contains("芒果礼盒")));
    }
}
