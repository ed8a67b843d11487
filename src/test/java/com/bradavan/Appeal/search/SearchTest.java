package com.bradavan.Appeal.search;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.EditText;
import android.widget.ListView;

import com.bradavan.Appeal.Phone;
import com.bradavan.Appeal.R;
import com.bradavan.Appeal.ui.activity.ContactsDetailActivity;
import com.bradavan.Appeal.ui.activity.InformationDetailActivity;
import com.bradavan.Appeal.ui.activity.MainActivity;
import com.bradavan.Appeal.ui.activity.SearchKeyActivity;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import backend.BackendServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The search tab: keyword, filters, paging, the 企业 tab and the rows' detail pages, at 天河城 in Guangzhou. */
@RunWith(RobolectricTestRunner.class)
public class SearchTest {

    public static final String TIANHE = "23.138337,113.329456,广州市,广东省,天河城|广州东站";
    private static BackendServer server;

    @BeforeClass
    public static void startBackend() throws Exception {
        server = Phone.startBackend();
        System.setProperty("appeal.stub.location", TIANHE);
    }

    @AfterClass
    public static void stopBackend() {
        System.clearProperty("appeal.stub.location");
        server.stop();
    }

    /** Signs in and brings up the main screen on its search tab; waits for the first list (from the fix). */
    static Activity searchTab(Phone phone) throws Exception {
        assertTrue(phone.signIn("13800000000", "123456"));
        Activity main = phone.launch(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        Phone.idle(1000);
        return main;
    }

    static List<String> rows(Activity main, int listId) {
        Phone.idle(1500);
        ListView list = ((PullToRefreshListView) main.findViewById(listId)).getRefreshableView();
        list.requestLayout();
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 20000);
        return texts(list);
    }

    /** The texts the list's rows show (the other tabs' texts, e.g. a friend's mobile, left out). */
    static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        if (view.isShown() && view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        for (int i = 0; view.isShown() && view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
        }
        return texts;
    }

