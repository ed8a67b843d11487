/*
 * Home screen with a bottom bar of four TabItemViews over a ViewPager of four fragments (search,
 * card, social, my), built in that order so a tab and its page share one index. A tab click moves
 * the pager, and the pager's callbacks move the tab highlight back. The search fragment is
 * refreshed on scrolls and tab changes. callPhone checks the CALL_PHONE permission and either
 * dials, asks for it, or opens app settings, and the permission callback dials the saved number.
 * Leaving takes a second back press within about two seconds.
 */
package com.bradavan.Appeal.ui.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.SystemClock;
import android.provider.Settings;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import com.bradavan.Appeal.R;
import com.bradavan.Appeal.ui.adapter.FragmentListAdapter;
import com.bradavan.Appeal.ui.fragment.CardFragment;
import com.bradavan.Appeal.ui.fragment.MyFragment;
import com.bradavan.Appeal.ui.fragment.SearchFragment;
import com.bradavan.Appeal.ui.fragment.SocialFragment;
import com.bradavan.Development.app.BaseActivity;
import com.bradavan.Development.app.DisplayUtil;
import com.bradavan.Development.widget.TabItemView;
import com.bradavan.Development.util.ActivityStackManager;
import com.bradavan.Development.util.BaiduUtils;
import com.bradavan.Development.util.SharedUtils;
import com.bradavan.Development.util.ToastUtils;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页
 */
public class MainActivity extends BaseActivity {
    /**
     * Icons, selected icons and titles are read by tab position, so these arrays and tabs must all
     * keep four entries, one per fragment in the pager.
     */
    private int[] normalIcons = {
            R.drawable.z_icon01,
            R.drawable.z_icon02,
            R.drawable.z_icon03,
            R.drawable.z_icon04
    };

    private int[] selectedIcons = {
            R.drawable.l_icon01,
            R.drawable.l_icon02,
            R.drawable.l_icon03,
            R.drawable.l_icon04
    };
    private String[] tabTitles = {"搜索", "名片", "圈子", "我的"};
    private TabItemView[] tabs = new TabItemView[4];
    /**
     * The tab now drawn as selected; selectTab and showFirstTab clear it before they point it at
     * another tab.
     */
    private TabItemView currentTab;

    private LinearLayout tabLayout;

    private ViewPager viewPager;

    private SearchFragment searchFragment;
    private CardFragment cardFragment;
    private SocialFragment socialFragment;
    private MyFragment myFragment;
    private static final int PERMISSION_REQUEST_CODE = 101;
    private static final int CALL_REQUEST_CODE = 102;
    private static final int CALL_SETTINGS_REQUEST_CODE = 1101;
    /**
     * Set by callPhone and used by dialNumber to start the call intent, including when the dial
     * happens later from the permission callback.
     */
    private static Activity callActivity;
    /**
     * Kept so onRequestPermissionsResult can dial the number after permission is granted.
     */
    private String phoneNumber;
    /**
     * 1 means the next back press only shows a hint, and 0 means it exits; the thread started in
     * onBackPressed moves it between the two.
     */
    private int backPressCount = 1;


    List<Fragment>fragments;
    @Override
    public int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    public void initView() {
        ActivityStackManager.push(this);
        initTabs();
        initViewPager();
        DisplayUtil.setTransparentStatusBar(this);
        // This limit of 2 replaces the 0 set inside initViewPager, so with four pages the pager
        // keeps up to two pages on each side of the current one.
        viewPager.setOffscreenPageLimit(2);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // When the stored value reads "tag", the pager jumps to the card tab (index 1), and an
        // empty string is then written back so later starts don't jump again.
        if(SharedUtils.getString("tag","tag").equals("tag")){
            viewPager.setCurrentItem(1);
            SharedUtils.putString("tag","tag","");
        }
    }

