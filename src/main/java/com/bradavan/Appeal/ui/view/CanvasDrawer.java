package com.bradavan.Appeal.ui.view;

import android.graphics.Canvas;

/**
 * SplashLoadingView 各动画阶段的绘制
 */
public interface CanvasDrawer {
    void draw(Canvas canvas);
}
