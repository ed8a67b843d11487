package com.bradavan.Appeal.search;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.model.LatLng;
import com.bradavan.Appeal.Phone;
import com.bradavan.Appeal.R;
import com.bradavan.Appeal.model.bean.net.LocationBean;
import com.bradavan.Appeal.ui.activity.CurrentLocationActivity;
import com.bradavan.Appeal.ui.activity.MainActivity;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;

import backend.BackendServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The search tab's place: none without a fix; with one, the fix's place, a nearby place or an address found by keyword and map position. */
@RunWith(RobolectricTestRunner.class)
public class PlacePickTest {

    private static BackendServer server;

    @BeforeClass
    public static void startBackend() throws Exception {
        server = Phone.startBackend();
    }

    @AfterClass
    public static void stopBackend() {
        System.clearProperty("appeal.stub.location");
        server.stop();
    }

    @Test
    public void thePickedPlaceIsShownAndSearchedFromAndWithoutAFixThereIsNone() throws Exception {
        Phone phone = new Phone();
        assertTrue(phone.signIn("13800000000", "123456"));
        System.clearProperty("appeal.stub.location");
        Activity main = phone.launch(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        assertTrue(Phone.texts(main).contains("定位中"));
        Activity picker = pick(phone, main);
        picker.findViewById(R.id.tv_currentlocation).performClick();
        assertEquals("获取当前定位失败", ShadowToast.getTextOfLatestToast());
        assertTrue(picker.isFinishing());
        // a fix with no place nearby: the picker lists none
        System.setProperty("appeal.stub.location", "23.138337,113.329456,广州市,广东省");
        picker = pick(phone, main);
        assertEquals(0, ((RecyclerView) picker.findViewById(R.id.rv_nearby_location)).getAdapter().getItemCount());

        // at 天河城 the fruit shop (60 m) comes first; picking 广州东站 nearby puts 李老师 (150 m from it) first
        System.setProperty("appeal.stub.location", SearchTest.TIANHE + "|广州塔");
        main = phone.launch(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        assertTrue(Phone.texts(main).contains("天河城"));
        assertEquals("13900000022", firstRow(main, R.id.tv_phone));
        picker = pick(phone, main);
        RecyclerView nearby = picker.findViewById(R.id.rv_nearby_location);
        nearby.measure(0, 0);
        nearby.layout(0, 0, 1080, 1000);
        assertEquals(3, nearby.getChildCount());
        nearby.getChildAt(1).performClick();
        Phone.idle(300);
        assertEquals("广州东站", returnTo(main, picker).getName());
        assertTrue(Phone.texts(main).contains("广州东站"));
        assertEquals("13800000012", firstRow(main, R.id.tv_phone));

        // 其他地址: the keyword 白云山 finds 白云山风景区; the map dragged to 广州塔 lists it first, a tap on the map at 陈家祠 (the
        // marker stays at 广州塔) lists it first, and picking it returns its own place: 王律师 there comes first
        picker = pick(phone, main);
        picker.findViewById(R.id.tv_searchlocation).performClick();
        Phone.idle(500);
        ((EditText) picker.findViewById(R.id.title)).setText("白云山");
        picker.findViewById(R.id.iv_delete).performClick();
        assertEquals("白云山风景区", firstRow(picker, R.id.ll));
        BaiduMap map = ((MapView) picker.findViewById(R.id.map)).getMap();
        map.setMapStatus(MapStatusUpdateFactory.newLatLng(new LatLng(23.112223, 113.331084)));
        Field status = BaiduMap.class.getDeclaredField("status");
        Field listener = BaiduMap.class.getDeclaredField("onMapStatusChangeListener");
        status.setAccessible(true);
        listener.setAccessible(true);
        ((BaiduMap.OnMapStatusChangeListener) listener.get(map)).onMapStatusChangeFinish((MapStatus) status.get(map));
        assertEquals("广州塔", firstRow(picker, R.id.ll));
        Field tap = BaiduMap.class.getDeclaredField("onMapClickListener");
        tap.setAccessible(true);
        ((BaiduMap.OnMapClickListener) tap.get(map)).onMapClick(new LatLng(23.131364, 113.252727));
        assertEquals("陈家祠", firstRow(picker, R.id.ll));
        ((ListView) picker.findViewById(R.id.ll)).performItemClick(null, 0, 0);
        LocationBean hall = returnTo(main, picker);
        assertEquals("陈家祠", hall.getName());
        assertEquals(23.131364, hall.getLat(), 1e-6);
        assertTrue(Phone.texts(main).contains("陈家祠"));
        assertEquals("13800000013", firstRow(main, R.id.tv_phone));
    }

    private static Activity pick(Phone phone, Activity main) throws Exception {
        main.findViewById(R.id.Ll_location).performClick();
        Intent intent = Phone.next(1000);
        assertEquals(CurrentLocationActivity.class.getName(), intent.getComponent().getClassName());
        return phone.launch(intent);
    }

    /** The picker's result (111) handed back to the main screen; the place it carries. */
    private static LocationBean returnTo(Activity main, Activity picker) {
        ShadowActivity shadow = shadowOf(picker);
        assertTrue(picker.isFinishing());
        assertEquals(111, shadow.getResultCode());
        shadowOf(main).receiveResult(new Intent(main, CurrentLocationActivity.class), 111, shadow.getResultIntent());
        Phone.idle(1500);
        return (LocationBean) shadow.getResultIntent().getSerializableExtra("LocatoionInfo");
    }

    /** The text of the view id in the first row of the list (the search's people list, or a plain list). */
    private static String firstRow(Activity activity, int id) {
        Phone.idle(1000);
        View found = activity.findViewById(id);
        ListView list = found instanceof PullToRefreshListView ? ((PullToRefreshListView) found).getRefreshableView()
                : found instanceof ListView ? (ListView) found : ((PullToRefreshListView) activity.findViewById(R.id.lv_main_search)).getRefreshableView();
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 5000);
        View row = list.getChildAt(list.getHeaderViewsCount());
        TextView text = (TextView) (found instanceof ListView ? ((android.view.ViewGroup) row).getChildAt(0) : row.findViewById(id));
        return text.getText().toString();
    }
}
