/*
 * Shows a first-run guide of three full-page images in a ViewPager, with a red dot that slides
 * over a row of grey dots to follow the scroll. The dot spacing is measured once after layout and
 * then turns the scroll position into a left margin. The start button shows only on the last page.
 * Tapping it records in shared preferences that the guide was seen, opens MainActivity and closes
 * this screen.
 */
package com.bradavan.Appeal.ui.activity;

import static android.content.ContentValues.TAG;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bradavan.Appeal.R;
import com.bradavan.Development.util.SharedUtils;

import java.util.ArrayList;
import java.util.List;

public class GuideActivity extends Activity {
    /**
     * 装载页面的容器
     */
    private List<ImageView> pageViews;
    private ViewPager viewPager;
    private LinearLayout dotGroup;
    private View redDot;
    /**
     * Pixel distance between the left edges of the first two dots. It is 0 until the first layout
     * pass, so any scroll before that leaves the red dot at margin 0.
     */
    private int dotSpacing;
    private TextView startButton;

    /**
     * 引导图片资源
     **/
    private static final int[] guideImages = {
            R.drawable.guide_1,
            R.drawable.guide_2,
            R.drawable.guide_3
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_guide);
        initViews();
        // Replaces the adapter set in initViews with another over the same page views.
        viewPager.setAdapter(new GuidePagerAdapter());
    }

    /**
     * 初始化界面
     */
    private void initViews() {
        viewPager = (ViewPager) findViewById(R.id.vp_guide);
        dotGroup = (LinearLayout) findViewById(R.id.ll_dot_group);
        redDot = findViewById(R.id.view_red_dot);
        startButton = (TextView) findViewById(R.id.btn_start);
        pageViews = new ArrayList<>();

        // 初始化装载引导页面
        for (int i = 0; i < guideImages.length; i++) {
            // Each image becomes one page, created once and reused whenever the pager adds it
            // back.
            ImageView pageView = new ImageView(this);
            pageView.setBackgroundResource(guideImages[i]);
            pageViews.add(pageView);
        }

        // Child positions are known only after layout, so the spacing is read in a layout
        // callback.
        dotGroup.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {

            @Override
            public void onGlobalLayout() {
                // 只需计算一次，移除监听
                dotGroup.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                // Reads child 1, so the group needs at least two dots; e.g. lefts of 20 and 60
                // give a spacing of 40.
                dotSpacing = dotGroup.getChildAt(1).getLeft()
                        - dotGroup.getChildAt(0).getLeft();
                Log.d(TAG, "相邻小灰点之间的距离：" + dotSpacing);
            }
        });
        viewPager.setAdapter(new GuidePagerAdapter());
        // This listener drives both the red dot position and the start button visibility.
        viewPager.setOnPageChangeListener(new PageChangeListener());

        startButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Stores guide_show as 1 under usersp before leaving the guide.
                SharedUtils.putString("usersp", "guide_show", "1");
                startActivity(new Intent(GuideActivity.this, MainActivity.class));
                finish();
            }
        });
    }

    /**
     * 通过自定义PageChangeListener监听来实现小红点的跟随效果
     */
    class PageChangeListener implements ViewPager.OnPageChangeListener {

        /**
         * 当前页面被滑动时调用
         * position 当前页面
         * positionOffset 当前页面偏移的百分比
         * positionOffsetPixels 当前页面偏移的像素位置
         */
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            //根据position和positionOffset设置小红点的位置
            int leftMargin = (int) (dotSpacing * (position + positionOffset));
            Log.d(TAG, "小红点移动的距离：" + leftMargin);
            // With spacing 40, position 1 and offset 0.5, the margin is 60, halfway between the
            // second and third dots. The cast requires the red dot to sit in a RelativeLayout.
            RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) redDot.getLayoutParams();
            lp.leftMargin = leftMargin;
            redDot.setLayoutParams(lp);
        }

        //  当新的界面页面被选中时调用
        @Override
        public void onPageSelected(int position) {
            // The last index is guideImages.length - 1, which is 2 for three images. Every other
            // page hides the button but keeps its space.
            if (position == guideImages.length - 1) {
                startButton.setVisibility(View.VISIBLE);
            } else {
                startButton.setVisibility(View.INVISIBLE);
            }

        }

        //当滑动状态改变时调用
        @Override
        public void onPageScrollStateChanged(int arg0) {
        }
    }

    /**
     * 为ViewPager指定Adapter
     */
    class GuidePagerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return pageViews.size();
        }

        @Override
        public boolean isViewFromObject(View arg0, Object arg1) {
            // instantiateItem returns the page view itself, so the key and the view are the same
            // object.
            return arg0 == arg1;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // Adding a view that still has a parent throws, so destroyItem must remove the same
            // list entry before the page is instantiated again.
            container.addView(pageViews.get(position));
            return pageViews.get(position);
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView(pageViews.get(position));
        }
    }
}
