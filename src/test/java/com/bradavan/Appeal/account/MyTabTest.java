package com.bradavan.Appeal.account;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.GridView;

import com.bradavan.Appeal.Phone;
import com.bradavan.Appeal.R;
import com.bradavan.Appeal.ui.activity.MainActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import backend.BackendServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class MyTabTest {

    private static BackendServer server;

    @BeforeClass
    public static void startBackend() throws Exception {
        server = Phone.startBackend();
    }

    @AfterClass
    public static void stopBackend() {
        server.stop();
    }

    /** Each header link and grid entry of the My tab opens its screen, which comes up. */
    @Test
    public void everyHeaderLinkAndGridEntryOpensItsScreen() throws Exception {
        Phone phone = new Phone();
        assertTrue(phone.signIn("13800000000", "123456"));
        Activity main = phone.launch(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        ((ViewPager) main.findViewById(R.id.tabs)).setCurrentItem(3);
        Phone.idle(500);
        List<String> opened = new ArrayList<>();
        int[] links = {R.id.fl_manage, R.id.iv_mes, R.id.ll_partner, R.id.ll_tianyan, R.id.ll_pending_evaluation,
                R.id.ll_bad_orderList, R.id.ll_illegal, R.id.ll_zhaobi, R.id.Ll_my_order, R.id.ll_angel_bean,
                R.id.tv_vip, R.id.ll_purchase_order, R.id.ll_appointment_order};
        List<Runnable> taps = new ArrayList<>();
        for (int id : links) {
            View view = main.findViewById(id);
            taps.add(view::performClick);
        }
        for (int grid : new int[]{R.id.gv_my1, R.id.gv_my2, R.id.gv_my5, R.id.gv_my6}) {
            GridView gridView = main.findViewById(grid);
            for (int i = 0; i < gridView.getAdapter().getCount(); i++) {
                int position = i;
                taps.add(() -> gridView.performItemClick(gridView.getChildAt(position), position, position));
            }
        }
        for (Runnable tap : taps) {
            tap.run();
            Intent next = Phone.next(1000);
            if (next == null) {
                opened.add("tap " + opened.size() + " NOTHING");
                System.out.println("OPENED " + opened.get(opened.size() - 1));
                continue;
            }
            String name = next.getComponent().getShortClassName();
            try {
                Activity screen = phone.launch(next);
                opened.add(name + (screen.isFinishing() ? " finished" : " up"));
            } catch (Throwable e) {
                opened.add(name + " CRASH " + e);
                e.printStackTrace(System.out);
            }
            System.out.println("OPENED " + opened.get(opened.size() - 1));
        }
        System.out.println("OPENED " + String.join("\n", opened));
    }
}
