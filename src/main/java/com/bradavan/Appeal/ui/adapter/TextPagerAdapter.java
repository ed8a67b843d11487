/*
 * Pager adapter that shows one plain TextView page per title in the given array.
 */
package com.bradavan.Appeal.ui.adapter;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bradavan.Development.app.DisplayUtil;

public class TextPagerAdapter extends PagerAdapter{
    private String[] titles;

    public TextPagerAdapter(String[] titles){
        this.titles = titles;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // Views are built from DisplayUtil.appContext rather than the container's context, so they
        // do not pick up the host's theme.
        TextView textView = new TextView(DisplayUtil.appContext);
        textView.setText(titles[position]);
        container.addView(textView);
        // The view itself is the page key, which is why isViewFromObject compares identity and
        // destroyItem can remove the key directly.
        return textView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View)object);
    }

    @Override
    public int getCount() {
        // The page count is the array length, so a null titles array fails here.
        return titles.length;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

}
