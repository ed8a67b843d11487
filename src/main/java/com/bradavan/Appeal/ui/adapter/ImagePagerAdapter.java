/*
 * Pages a list of image urls three at a time; each page is an ImagePagerFragment holding three
 * urls and this adapter. openImage lets a fragment open the url viewer at that url's index.
 */
package com.bradavan.Appeal.ui.adapter;

import android.support.v4.app.Fragment;
import android.view.ViewGroup;

import com.bradavan.Appeal.ui.activity.ShowUrlImageActivity;
import com.bradavan.Appeal.ui.fragment.ImagePagerFragment;

import java.util.ArrayList;

public class ImagePagerAdapter extends android.support.v4.app.FragmentPagerAdapter {

    private ArrayList<String> urls;

    public ImagePagerAdapter(android.support.v4.app.FragmentManager fm, ArrayList<String> urls) {
        super(fm);
        this.urls = urls;
    }

    public void openImage(String url) {
        // Every index whose entry equals url starts the viewer with the whole list and that index.
        for (int i = 0; i < urls.size(); i++) {
            if (url.equals(urls.get(i))) {
                ShowUrlImageActivity.start2(urls, i);
            }
        }
    }

    // 每页展示三张图片
    @Override
    public Fragment getItem(int position) {
        // Page p uses entries 3p to 3p+2: page 0 takes 0, 1 and 2, and page 2 takes 6, 7 and 8.
        // This relies on getCount having padded the list to a multiple of three.
        String url1, url2, url3;
        if (position > 0) {
            url1 = urls.get(position * 3);
            url2 = urls.get(position * 3 + 1);
            url3 = urls.get(position * 3 + 2);
        } else {
            url1 = urls.get(position);
            url2 = urls.get(position + 1);
            url3 = urls.get(position + 2);
        }
        return new ImagePagerFragment(url1, url2, url3, this);
    }

    /**
     * A fragment the system restored keeps its urls but not the adapter, so it is handed over here.
     */
    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        ImagePagerFragment fragment = (ImagePagerFragment) super.instantiateItem(container, position);
        fragment.setAdapter(this);
        return fragment;
    }

    /**
     * 获取要展示的View数量,即展示的页卡数量
     *
     * @return 要展示的页卡数量
     */

    @Override
    public int getCount() {

        // 补齐到3的倍数
        while (urls.size() % 3 != 0) {
            // getCount changes the list itself, appending this fixed string until the size divides
            // by 3. For example, 7 urls become 9 and give 3 pages; an empty list gives 0.
            urls.add("2130837718");
        }
        return urls.size() / 3;
    }
}
