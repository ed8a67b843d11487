package com.bradavan.Appeal.shop;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.GridView;
import android.widget.ListView;

import com.bradavan.Appeal.Phone;
import com.bradavan.Appeal.R;
import com.bradavan.Appeal.ui.activity.MyCollectionActivity;
import com.bradavan.Appeal.ui.activity.ProductDetailActivity;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import backend.BackendServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * 我的收藏：从“我的”页进入，收藏的人和店、收藏的商品，编辑后批量删除。
 */
@RunWith(RobolectricTestRunner.class)
public class FavouritesTest {

    private static BackendServer server;

    @BeforeClass
    public static void startBackend() throws Exception {
        server = Phone.startBackend();
    }

    @AfterClass
    public static void stopBackend() {
        server.stop();
    }

    /** Signs in, opens the My tab and taps the entry at position of the grid gridId; returns the screen it opens. */
    static Activity openFromMyTab(Phone phone, String mobile, int gridId, int position) throws Exception {
        assertTrue(phone.signIn(mobile, "123456"));
        Activity main = phone.tab(3);
        Phone.idle(1000);
        GridView grid = main.findViewById(gridId);
        grid.performItemClick(grid.getChildAt(position), position, position);
        return phone.launch(Phone.next(3000));
    }

    @Test
    public void collectedPeopleShopsAndGoodsShowAndABatchDeleteRemovesThem() throws Exception {
        Phone phone = new Phone();
        Activity favourites = openFromMyTab(phone, "13800000000", R.id.gv_my6, 1);
        assertEquals(MyCollectionActivity.class, favourites.getClass());
        assertTrue(Phone.await(() -> Phone.texts(favourites).contains("13900000021")));
        assertTrue(Phone.texts(favourites).contains("13800000011"));

        // 编辑，勾上第一行（西湖家电维修），删除并确认
        favourites.findViewById(R.id.tv_edit).performClick();
        ListView list = ((PullToRefreshListView) favourites.findViewById(R.id.ptr_list_view)).getRefreshableView();
        list.performItemClick(list.getChildAt(1), 1, 1);
        favourites.findViewById(R.id.tv_cannel).performClick();
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertTrue(Phone.await(() -> !Phone.texts(favourites).contains("13900000021")));
        assertTrue(Phone.texts(favourites).contains("13800000011"));

        // 商品页签：收藏的荔枝，点开是它的详情
        favourites.findViewById(R.id.tv_t2).performClick();
        assertTrue(Phone.await(() -> Phone.texts(favourites).contains("新鲜荔枝 5斤")));
        list.performItemClick(list.getChildAt(1), 1, 1);
        Intent detail = Phone.next(1000);
        assertEquals(ProductDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("104", detail.getStringExtra("productId"));
        assertFalse(phone.launch(detail).isFinishing());
    }
}
