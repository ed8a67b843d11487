package com.bradavan.Development.widget;

import android.animation.ArgbEvaluator;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 底部导航的一个 tab：上面图标（普通/选中两张叠放），下面文字
 */
public class TabItemView extends LinearLayout {
    private static final int NORMAL_COLOR = Color.GRAY;
    private final ImageView normalIcon;
    private final ImageView selectedIcon;
    private final TextView title;
    private int highlightColor = Color.BLACK;

    public TabItemView(Context context) {
        super(context);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        FrameLayout icons = new FrameLayout(context);
        normalIcon = new ImageView(context);
        selectedIcon = new ImageView(context);
        icons.addView(normalIcon);
        icons.addView(selectedIcon);
        addView(icons);
        title = new TextView(context);
        title.setTextSize(12);
        addView(title);
        setScrollProgress(0);
    }

    public void setup(String text, int normalRes, int selectedRes) {
        title.setText(text);
        normalIcon.setImageResource(normalRes);
        selectedIcon.setImageResource(selectedRes);
    }

    public void setHighlightColor(int color) {
        highlightColor = color;
    }

    public void setTabSelected(boolean selected) {
        setScrollProgress(selected ? 1 : 0);
    }

    /**
     * 0 为普通状态，1 为选中状态，中间值按比例混合图标和文字颜色
     */
    public void setScrollProgress(float progress) {
        selectedIcon.setAlpha(progress);
        normalIcon.setAlpha(1 - progress);
        title.setTextColor((Integer) new ArgbEvaluator().evaluate(progress, NORMAL_COLOR, highlightColor));
    }
}
