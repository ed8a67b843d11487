package com.bradavan.Appeal.ui.view;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

/**
 * 热门搜索标签列表：点击标签或空白处回调 HotTagClickListener
 */
public class HotSearchLayout extends LinearLayout {
    private List<String> hotTags;
    private HotTagClickListener listener;

    public HotSearchLayout(Context context) {
        super(context);
        setOrientation(VERTICAL);
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onBackgroundClick();
            }
        });
    }

    public boolean hasHotTags() {
        return hotTags != null && !hotTags.isEmpty();
    }

    public void setHotTagList(List<String> tags) {
        hotTags = tags;
        removeAllViews();
        for (int i = 0; i < tags.size(); i++) {
            final int position = i;
            TextView tagView = new TextView(getContext());
            tagView.setText(tags.get(i));
            tagView.setPadding(30, 20, 30, 20);
            tagView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onTagClick2(position, hotTags.get(position));
                }
            });
            addView(tagView);
        }
    }

    public void setOnHotTagClickListener(HotTagClickListener listener) {
        this.listener = listener;
    }

    public interface HotTagClickListener {
        void onTagClick2(int position, String tag);

        void onBackgroundClick();
    }
}
