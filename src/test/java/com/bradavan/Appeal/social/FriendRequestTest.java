package com.bradavan.Appeal.social;

import android.app.Activity;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.bradavan.Appeal.Phone;
import com.bradavan.Appeal.R;
import com.bradavan.Appeal.ui.activity.NewFriendActivity;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

import backend.BackendServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class FriendRequestTest {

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
    public void acceptedRequestStandsInMyContactsAndRefusedOneDoesNot() throws Exception {
        Phone phone = new Phone();
        Activity main = ContactsTest.socialTab(phone, "13800000000");
        View badge = main.findViewById(R.id.tv_new_friends);
        assertTrue(Phone.await(() -> badge.getVisibility() == View.VISIBLE));

        main.findViewById(R.id.fl_new_friend).performClick();
        Activity requests = phone.launch(Phone.next(1000));
        assertEquals(NewFriendActivity.class, requests.getClass());
        ListView list = requests.findViewById(R.id.lv_recode);
        assertTrue(Phone.await(() -> list.getAdapter() != null));
        assertEquals(Arrays.asList("赵敏", "李秀英", "王伟"), ContactsTest.rows(list));
        View zhao = list.getAdapter().getView(0, null, list);
        View li = list.getAdapter().getView(1, null, list);
        assertEquals("来源：手机联系人", ((TextView) zhao.findViewById(R.id.tv_content)).getText().toString());
        assertEquals("来源：账号查找", ((TextView) li.findViewById(R.id.tv_content)).getText().toString());
        assertEquals("已接受", ((TextView) list.getAdapter().getView(2, null, list).findViewById(R.id.tv_is_add)).getText().toString());

        li.findViewById(R.id.tv_is_add).performClick();
        zhao.findViewById(R.id.tv_is_add2).performClick();
        assertTrue(Phone.await(() -> ((TextView) li.findViewById(R.id.tv_is_add)).getText().toString().equals("已接受")
                && ((TextView) zhao.findViewById(R.id.tv_is_add)).getText().toString().equals("已拒绝")));

        // 回到圈子：李秀英在合作人里，赵敏不在，没有待处理的申请
        Activity again = ContactsTest.socialTab(phone, "13800000000");
        ListView contacts = ((PullToRefreshListView) again.findViewById(R.id.rv_collection_right)).getRefreshableView();
        assertTrue(Phone.await(() -> ContactsTest.rows(contacts).size() == 4));
        assertEquals(Arrays.asList("张建国", "王伟", "13900000021", "李秀英"), ContactsTest.rows(contacts));
        assertTrue(Phone.await(() -> again.findViewById(R.id.tv_new_friends).getVisibility() == View.GONE));
    }
}