    @Test
    public void keywordFindsPeopleAndShopsTheFiltersNarrowThemPagingLoadsMoreAndRowsOpenTheirPages() throws Exception {
        Phone phone = new Phone();
        Activity main = searchTab(phone);
        ListView people = ((PullToRefreshListView) main.findViewById(R.id.lv_main_search)).getRefreshableView();
        // the fix's empty-keyword list: (at least) 7 accounts x 3 tags, 15 a page; the pull from the end loads the rest
        assertTrue(Phone.texts(main).contains("天河城"));
        assertEquals(15, people.getAdapter().getCount() - people.getHeaderViewsCount() - people.getFooterViewsCount());
        pullUp((PullToRefreshListView) main.findViewById(R.id.lv_main_search));
        Phone.idle(1500);
        assertTrue(people.getAdapter().getCount() - people.getHeaderViewsCount() - people.getFooterViewsCount() >= 21);

        ((EditText) main.findViewById(R.id.edt_keyword)).setText("维修");
        List<String> texts = rows(main, R.id.lv_main_search);
        assertTrue(texts.containsAll(java.util.Arrays.asList("13800000011", "13900000021", "13900000023", "家电维修", "空调清洗")));
        assertFalse(texts.contains("13800000012"));

        // 附近 1km: the Shenzhen locksmith goes; 全部类型 企业: the person goes
        filter(main, R.id.ll_nearby, 0);
        texts = rows(main, R.id.lv_main_search);
        assertFalse(texts.contains("13900000023"));
        assertTrue(texts.contains("13800000011"));
        filter(main, R.id.ll_type, 2);
        texts = rows(main, R.id.lv_main_search);
        assertFalse(texts.contains("13800000011"));
        assertTrue(texts.containsAll(java.util.Arrays.asList("13900000021", "企业", "空调清洗")));

        // a shop row opens the shop's page with its id
        people.getChildAt(people.getHeaderViewsCount()).findViewById(R.id.ll_phone).performClick();
        Intent detail = Phone.next(1000);
        assertEquals(InformationDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("21", detail.getStringExtra("userId"));

        // 个人 again, sorted by calls: 张师傅 (30 calls) is the first person row within 1 km; it opens the person's page
        filter(main, R.id.ll_type, 1);
        filter(main, R.id.ll_smart, 2);
        texts = rows(main, R.id.lv_main_search);
        assertTrue(texts.contains("个人"));
        people.getChildAt(people.getHeaderViewsCount()).findViewById(R.id.ll_phone).performClick();
        detail = Phone.next(1000);
        assertEquals(ContactsDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(11, detail.getIntExtra("userId", 0));

        // the box emptied with the soft keyboard up (the decor reaches below the visible frame): the backend's hot tags pop up; a tag searches
        View decor = main.getWindow().getDecorView();
        decor.layout(0, 0, decor.getWidth(), decor.getHeight() + 300);
        ((EditText) main.findViewById(R.id.edt_keyword)).setText("");
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ViewGroup hot = (ViewGroup) popup.getContentView();
        assertTrue(popup.isShowing());
        assertTrue(ScanTest.shows(hot, "钢琴") && !ScanTest.shows(hot, "助理"));
        assertEquals("家电维修", ((TextView) hot.getChildAt(0)).getText().toString());
        hot.getChildAt(0).performClick();
        texts = rows(main, R.id.lv_main_search);
        assertEquals("家电维修", ((EditText) main.findViewById(R.id.edt_keyword)).getText().toString());
        assertTrue(texts.containsAll(java.util.Arrays.asList("13800000011", "家电维修")));
        assertFalse(texts.contains("手机维修"));

        // the 企业 tab lists the shops for the keyword
        main.findViewById(R.id.fl_enterprise).performClick();
        texts = rows(main, R.id.lv_main_esearch);
        assertTrue(texts.containsAll(java.util.Arrays.asList("13900000021", "13900000023", "家电维修")));
        assertFalse(texts.contains("13800000011"));
        // a keyword typed there searches the shops again; the people list stays hidden
        ((EditText) main.findViewById(R.id.edt_keyword)).setText("空调");
        texts = rows(main, R.id.lv_main_esearch);
        assertTrue(texts.contains("13900000021") && !texts.contains("13900000023"));
        assertFalse(main.findViewById(R.id.lv_main_search).isShown());
    }

    @Test
    public void thePeopleTabTappedFirstShowsItsRowsOnce() throws Exception {
        Activity main = searchTab(new Phone());
        ListView people = ((PullToRefreshListView) main.findViewById(R.id.lv_main_search)).getRefreshableView();
        main.findViewById(R.id.fl_user).performClick();
        Phone.idle(1500);
        assertEquals(15, people.getAdapter().getCount() - people.getHeaderViewsCount() - people.getFooterViewsCount());
    }

    /** The keyword screen, started as the system would, before any fix: typing still asks for suggestions. */
    @Test
    public void keywordSuggestionsLoadBeforeAnyFix() throws Exception {
        Activity keys = new Phone().launch(new Intent(RuntimeEnvironment.getApplication(), SearchKeyActivity.class));
        ((EditText) keys.findViewById(R.id.edt_keyword)).setText("家教");
        assertTrue(Phone.await(() -> ((ListView) keys.findViewById(R.id.lv_key_list)).getAdapter() != null));
    }

    private static void filter(Activity main, int group, int item) {
        main.findViewById(group).performClick();
        RecyclerView options = main.findViewById(R.id.rcy_filter);
        options.measure(0, 0);
        options.layout(0, 0, 1080, 1000);
        options.getChildAt(item).performClick();
    }

    /** The end of a pull from the list's end: the list's refresh listener is told, as the gesture does. */
    static void pullUp(PullToRefreshListView list) throws Exception {
        Field f = PullToRefreshBase.class.getDeclaredField("mOnRefreshListener2");
        f.setAccessible(true);
        ((PullToRefreshBase.OnRefreshListener2) f.get(list)).onPullUpToRefresh(list);
    }
}
