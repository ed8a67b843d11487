/*
 * Sets a view's height to the window's visible display height plus 24dp, re-checking on every
 * global layout pass so the view follows the soft keyboard opening and closing. assistActivity
 * only constructs the object, which stays reachable through the registered listener.
 */
package com.bradavan.Development.util;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import com.bradavan.Development.app.DisplayUtil;

/**
 * Description:软键盘弹起时按可见区域调整布局高度
 */
public class AndroidBug54971Workaround {
    private View mViewObserved;
    /**
     * Starts at 0, so the first pass applies a height unless the computed value is 0.
     */
    private int usableHeightPrevious;
    private ViewGroup.LayoutParams frameLayoutParams;

    /**
     * 传入根布局
     *
     * @param content
     */
    public static void assistActivity(View content) {
        new AndroidBug54971Workaround(content);
    }

    private AndroidBug54971Workaround(View contentViewChild) {
        mViewObserved = contentViewChild;
        // 1、给mContentViewChild的View树改变监听
        mViewObserved.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // 3、自动调整传入的根布局视图高度
                resetLayoutByUsableHeight(computeUsableHeight());
            }
        });
        // 2、获取mContentViewChild的LayoutParams
        frameLayoutParams = mViewObserved.getLayoutParams();
    }

    private void resetLayoutByUsableHeight(int usableHeightSansKeyboard) {
        // Height is changed only on a difference, so requestLayout does not trigger another layout
        // on every pass.
        if (usableHeightSansKeyboard != usableHeightPrevious) {
            frameLayoutParams.height = usableHeightSansKeyboard;
            mViewObserved.requestLayout();//可用高度变化时重新布局
            usableHeightPrevious = usableHeightSansKeyboard;
        }
    }

    private int computeUsableHeight() {
        Rect r = new Rect();
        mViewObserved.getWindowVisibleDisplayFrame(r);
        //可见区域高度再加上 24dp
        return (r.bottom - r.top) + getpx(24);
    }

    private int getpx(int i) {
            // Converts dp to px by density; DisplayUtil.appContext must be non-null by the first
            // layout pass.
            float scale = DisplayUtil.appContext.getResources().getDisplayMetrics().density;
        return  (int) (i * scale);

    }

}
