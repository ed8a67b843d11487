package com.bradavan.Appeal.card;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.bradavan.Appeal.Phone;
import com.bradavan.Appeal.R;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.Arrays;

import backend.BackendServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1200dp")
public class AddressesTest {

    private static BackendServer server;

    @BeforeClass
    public static void startBackend() throws Exception {
        server = Phone.startBackend();
    }

    @AfterClass
    public static void stopBackend() {
        server.stop();
        System.clearProperty("appeal.stub.location");
    }

    private static String addresses(int userId) throws Exception {
        return Phone.ask("addressService.getByUserId", "{\"userId\":" + userId + "}").get("data").toString();
    }

    private static void pick(int... items) {
        for (int item : items) {
            shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(item);
        }
    }

    /** Taps the view showing the text, shown or not (a collapsed row is tapped where the user expands it). */
    private static boolean tap(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view.performClick();
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            if (tap(((ViewGroup) view).getChildAt(i), text)) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void residentAddressesListDefaultDeleteAndAdd() throws Exception {
        Phone phone = new Phone();
        MyCardTest.cardTab(phone, "13800000000").findViewById(R.id.ll_add_address).performClick();
        Activity screen = phone.launch(Phone.next(1000));
        assertTrue(Phone.texts(screen).containsAll(Arrays.asList("默\n认", "浙江省杭州市西湖区北山街道", "北京市东城区景山街道")));

        RecyclerView list = screen.findViewById(R.id.rv_address);
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        Phone.idle(500);
        assertTrue(addresses(1).contains("\"address\":\"北京市东城区景山街道\",\"houseNo\":\"3号\",\"lat\":\"39.9297\",\"lon\":\"116.3990\",\"isDefault\":1"));
        screen.findViewById(R.id.tv_clear_address).performClick();
        Phone.idle(200);
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_delete_address).performClick();
        Phone.idle(500);
        assertTrue(!addresses(1).contains("浙江省杭州市西湖区北山街道"));

        System.setProperty("appeal.stub.location", "22.5405,113.9801,深圳市,广东省");
        screen.findViewById(R.id.ll_resident_address).performClick();
        Phone.idle(500);
        screen.findViewById(R.id.ll_select_address).performClick();
        Phone.idle(1000);
        ListView places = screen.findViewById(R.id.ll);
        places.performItemClick(places.getChildAt(0), 0, 0);
        Phone.idle(500);
        screen.findViewById(R.id.ll_add_address).performClick();
        pick(2, 1, 1);
        Phone.idle(500);
        screen.findViewById(R.id.ll_street).performClick();
        pick(1);
        Phone.idle(200);
        ((EditText) screen.findViewById(R.id.edt_address)).setText("5栋101");
        assertTrue(Phone.texts(screen).containsAll(Arrays.asList("广东省", "深圳市", "南山区", "粤海街道")));
        screen.findViewById(R.id.tv_submit).performClick();
        Phone.idle(1000);
        assertTrue(MyCardTest.dialogTexts().contains("保存常用地址成功"));
        assertTrue(addresses(1).startsWith("[{\"userId\":1,\"type\":\"0\",\"province\":\"广东省\",\"city\":\"深圳市\",\"area\":\"南山区\",\"streetId\":\"440305002\""));
        assertTrue(addresses(1).contains("\"houseNo\":\"5栋101\",\"lat\":\"22.540503\",\"lon\":\"113.980087\",\"street\":\"粤海街道\",\"provinceId\":\"440000\",\"cityId\":\"440300\",\"areaId\":\"440305\",\"isDefault\":1"));
    }

    @Test
    public void extensionAreasOfAnEnterprise() throws Exception {
        Phone phone = new Phone();
        Activity main = MyCardTest.cardTab(phone, "13700000060");
        main.findViewById(R.id.ll_extension_address).performClick();
        Activity screen = phone.launch(Phone.next(1000));
        assertTrue(Phone.texts(screen).containsAll(Arrays.asList("杭州市", "西湖区", "广州市", "天河区", "南山区")));
        screen.findViewById(R.id.tv_submit).performClick();
        assertTrue(MyCardTest.dialogTexts().contains("至少勾选一个区域"));
        assertTrue(tap(screen.getWindow().getDecorView(), "天河区"));
        screen.findViewById(R.id.tv_submit).performClick();
        Phone.idle(500);
        assertTrue(MyCardTest.dialogTexts().contains("保存成功"));
        assertEquals("[{\"userId\":60,\"areaId\":440100,\"regionIds\":[440106],\"style\":\"企业名片\"}]",
                Phone.ask("locationService.getUserArea", "{\"userId\":60}").get("data").toString());
        assertTrue(Phone.texts(MyCardTest.cardTab(phone, "13700000060")).contains("已保存"));
    }
}
