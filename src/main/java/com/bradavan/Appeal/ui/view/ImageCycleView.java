/*
 * Shows a banner of images loaded from URLs that pages endlessly and advances on its own, with one
 * indicator dot per image and a title per page. setData builds the dots and a new adapter, jumps
 * to a far-out starting page and starts the timer. A Handler runnable then moves one page after
 * 2000 ms. Touches cancel the pending move, and lifting the finger or the pager settling to idle
 * queues the next one. The adapter reports a huge page count, maps positions to images by modulo
 * and pools removed image views, while a swapped-in scroller makes each page change last 400 ms.
 */
package com.bradavan.Appeal.ui.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Interpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Scroller;
import android.widget.TextView;

import com.bradavan.Appeal.R;
import com.bradavan.Appeal.model.http.ImageLoader;

import java.lang.reflect.Field;
import java.util.ArrayList;

public class ImageCycleView extends LinearLayout {

    /**
     * 上下文对象
     */
    private Context context;
    /**
     * ViewPager组件
     */
    public ViewPager viewPager = null;
    /**
     * 指示器图片组件
     */
    private ImageView dotImage = null;
    /**
     * 指示器文字组件
     */
    private TextView dotText = null;
    /**
     * 指示器图片组合
     */
    private ImageView[] dotImages = null;
    /**
     * 指示器文字组合
     */
    private TextView[] dotTexts = null;

    /**
     * Read by setData and onPageSelected: 1 picks the banner_dian drawables and any other value
     * the cicle_banner_dian ones; setData overwrites it.
     */
    public int indicatorStyle = 1; // 指示器样式，1 与其它值对应不同的圆点图片

    /**
     * 指示器所在的ViewGroup
     */
    private ViewGroup indicatorGroup;

    /**
     * 标题文字组件
     */
    private TextView titleView;
    /**
     * 图片标题字符串链表
     */
    private ArrayList<String> descriptions;

    private ImagePagerAdapter adapter;

    /**
     * Built with no Looper argument, so it posts to the thread that constructs the view, the
     * thread on which viewPager is then changed.
     */
    private Handler handler = new Handler();
    /**
     * Does nothing until setData has filled dotImages. Moving to the next position starts a smooth
     * scroll, and when that settles onPageScrollStateChanged queues the following move.
     */
    private Runnable autoScrollRunnable = new Runnable() {
        public void run() {
            if (dotImages != null) {
                viewPager.setCurrentItem(viewPager.getCurrentItem() + 1);
                if (!paused)
                    handler.postDelayed(autoScrollRunnable, 2000);
            }
        }
    };

    public ImageCycleView(Context context) {
        this(context, null);
    }

    private boolean paused;

