package com.bradavan.Appeal.social;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.bradavan.Appeal.Phone;
import com.bradavan.Appeal.R;
import com.bradavan.Appeal.ui.activity.NearbyStoreActivity;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import backend.BackendServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class ContactsTest {

    private static BackendServer server;

    @BeforeClass
    public static void startBackend() throws Exception {
        server = Phone.startBackend();
    }

    @AfterClass
    public static void stopBackend() {
        server.stop();
    }

    /** The 圈子 tab of the main screen, signed in as the demo account. */
    static Activity socialTab(Phone phone, String mobile) throws Exception {
        assertTrue(phone.signIn(mobile, "123456"));
        Activity main = phone.tab(2);
        Phone.idle(1000);
        return main;
    }

    /** The names the rows of a list show. */
    static List<String> rows(ListView list) {
        List<String> names = new ArrayList<>();
        for (int i = list.getHeaderViewsCount(); i < list.getCount() - list.getFooterViewsCount(); i++) {
            names.add(((TextView) list.getAdapter().getView(i, null, list).findViewById(R.id.tv_name)).getText().toString());
        }
        return names;
    }

    @Test
    public void contactsByGroupSearchAddDeleteGroupAndMoveAContact() throws Exception {
        Phone phone = new Phone();
        Activity main = socialTab(phone, "13800000000");
        ListView groups = main.findViewById(R.id.rv_collection_left);
        ListView contacts = ((PullToRefreshListView) main.findViewById(R.id.rv_collection_right)).getRefreshableView();
        assertTrue(Phone.await(() -> groups.getCount() == 3 && rows(contacts).size() == 3));
        assertEquals(Arrays.asList("全部", "客户", "同行"), rows(groups));
        assertEquals(Arrays.asList("张建国", "王伟", "13900000021"), rows(contacts));

        // 按手机号搜索
        ((EditText) main.findViewById(R.id.edt_mobile)).setText("0013");
        Phone.idle(200);
        assertEquals(Arrays.asList("王伟"), rows(contacts));
        contacts.performItemClick(null, contacts.getHeaderViewsCount(), 0);
        assertEquals("13", Phone.next(1000).getStringExtra("partnerId"));
        ((EditText) main.findViewById(R.id.edt_mobile)).setText("");

        // 按分组看
        groups.performItemClick(null, 1, 1);
        assertTrue(Phone.await(() -> rows(contacts).equals(Arrays.asList("张建国"))));

        // 添加分组
        main.findViewById(R.id.iv_add_friend).performClick();
        Dialog input = ShadowDialog.getLatestDialog();
        ((EditText) input.findViewById(R.id.edt_dialog_edit_input_content)).setText("朋友");
        input.findViewById(R.id.tv_dialog_edit_input_ensure).performClick();
        assertTrue(Phone.await(() -> rows(groups).equals(Arrays.asList("全部", "客户", "同行", "朋友"))));
        groups.performItemClick(null, 3, 3);
        assertTrue(Phone.await(() -> rows(contacts).isEmpty()));

        // 把王伟移到新分组：行上的“移组”打开分组列表
        groups.performItemClick(null, 0, 0);
        assertTrue(Phone.await(() -> rows(contacts).size() == 3));
        contacts.getAdapter().getView(contacts.getHeaderViewsCount() + 1, null, contacts).findViewById(R.id.ll_move_group).performClick();
        Intent next = Phone.next(1000);
        assertEquals(NearbyStoreActivity.class.getName(), next.getComponent().getClassName());
        Activity picker = phone.launch(next);
        ListView pick = picker.findViewById(R.id.lv_group);
        assertTrue(Phone.await(() -> pick.getCount() == 4));
        pick.performItemClick(null, 3, 3);
        assertTrue(Phone.await(() -> "移组成功 !".equals(ShadowToast.getTextOfLatestToast())));
        groups.performItemClick(null, 3, 3);
        assertTrue(Phone.await(() -> rows(contacts).equals(Arrays.asList("王伟"))));

        // 长按删除分组：王伟回到未分组，“全部”里仍有他
        groups.getOnItemLongClickListener().onItemLongClick(groups, null, 3, 3);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertTrue(Phone.await(() -> rows(groups).equals(Arrays.asList("全部", "客户", "同行"))));
    }
}
