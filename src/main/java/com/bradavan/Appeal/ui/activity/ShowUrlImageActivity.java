/*
 * Full-screen pager of images given as a list of URL strings. start2 launches it from the
 * application context and uses a static flag to ignore further calls until the open instance is
 * destroyed. initListener reads the extras, builds one ShowUrlImageFragment page per entry that
 * yields a fragment, and opens at the requested position. A back bar can be shown and then hidden
 * after a delay.
 */
package com.bradavan.Appeal.ui.activity;

import android.content.Intent;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bradavan.Appeal.R;
import com.bradavan.Appeal.ui.adapter.FragmentListPagerAdapter;
import com.bradavan.Appeal.ui.fragment.ShowUrlImageFragment;
import com.bradavan.Development.app.BaseActivity;
import com.bradavan.Development.app.DisplayUtil;
import com.zhy.autolayout.AutoRelativeLayout;

import java.util.ArrayList;
import java.util.List;

public class ShowUrlImageActivity extends BaseActivity {


    private static String EXTRA_URL_LIST = "URL_IMAGE";
    public static final String EXTRA_POSITION = "POSITION_IMAGE";
    @Bind(R.id.iv_content)
    ViewPager vpContent;
    private ArrayList<String> imageUrls;
    private int currentPosition;
    /**
     * The flag is static, so it is shared by every caller of start2. It is set after startActivity
     * and cleared only in onDestroy.
     */
    private static boolean isLaunching;
    @Bind(R.id.rl_back)
    AutoRelativeLayout rlBack;

    public static void start2(ArrayList<String> urls, int currentPosition) {
        if (isLaunching) {
            return;
        }
        Intent intent = new Intent(DisplayUtil.appContext, ShowUrlImageActivity.class);
        intent.putExtra(EXTRA_URL_LIST, urls);
        intent.putExtra(EXTRA_POSITION, currentPosition);
        // NEW_TASK is needed because the activity is started from a non-Activity context.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        DisplayUtil.appContext.startActivity(intent);
        isLaunching = true;
    }
    @Override
    public int getLayoutId() {
        return R.layout.activity_image;
    }

    @Override
    public void initView() {
        ButterKnife.bind(this);
    }

    @Override
    public void initData() {


    }

    @Override
    public void onViewClick(View v, int id) {

    }

    // 显示返回栏，4 秒后自动隐藏
    private void  autoHideControls(){
        rlBack.setVisibility(View.VISIBLE);
        // The 4000 ms wait runs on a worker thread so the UI thread is not blocked.
        new Thread(new Runnable() {
            @Override
            public void run() {
                SystemClock.sleep(4000);
                // The visibility change is posted back to the UI thread, because views may only be
                // touched there.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        hideBackBar();
                    }
                });
            }
        }).start();

    }

    public void hideBackBar() {

        rlBack.setVisibility(View.GONE);


    }


    @Override
    public void initListener() {
        // The list was put into the intent as an ArrayList, which is Serializable, so it can be
        // read back and cast.
        imageUrls = (ArrayList<String>) getIntent().getSerializableExtra(EXTRA_URL_LIST);
        // If no position is given, the pager starts at page 0.
        currentPosition = getIntent().getIntExtra(EXTRA_POSITION, 0);
        setupPager(imageUrls);
    }


    private void setupPager(List<String> imageUrls) {
        List<Fragment> fragments = new ArrayList<>();
        for (int i=0;i<imageUrls.size();i++){
            // 不是网址的（图片页补齐用的占位）没有页
            Fragment fragment = ShowUrlImageFragment.newInstance(imageUrls.get(i));
            // Skipped entries shift the page indexes. For example, with urls [a, b, c], a null
            // page for a and position 1, the pages are [b, c] and item 1 shows c.
            if (fragment != null) {
                fragments.add(fragment);
            }
        }
        FragmentListPagerAdapter adapter = new FragmentListPagerAdapter(getSupportFragmentManager(),fragments);
        vpContent.setAdapter(adapter);
        // ViewPager clamps the index into the range of available pages.
        vpContent.setCurrentItem(currentPosition);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clearing the flag lets the next start2 call launch the screen again.
        isLaunching = false;
    }
}
