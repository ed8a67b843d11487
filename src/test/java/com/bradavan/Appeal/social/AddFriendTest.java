package com.bradavan.Appeal.social;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.bradavan.Appeal.Phone;
import com.bradavan.Appeal.R;
import com.bradavan.Appeal.ui.activity.AddFriendActivity;
import com.bradavan.Appeal.ui.activity.MainActivity;
import com.bradavan.Appeal.ui.activity.NewFriendActivity;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import backend.BackendServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AddFriendTest {

    private static BackendServer server;

    @BeforeClass
    public static void startBackend() throws Exception {
        server = Phone.startBackend();
    }

    @AfterClass
    public static void stopBackend() {
        server.stop();
    }

    /** Each row of a recycler list, bound as the list binds it. */
    static List<View> rows(RecyclerView list) {
        List<View> rows = new ArrayList<>();
        RecyclerView.Adapter adapter = list.getAdapter();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(i));
            adapter.bindViewHolder(holder, i);
            rows.add(holder.itemView);
        }
        return rows;
    }

    static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString().trim();
    }

    @Test
    public void phoneContactsShowTheirStatusAndAddingOneSendsARequestTheOtherSees() throws Exception {
        Phone phone = new Phone();
        phone.fillContacts();
        assertTrue(phone.signIn("13800000000", "123456"));
        Activity main = phone.launch(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        main.findViewById(R.id.iv_add).performClick();
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.tv_add_contacts).performClick();
        Activity add = phone.launch(Phone.next(1000));
        assertEquals(AddFriendActivity.class, add.getClass());

        RecyclerView list = add.findViewById(R.id.rv_add_friend);
        assertTrue(Phone.await(() -> list.getAdapter() != null));
        List<View> rows = rows(list);
        List<String> seen = new ArrayList<>();
        for (View row : rows) {
            seen.add(text(row, R.id.tv_friend_name) + ":" + text(row, R.id.tv_status));
        }
        assertEquals(Arrays.asList("张师傅:已添加", "李老师:添    加", "陈会计:添    加", "小刘:邀    请"), seen);

        // 添加陈会计：申请发出
        rows.get(2).findViewById(R.id.tv_status).performClick();
        assertTrue(Phone.await(() -> text(rows.get(2), R.id.tv_status).equals("已发送")));
        // 邀请未注册的小刘：短信里是我的邀请链接
        rows.get(3).findViewById(R.id.tv_status).performClick();
        Intent sms = Phone.next(2000);
        assertEquals("smsto:13700000099", sms.getDataString());
        assertTrue(sms.getStringExtra("sms_body").contains("http://invite.example/register?key="));

        // 我的加好友二维码
        add.findViewById(R.id.tv_my_card).performClick();
        Phone.idle(500);
        ImageView card = add.findViewById(R.id.img_card);
        assertTrue(Phone.await(() -> card.getDrawable() != null));
        Bitmap qr = ((BitmapDrawable) card.getDrawable()).getBitmap();
        int[] pixels = new int[qr.getWidth() * qr.getHeight()];
        qr.getPixels(pixels, 0, qr.getWidth(), 0, 0, qr.getWidth(), qr.getHeight());
        assertEquals("http://share.example/friendInfo?sign=1", new QRCodeReader().decode(new BinaryBitmap(
                new HybridBinarizer(new RGBLuminanceSource(qr.getWidth(), qr.getHeight(), pixels)))).getText());
        add.onBackPressed();
        Phone.idle(500);

        // 按手机号查找赵医生，打开他的详情并添加
        add.findViewById(R.id.ll_seach_mobile).performClick();
        Phone.idle(500);
        add.findViewById(R.id.iv_delete).performClick();
        assertEquals("请先输入搜索内容", ShadowToast.getTextOfLatestToast());
        ((EditText) add.findViewById(R.id.edt_mobile)).setText("13999999999");
        add.findViewById(R.id.iv_delete).performClick();
        assertTrue(Phone.await(() -> Phone.texts(add).contains("暂无此数据")));
        ((EditText) add.findViewById(R.id.edt_mobile)).setText("13800000014");
        add.findViewById(R.id.iv_delete).performClick();
        ListView found = ((PullToRefreshListView) add.findViewById(R.id.plv_friends)).getRefreshableView();
        assertTrue(Phone.await(() -> found.getCount() == 3));
        found.performItemClick(null, 1, 0);
        Phone.idle(500);
        assertTrue(Phone.await(() -> Phone.texts(add).containsAll(Arrays.asList("赵医生", "13800000014", "添加"))));
        add.findViewById(R.id.tv_add).performClick();
        assertTrue(Phone.await(() -> Phone.texts(add).contains("已发送")));

        // 陈会计登录后在“新的朋友”里看到申请
        Activity social = ContactsTest.socialTab(phone, "13800000030");
        social.findViewById(R.id.fl_new_friend).performClick();
        Activity requests = phone.launch(Phone.next(1000));
        assertEquals(NewFriendActivity.class, requests.getClass());
        ListView applies = requests.findViewById(R.id.lv_recode);
        assertTrue(Phone.await(() -> applies.getAdapter() != null));
        assertEquals(Arrays.asList("13800000000"), ContactsTest.rows(applies));
        assertEquals("接 受", ((TextView) applies.getAdapter().getView(0, null, applies).findViewById(R.id.tv_is_add)).getText().toString());
    }
}