    @Override
    public void initData() {

        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                // position is the left page of the pair on screen, and positionOffset (0 to 1) is
                // how far the right page has come in. The last page has no right neighbour, so
                // tabs[position + 1] would go out of bounds. Example: halfway from page 1 to page
                // 2 gives tab 1 progress 0.5 and tab 2 progress 0.5.
                if (position != tabTitles.length - 1) {
                    TabItemView left = tabs[position];
                    TabItemView right = tabs[position + 1];
                    left.setScrollProgress(1 - positionOffset);
                    right.setScrollProgress(positionOffset);
                }

                // Any scroll movement calls refresh, not just a finished page change, so it can
                // run many times during one swipe.
                if (positionOffset > 0) {
                    searchFragment.refresh();
                }

            }
            @Override
            public void onPageSelected(int position) {
                // Keeps the tab highlight in step with the page, whether the page changed by a
                // swipe or by a tab click.
                selectTab(position);
            }
            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    @Override
    public void initListener() {

    }

    @Override
    public void onViewClick(View v, int id) {

    }
    /**
     * The activity and number are saved first because the permission path returns without dialing,
     * and the later callback needs both. If permission is granted, it dials at once. If it was
     * denied before (rationale is true), it shows a toast and opens this app's settings page.
     * Otherwise it requests CALL_PHONE with PERMISSION_REQUEST_CODE.
     */
    public  void callPhone(Activity activity,String phone){
        callActivity = activity;
        phoneNumber = phone;

        // 判断是否已经赋予权限
        if (ContextCompat.checkSelfPermission(activity,
                Manifest.permission.CALL_PHONE)
                != PackageManager.PERMISSION_GRANTED) {
            // 如果应用之前请求过此权限但用户拒绝了请求，此方法将返回 true。
            if (ActivityCompat.shouldShowRequestPermissionRationale(
                    activity,
                    Manifest.permission.CALL_PHONE)) {
                ToastUtils.showToast("请授权！");
                Intent intent = new Intent(
                        Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                Uri uri = Uri.fromParts("package", activity.getPackageName(),
                        null);
                intent.setData(uri);
                activity.startActivity(intent);
                // 用户并未勾选不在询问，再次请求权限,
            } else {
                ActivityCompat.requestPermissions(activity,
                        new String[]{Manifest.permission.CALL_PHONE},
                        PERMISSION_REQUEST_CODE);
            }
        }else {
                dialNumber(phone);

        }
    }
    /**
     * A null or empty number only shows a toast. Otherwise it starts ACTION_CALL from callActivity
     * with a tel: URI, e.g. "12345" becomes "tel:12345". CALL_REQUEST_CODE has no case of its own
     * in onActivityResult.
     */
    private void dialNumber(String number) {
        if (TextUtils.isEmpty(number)) {
            ToastUtils.showToast("号码不能为空！");
            return;
        }
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_CALL);
        intent.setData(Uri.parse("tel:" + number));
        callActivity.startActivityForResult(intent, CALL_REQUEST_CODE);
    }
    /**
     * 请求权限的结果回调方法，其中grantResults[0]对应permission[0]参数，以此类推
     *
     * @param requestCode  请求码
     * @param permissions  请求的权限集合
     * @param grantResults 请求权限结果，对应上面的权限集合
     */
    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case PERMISSION_REQUEST_CODE:// 电话权限申请结果
                // Only one permission is requested, so the first result decides whether the saved
                // number is dialed.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    dialNumber(phoneNumber);
                } else {
                    ToastUtils.showToast("授权失败！");
                    // An empty grantResults only shows the toast. A denial with the rationale now
                    // false means the user chose not to be asked again, so the app settings page
                    // is the only way left to grant it.
                    if (grantResults.length > 0 && !ActivityCompat.shouldShowRequestPermissionRationale(
                            this, Manifest.permission.CALL_PHONE)) {
                        Intent intent = new Intent(
                                Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                        intent.setData(Uri.fromParts("package", getPackageName(), null));
                        startActivity(intent);
                    }
                }
                break;
            default:
                break;
        }
    }


    /**
     * Page order is 0 search, 1 card, 2 social, 3 my, and index 1 is the page that onStart and
     * onActivityResult jump to. Only the search fragment starts marked as visible, matching the
     * pager's first page.
     */
    private void initViewPager() {
        viewPager = (ViewPager) findView(R.id.tabs);
        viewPager.setOffscreenPageLimit(0);
        fragments=new ArrayList<>();
        searchFragment=new SearchFragment();
        fragments.add(searchFragment);
        cardFragment=new CardFragment();
        fragments.add(cardFragment);
        socialFragment=new SocialFragment();
        fragments.add(socialFragment);
        myFragment=new MyFragment();
        fragments.add(myFragment);

        FragmentListAdapter adp=new FragmentListAdapter(getSupportFragmentManager(),fragments);
        viewPager.setAdapter(adp);
        searchFragment.setUserVisibleHint(true);
        cardFragment.setUserVisibleHint(false);
        socialFragment.setUserVisibleHint(false);
        myFragment.setUserVisibleHint(false);
    }

    /**
     * Each tab gets zero width with weight 1, so the four share the bar equally, plus 5 dp padding
     * and its index as the view tag. The shared listener reads that tag to jump to the page
     * without animation. Tab 0 starts selected to match the pager's first page.
     */
    private void initTabs() {
        tabLayout = (LinearLayout) findView(R.id.ll_tab_layout);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                0, LinearLayout.LayoutParams.MATCH_PARENT);
        params.weight = 1;
        int padding = DisplayUtil.dpToPx(5);
        View.OnClickListener onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int index = (int) v.getTag();
                viewPager.setCurrentItem(index, false);
            }
        };
        for (int i = 0; i < tabTitles.length; i++) {
            TabItemView tab = new TabItemView(this);
            tabs[i] = tab;
            tab.setTag(i);
            tab.setPadding(padding, padding, padding, padding);
            tab.setOnClickListener(onClickListener);
            tab.setHighlightColor(getResources().getColor(R.color.app_theme_green));
            tab.setup(tabTitles[i], normalIcons[i], selectedIcons[i]);
            tabLayout.addView(tab, params);
        }
        currentTab = tabs[0];
        currentTab.setTabSelected(true);
    }

    /**
     * position must be 0 to 3. The old tab is cleared before the new one is set, so only one tab
     * stays highlighted.
     */
    public void selectTab(int position) {
        currentTab.setTabSelected(false);
        currentTab = tabs[position];
        currentTab.setTabSelected(true);
        searchFragment.refresh();
    }

    /**
     * The highlight is set first, then the pager moves; if the pager was on another page,
     * onPageSelected runs selectTab(0) and selects the same tab again.
     */
    public void showFirstTab() {
        currentTab.setTabSelected(false);
        currentTab = tabs[0];
        currentTab.setTabSelected(true);
        viewPager.setCurrentItem(0);

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        // Every result goes to the search fragment first, whatever its code. A request code and
        // result code of 1111 together switch to the card tab.
        searchFragment.onActivityResult(requestCode, resultCode, data);
        switch (requestCode){
            case 1111:
                if(resultCode == 1111){
                    viewPager.setCurrentItem(1);
                }
                break;
        }

        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        BaiduUtils.stopBaiduUtils();
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Umeng page timing uses the name "MainActivity" here and in onResume, so each start has a
        // matching end.
        MobclickAgent.onPageEnd("MainActivity");
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("MainActivity");
        MobclickAgent.onResume(this);

    }

    @Override
    public void onBackPressed() {
        if (backPressCount == 0) {
            super.onBackPressed();
        } else {
            ToastUtils.showToast("再按一下返回键返回桌面");
            // The background thread sets the counter to 0, so a second press within 2000 ms exits.
            // It then sets the counter back to 1, so a later single press only shows the hint
            // again.
            new Thread(new Runnable() {
                @Override
                public void run() {
                    backPressCount--;
                    SystemClock.sleep(2000);
                    backPressCount = 1;
                }
            }).start();
        }
    }
}
