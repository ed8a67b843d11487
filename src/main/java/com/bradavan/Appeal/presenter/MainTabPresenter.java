/*
 * Builds five tabs by pairing each title in tabTitles with the fragment class at the same index
 * and adding each pair to a FragmentTabHost.
 */
package com.bradavan.Appeal.presenter;

import android.app.Activity;
import android.support.v4.app.FragmentTabHost;

import com.bradavan.Appeal.base.BaseViewPresenter;
import com.bradavan.Appeal.base.HttpView;
import com.bradavan.Appeal.ui.fragment.MyOrderFragment;
import com.bradavan.Appeal.ui.fragment.MyOrderFragmentB;
import com.bradavan.Appeal.ui.fragment.MyOrderFragmentC;
import com.bradavan.Appeal.ui.fragment.MyOrderFragment1;
import com.bradavan.Appeal.ui.fragment.MyOrderFragment2;

public class MainTabPresenter extends BaseViewPresenter {
    // 选项卡
    private String tabTitles[] = {"主页", "分类", "下载", "我的", "设置"};
    /**
     * Runs parallel to tabTitles: index i of each array makes one tab. The loop counts this array,
     * so tabTitles must be at least as long.
     */
    private Class fragmentClasses[] = {MyOrderFragment1.class,
            MyOrderFragment2.class, MyOrderFragment.class,
            MyOrderFragmentB.class, MyOrderFragmentC.class};

    public MainTabPresenter(HttpView view, Activity activity) {
        super(view, activity);
    }


    /**
     * A null host adds nothing. Each title serves as both the tab tag and its indicator label, and
     * the fragments get no arguments bundle.
     */
    public void setupTabs(FragmentTabHost tabHost) {
        if (tabHost != null) {
            for (int i = 0; i < fragmentClasses.length; i++) {
                tabHost.addTab(
                        tabHost.newTabSpec(tabTitles[i]).setIndicator(
                                tabTitles[i]), fragmentClasses[i], null);
            }
        }
    }

}