    @SuppressLint("Recycle")
    public ImageCycleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        LayoutInflater.from(context).inflate(R.layout.ad_cycle_view,
                this);
        viewPager = (ViewPager) findViewById(R.id.adv_pager);
        // Replaces ViewPager's private mScroller field by reflection so page changes go through
        // FixedSpeedScroller; if the field cannot be found or set, the error is printed and the
        // pager keeps its own scroller.
        try {
            Field mScroller;
            mScroller = ViewPager.class.getDeclaredField("mScroller");
            mScroller.setAccessible(true);
            Interpolator sInterpolator = new AccelerateInterpolator();
            FixedSpeedScroller scroller = new FixedSpeedScroller(
                    viewPager.getContext(), sInterpolator);
            mScroller.set(viewPager, scroller);
            // Set after installing the scroller; 400 ms replaces the 1500 ms default for every
            // smooth scroll the pager starts.
            scroller.setScrollDuration(400);
        } catch (Exception e) {
            e.printStackTrace();
        }
        viewPager.setOnPageChangeListener(new PageChangeListener());
        indicatorGroup = (ViewGroup) findViewById(R.id.viewGroup);
        titleView = (TextView) findViewById(R.id.viewGroup2);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Any event other than ACTION_UP, such as down, move or cancel, removes the pending move
        // so the banner does not advance under a finger; ACTION_UP restarts the 2000 ms wait. The
        // event is still passed on so the pager can be swiped.
        if (ev.getAction() == MotionEvent.ACTION_UP) {
            scheduleNextSlide();
        } else {
            pauseAutoScroll();
        }
        return super.dispatchTouchEvent(ev);
    }


    /**
     * 装填图片数据
     *
     * @param imageUrlList    图片url链表
     * @param imageCycleViewListener 图片轮播视图点击监听接口
     */
    public void setData(ArrayList<String> imageUrlList, ArrayList<String> strings,
                        OnItemClickListener imageCycleViewListener, int indicatorStyle) {
        this.indicatorStyle = indicatorStyle;
        this.descriptions = strings;
        // 将指示器的视图组移除
        indicatorGroup.removeAllViews();

        // One dot per URL; an empty list leaves zero dots and the adapter then reports no pages.
        int index = imageUrlList.size();
        dotImages = new ImageView[index];
        dotTexts = new TextView[index];

        // 将指示器的图片和文字添加到视图组中
        for (int i = 0; i < index; i++) {
            dotImage = new ImageView(context);
            dotText = new TextView(context);
            LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT,
                    LayoutParams.WRAP_CONTENT);
            params.leftMargin = 15;
            dotImage.setScaleType(ImageView.ScaleType.FIT_CENTER);
            dotImage.setLayoutParams(params);
            dotImages[i] = dotImage;
            dotTexts[i] = dotText;
            // Only the first dot starts focused, matching the starting page chosen below, whose
            // position modulo the image count is 0.
            if (i == 0) {
                if (this.indicatorStyle == 1) {
                    dotImages[i].setBackgroundResource(R.drawable.banner_dian_focus);
                } else {
                    dotImages[i].setBackgroundResource(R.drawable.cicle_banner_dian_focus);
                }
            } else {
                if (this.indicatorStyle == 1) {
                    dotImages[i].setBackgroundResource(R.drawable.banner_dian_blur);
                } else {
                    dotImages[i].setBackgroundResource(R.drawable.cicle_banner_dian_blur);
                }
            }
            indicatorGroup.addView(dotImages[i]);
        }
        adapter = new ImagePagerAdapter(context, imageUrlList, strings,
                imageCycleViewListener);
        viewPager.setAdapter(adapter);
        // Starts far from position 0 so the user can swipe backwards: with 3 images the pager
        // opens at 3000, and 3000 % 3 = 0 selects the first image. With an empty list this is
        // position 0 of an adapter with no pages.
        viewPager.setCurrentItem(imageUrlList.size() * 1000);
        // With one image or none, nothing is scheduled and the dot row is hidden.
        if (dotImages.length > 1) {
            scheduleNextSlide();
        } else {
            stopAutoScroll();
            indicatorGroup.setVisibility(View.GONE);
        }
    }

    public void startAutoScroll() {
        scheduleNextSlide();
    }

    public void stopAutoScroll() {
        this.pauseAutoScroll();
    }

    /**
     * 轮播图片状态监听器
     *
     */
    private final class PageChangeListener implements
            ViewPager.OnPageChangeListener {

        @Override
        public void onPageScrolled(int arg0, float arg1, int arg2) {

        }

        @Override
        public void onPageSelected(int pos) {
            // Maps the pager position to an image index, e.g. position 3004 with 3 dots gives 1.
            // descriptions must hold at least as many entries as there are dots, since it is
            // indexed the same way.
            int place = pos % dotImages.length;

            titleView.setText(descriptions.get(place));

            // The selected dot gets the focus image and the others the blur image, as in setData.
            if (indicatorStyle == 1) {
                dotImages[place].setBackgroundResource(R.drawable.banner_dian_focus);
            } else {
                dotImages[place].setBackgroundResource(R.drawable.cicle_banner_dian_focus);
            }

            for (int j = 0; j < dotImages.length; j++) {
                if (place != j) {
                    if (indicatorStyle == 1) {
                        dotImages[j].setBackgroundResource(R.drawable.banner_dian_blur);
                    } else {
                        dotImages[j].setBackgroundResource(R.drawable.cicle_banner_dian_blur);
                    }
                }
            }
        }

        @Override
        public void onPageScrollStateChanged(int state) {
            // Idle follows both a finished swipe and a finished automatic move, so this keeps the
            // cycle going 2000 ms after each settle.
            if (state == ViewPager.SCROLL_STATE_IDLE) {
                scheduleNextSlide();
            }
        }
    }

    /**
     * 填充ViewPager的页面适配器
     *
     */
    private class ImagePagerAdapter extends PagerAdapter {

        /**
         * Holds the list passed to setData, not a copy, so getCount and instantiateItem read the
         * caller's list.
         */
        private ArrayList<String> urls = new ArrayList<>();
        private Context context;
        /**
         * Image views removed by destroyItem, handed out again by instantiateItem before any new
         * view is made.
         */
        private ArrayList<ImageView> recycledViews;
        private OnItemClickListener itemClickListener;

        public ImagePagerAdapter(Context context, ArrayList<String> imgUrls,
                                 ArrayList<String> strings, OnItemClickListener itemClickListener) {
            this.context = context;
            this.urls = imgUrls;
            this.itemClickListener = itemClickListener;
            recycledViews = new ArrayList<ImageView>();
        }

        @Override
        public int getCount() {
            // Integer.MAX_VALUE pages make the banner effectively endless in both directions from
            // the middle start; an empty list reports 0 so no page is built and the modulo below
            // never divides by zero.
            return urls.isEmpty() ? 0 : Integer.MAX_VALUE;
        }

        @Override
        public boolean isViewFromObject(View arg0, Object arg1) {
            return arg0 == arg1;
        }

        @Override
        public Object instantiateItem(ViewGroup container, final int position) {
            // Example: position 3001 with 3 URLs loads urls.get(1).
            String imageUrl = urls.get(position % urls.size());
            ImageView imageView;
            if (recycledViews.isEmpty()) {
                LayoutParams params = new LayoutParams(
                        LayoutParams.WRAP_CONTENT,
                        LayoutParams.WRAP_CONTENT);
                imageView = new ImageView(context);
                imageView.setLayoutParams(params);
            } else {
                imageView = recycledViews.remove(0);
            }

            // Set anew each time because a pooled view still carries the listener of its previous
            // page; it reports the image index, not the pager position.
            imageView.setOnClickListener(new OnClickListener() {

                @Override
                public void onClick(View v) {
                    itemClickListener.onItemClick(
                            position % urls.size(), v);
                }
            });
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            container.addView(imageView);

            ImageLoader.getInstance().load(imageUrl,imageView);
            return imageView;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Removes the page view from the pager and pools it for the next instantiateItem.
            ImageView imageView = (ImageView) object;
            viewPager.removeView(imageView);
            recycledViews.add(imageView);
        }
    }

    /**
     * 轮播控件的监听事件
     *
     */
    public interface OnItemClickListener {
        void onItemClick(int position, View view);
    }

    /**
     * Before setData, or with one dot or none, nothing is scheduled. Any pending run is removed
     * first, so at most one is ever queued.
     */
    private void scheduleNextSlide() {
        if (dotImages != null && dotImages.length > 1) {
            pauseAutoScroll();
            handler.postDelayed(autoScrollRunnable, 2000);
        }
    }

    /**
     * Removes any queued move; only scheduleNextSlide queues one again.
     */
    private void pauseAutoScroll() {
        paused = true;
        handler.removeCallbacks(autoScrollRunnable);
    }

    /**
     * 用于ViewPager的滑动时间调整
     */
    public class FixedSpeedScroller extends Scroller {

        private int scrollDuration = 1500;// 滑动时长

        public FixedSpeedScroller(Context context) {
            super(context);
        }

        public FixedSpeedScroller(Context context, Interpolator interpolator) {
            super(context, interpolator);
        }

        @Override
        public void startScroll(int startX, int startY, int dx, int dy,
                                int duration) {
            // Ignore received duration, use fixed one instead
            super.startScroll(startX, startY, dx, dy, scrollDuration);
        }

        @Override
        public void startScroll(int startX, int startY, int dx, int dy) {
            // Ignore received duration, use fixed one instead
            super.startScroll(startX, startY, dx, dy, scrollDuration);
        }

        public void setScrollDuration(int duration) {
            this.scrollDuration = duration;
        }

        public int getScrollDuration() {
            return this.scrollDuration;
        }
    }

}
