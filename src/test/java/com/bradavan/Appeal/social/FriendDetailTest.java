package com.bradavan.Appeal.social;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.bradavan.Appeal.Phone;
import com.bradavan.Appeal.R;
import com.bradavan.Appeal.ui.activity.BusinessCircleActivity;
import com.bradavan.Appeal.ui.activity.CollectionActivity;
import com.bradavan.Appeal.ui.activity.FriendDetailActivity;
import com.bradavan.Appeal.ui.activity.MainActivity;
import com.bradavan.Development.util.QRCodeUtil;
import cn.pedant.SweetAlert.SweetAlertDialog;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.Arrays;

import backend.BackendServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class FriendDetailTest {

    private static BackendServer server;

    @BeforeClass
    public static void startBackend() throws Exception {
        server = Phone.startBackend();
    }

    @AfterClass
    public static void stopBackend() {
        server.stop();
    }

    /** The contact row at index (of the group shown) opened, as a tap on it does. */
    static Activity openContact(Phone phone, Activity social, int index) throws Exception {
        ListView contacts = ((PullToRefreshListView) social.findViewById(R.id.rv_collection_right)).getRefreshableView();
        assertTrue(Phone.await(() -> ContactsTest.rows(contacts).size() > index));
        contacts.performItemClick(null, index + contacts.getHeaderViewsCount(), 0);
        Intent next = Phone.next(1000);
        assertEquals(BusinessCircleActivity.class.getName(), next.getComponent().getClassName());
        return phone.launch(next);
    }

    @Test
    public void friendDetailRemarkMoveToGroupAndDelete() throws Exception {
        Phone phone = new Phone();
        Activity detail = openContact(phone, ContactsTest.socialTab(phone, "13800000000"), 1);
        EditText remark = detail.findViewById(R.id.edt_remark);
        assertTrue(Phone.await(() -> Phone.texts(detail).containsAll(Arrays.asList("王律师", "13800000013", "王律师（合同）"))));
        remark.setText("王伟 律师");
        detail.findViewById(R.id.tv_save).performClick();
        assertTrue(Phone.await(() -> "修改成功".equals(ShadowToast.getTextOfLatestToast())));

        // 移动到分组“客户”
        detail.findViewById(R.id.ll_move_group).performClick();
        Phone.idle(500);
        ListView groups = detail.findViewById(R.id.lv_group);
        assertTrue(Phone.await(() -> groups.getCount() == 3));
        groups.performItemClick(null, 1, 1);
        assertTrue(Phone.await(() -> "移组成功 !".equals(ShadowToast.getTextOfLatestToast())));

        // 圈子里“客户”组有了王伟；再打开他：备注是改过的，删除
        Activity social = ContactsTest.socialTab(phone, "13800000000");
        ListView groupList = social.findViewById(R.id.rv_collection_left);
        assertTrue(Phone.await(() -> groupList.getCount() == 3));
        groupList.performItemClick(null, 1, 1);
        ListView contacts = ((PullToRefreshListView) social.findViewById(R.id.rv_collection_right)).getRefreshableView();
        assertTrue(Phone.await(() -> ContactsTest.rows(contacts).contains("王伟")));
        Activity again = openContact(phone, social, ContactsTest.rows(contacts).indexOf("王伟"));
        assertTrue(Phone.await(() -> Phone.texts(again).contains("王伟 律师")));
        again.findViewById(R.id.tv_delete).performClick();
        assertTrue(Phone.await(again::isFinishing));
        ListView after = ((PullToRefreshListView) ContactsTest.socialTab(phone, "13800000000").findViewById(R.id.rv_collection_right)).getRefreshableView();
        assertTrue(Phone.await(() -> ContactsTest.rows(after).equals(Arrays.asList("张建国", "13900000021"))));
    }

    @Test
    public void scannedFriendLinkOpensTheirDetailToAdd() throws Exception {
        Phone phone = new Phone();
        assertTrue(phone.signIn("13800000000", "123456"));
        File image = new File(RuntimeEnvironment.getApplication().getCacheDir(), "friend.jpg");
        assertTrue(QRCodeUtil.createQRImage("http://share.example/friendInfo?sign=30", 300, 300, null, image.getPath()));
        System.setProperty("appeal.stub.scan.image", image.getPath());
        try {
            Activity main = phone.launch(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
            main.findViewById(R.id.iv_add).performClick();
            shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.tv_zxing).performClick();
            Intent scan = shadowOf(main).getNextStartedActivityForResult().intent;
            Activity capture = phone.launch(scan);
            shadowOf(main).receiveResult(scan, shadowOf(capture).getResultCode(), shadowOf(capture).getResultIntent());
            Intent next = Phone.next(1000);
            assertEquals(FriendDetailActivity.class.getName(), next.getComponent().getClassName());
            Activity detail = phone.launch(next);
            assertTrue(Phone.await(() -> Phone.texts(detail).containsAll(Arrays.asList("陈会计", "13800000030", "添加"))));
            detail.findViewById(R.id.tv_add).performClick();
            assertTrue(Phone.await(() -> Phone.texts(detail).contains("已发送")));
            // 再加一次：已发送过申请
            detail.findViewById(R.id.tv_add).setClickable(true);
            detail.findViewById(R.id.tv_add).performClick();
            assertTrue(Phone.await(() -> ShadowDialog.getLatestDialog() instanceof SweetAlertDialog));
            assertEquals("已发送过申请，请等待对方同意", ((TextView) ShadowDialog.getLatestDialog().findViewById(cn.pedant.SweetAlert.R.id.title_text)).getText().toString());
        } finally {
            System.clearProperty("appeal.stub.scan.image");
        }
    }

    @Test
    public void myCollectionScreenOpensAFriendAndFilesThemIntoAGroup() throws Exception {
        Phone phone = new Phone();
        assertTrue(phone.signIn("13800000000", "123456"));
        Activity main = phone.launch(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        main.findViewById(R.id.iv_add).performClick();
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.tv_collection).performClick();
        Activity collection = phone.launch(Phone.next(1000));
        assertEquals(CollectionActivity.class, collection.getClass());
        ListView contacts = ((PullToRefreshListView) collection.findViewById(R.id.rv_collection_right)).getRefreshableView();
        assertTrue(Phone.await(() -> ContactsTest.rows(contacts).size() > 1 && ContactsTest.rows(contacts).get(0).equals("张建国")));

        contacts.performItemClick(null, 1, 0);
        Phone.idle(500);
        assertTrue(Phone.await(() -> Phone.texts(collection).containsAll(Arrays.asList("张师傅", "13800000011"))));
        collection.onBackPressed();
        Phone.idle(500);

        ListView shown = ((PullToRefreshListView) collection.findViewById(R.id.rv_collection_right)).getRefreshableView();
        shown.getAdapter().getView(shown.getHeaderViewsCount(), null, shown).findViewById(R.id.ll_move_group).performClick();
        Phone.idle(500);
        ListView groups = collection.findViewById(R.id.lv_group);
        assertTrue(Phone.await(() -> groups.getCount() == 3));
        groups.performItemClick(null, 2, 2);
        assertTrue(Phone.await(() -> "移组成功 !".equals(ShadowToast.getTextOfLatestToast())));
        Phone.idle(500);
        ListView groupList = collection.findViewById(R.id.rv_collection_left);
        groupList.performItemClick(null, 2, 2);
        ListView inGroup = ((PullToRefreshListView) collection.findViewById(R.id.rv_collection_right)).getRefreshableView();
        assertTrue(Phone.await(() -> ContactsTest.rows(inGroup).equals(Arrays.asList("张建国", "13900000021"))));
    }
}
