/*
 * Base activity that shows its screens as fragments inside one FrameLayout and handles going back.
 * initView registers the activity with ActivityStackManager, binds flFragment, asks the subclass
 * for its first fragment and records it in fragments. initListener then puts that fragment into
 * the frame and calls onFragmentReady, so it depends on initView having run first. The toolbar
 * back action and the hardware back key follow one rule: with more than one recorded fragment,
 * FragmentUtil.backFragment takes the step, otherwise the activity finishes with the back
 * animation. A touch hook treats a rightward swipe from the left edge as a back gesture for
 * registered listeners.
 */
package com.bradavan.Appeal.base;

import android.app.Fragment;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bradavan.Appeal.R;
import com.bradavan.Development.app.BaseActivity;
import com.bradavan.Development.util.ActivityStackManager;
import com.bradavan.Development.util.FragmentUtil;
import com.bradavan.Development.util.LogUtil;
import com.bradavan.Development.util.Utils;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseFragentActivity extends BaseActivity {
    /**
     * Its size decides whether back steps through fragments or closes the activity; it is null
     * after onDestroy.
     */
    public List<Fragment> fragments;
    @Bind(R.id.fl_fragment)
    FrameLayout flFragment;
    private Fragment currentFragment;

    //用于后退的监听
    private List<BackListener> backListeners = new ArrayList<>();

    public interface BackListener {
        void back();
    }

    /**
     * Called once, from initView; the fragment it returns becomes the only entry in fragments and
     * the one first shown.
     */
    public abstract Fragment fixNavigationBarLayout();


    @Override
    public int getLayoutId() {
        return R.layout.activity_init_fragment;
    }

    @Override
    public void initView() {
        ActivityStackManager.push(this);
        ButterKnife.bind(this);
        fragments = new ArrayList<>();
        currentFragment = fixNavigationBarLayout();
        fragments.add(currentFragment);
    }

    @Override
    public void initData() {

    }

    @Override
    public void initListener() {
        // replace removes whatever fragment the frame held, and it needs flFragment to have been
        // bound by ButterKnife.bind in initView.
        getFragmentManager().beginTransaction().replace(flFragment.getId(), currentFragment).commit();
        onFragmentReady();
    }

    public abstract void onFragmentReady();


    @Override
    protected void onDestroy() {
        currentFragment = null;
        fragments = null;
        ActivityStackManager.pop(this);
        super.onDestroy();
    }

    @Override
    public void onViewClick(View v, int id) {

    }

    @Override
    public void back(View view) {
        LogUtil.e("size:" + fragments.size());
        // With only one recorded fragment nothing is left to step back to, so back leaves the
        // screen instead.
        if (fragments.size() > 1) {
            FragmentUtil.backFragment(this, fragments);
        } else {
            finish();
            Utils.backAnimator(this);
        }
    }

    /**
     * 实体按钮后退
     */
    @Override
    public void onBackPressed() {
        LogUtil.e("size:" + fragments.size());
        if (fragments.size() > 1) {
            FragmentUtil.backFragment(this, fragments);
        } else {
            finish();
            Utils.backAnimator(this);
        }
    }


    /**
     * 添加监听
     */
    public void addBackListener(BackListener backListener) {
        // Null listeners are ignored, so the swipe loop never calls back on null; a listener added
        // twice is stored twice and fires twice.
        if (backListener != null) {
            backListeners.add(backListener);
        }
    }

    /**
     * 移除监听
     */
    public void removeBackListener(BackListener backListener) {
        if (backListener != null) {
            backListeners.remove(backListener);
        }
    }

    /*
    * ACTION_UP--机主抬起手指
    * 拦截返回*/
    private int downX;
    private int downY;
    private int upY;
    private int upX;

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = (int) ev.getRawX();
                downY = (int) ev.getRawY();
                break;
            case MotionEvent.ACTION_UP:
                upX = (int) ev.getRawX();
                upY = (int) ev.getRawY();
                // For example, down at (10, 300) and up at (200, 320) gives uX 190 and uY 20.
                int uY = Math.abs(upY - downY);
                int uX = Math.abs(upX - downX);
                // A back swipe ends right of where it began, began left of Utils.getpx(20), and
                // moved further across than down; the example above counts when 10 is below that
                // threshold.
                if (upX > downX && downX < Utils.getpx(20) && uY < uX) {
                    if (backListeners.size() > 0) {
                        for (BackListener backListener : backListeners) {
                            backListener.back();
                        }
                    }
                    // The ACTION_UP is consumed even with no listeners registered, so child views
                    // never receive the release of a matching swipe.
                    return true;
                }
                break;
        }
        // Every other event, and any ACTION_UP that fails the rule, goes through normal dispatch.
        return super.dispatchTouchEvent(ev);
    }


}
