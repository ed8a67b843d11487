/*
 * Draws five 5 px wide rounded green bars at x positions 20 to 105 and, after each draw, moves
 * every bar's top and bottom 1 px toward or away from each other, making the bars pulse. A
 * background thread posts a redraw about every millisecond until interrupted, so the animation
 * advances one step per frame. Bars 1 and 5 share a direction flag, bars 2 and 4 another, and bar
 * 3 its own; only the first bar's top of each group decides when its flag flips.
 */
package com.bradavan.Appeal.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

public class MyWaveView3 extends View implements Runnable {

	private Paint paint = null;

	/**
	 * Pixel y coordinates of each bar's top and bottom; all tops start above their bottoms.
	 */
	private float bar1Top = 30.0f;
	private float bar1Bottom = 80.0f;
	private float bar2Top = 20.0f;
	private float bar2Bottom = 70.0f;
	private float bar3Top = 40.0f;
	private float bar3Bottom = 80.0f;
	private float bar4Top = 40.0f;
	private float bar4Bottom = 90.0f;
	private float bar5Top = 40.0f;
	private float bar5Bottom = 60.0f;
	/**
	 * While true, the paired tops increase and bottoms decrease by 1 px per frame; false reverses
	 * both.
	 */
	private boolean rising1 = true;// 上上下下
	private boolean rising2 = true;// 上上下下
	private boolean rising3 = true;// 上上下下

	private RectF bar1;
	private RectF bar2;
	private RectF bar3;
	private RectF bar4;
	private RectF bar5;

	private Thread thread;

	public MyWaveView3(Context context) {
		this(context, null);
	}

	public MyWaveView3(Context context, AttributeSet attrs) {
		super(context, attrs);
		paint = new Paint();
		paint.setAntiAlias(true);
		paint.setAlpha(255);
		paint.setColor(Color.parseColor("#71cda5"));
		paint.setStyle(Paint.Style.FILL);
		paint.setStrokeWidth(3);

		bar1 = new RectF();
		bar2 = new RectF();
		bar3 = new RectF();
		bar4 = new RectF();
		bar5 = new RectF();

		// Animation starts as soon as the view is built; onAttachedToWindow only starts another
		// thread after a detach has cleared this one.
		thread = new Thread(this);
		thread.start();
	}

	@Override
	protected void onAttachedToWindow() {
		super.onAttachedToWindow();
		if (thread == null) {
			thread = new Thread(this);
			thread.start();
		}
	}

	@Override
	protected void onDetachedFromWindow() {
		if (thread != null) {
			// Interrupting ends the loop in run; clearing the field lets a later attach start a
			// new thread.
			thread.interrupt();
			thread = null;
		}
		super.onDetachedFromWindow();
	}

	@Override
	public void onDraw(Canvas canvas) {
		super.onDraw(canvas);

		bar1.set(20, bar1Top, 25, bar1Bottom);
		bar2.set(40, bar2Top, 45, bar2Bottom);
		bar3.set(60, bar3Top, 65, bar3Bottom);
		bar4.set(80, bar4Top, 85, bar4Bottom);
		bar5.set(100, bar5Top, 105, bar5Bottom);

		canvas.drawRoundRect(bar1, 7, 7, paint);
		canvas.drawRoundRect(bar2, 7, 7, paint);
		canvas.drawRoundRect(bar3, 7, 7, paint);
		canvas.drawRoundRect(bar4, 7, 7, paint);
		canvas.drawRoundRect(bar5, 7, 7, paint);

		// Bars move after drawing, so each change shows on the next frame. Bar 5 follows bar 1's
		// flag: over the first 30 frames bar1Top climbs from 30 to 60 while bar5Top climbs from 40
		// to 70.
		if (rising1) {
			bar1Top++;
			bar1Bottom--;
			bar5Bottom--;
			bar5Top++;
		} else {
			bar1Top--;
			bar1Bottom++;
			bar5Bottom++;
			bar5Top--;
		}
		if (rising2) {
			bar2Bottom--;
			bar2Top++;
			bar4Bottom--;
			bar4Top++;
		} else {
			bar2Bottom++;
			bar2Top--;
			bar4Bottom++;
			bar4Top--;
		}
		if (rising3) {
			bar3Top++;
			bar3Bottom--;
		} else {
			bar3Top--;
			bar3Bottom++;
		}
		// Example: bar1Top starts at 30 and rising, reaches 60 after 30 frames and turns the flag
		// false, then falls to 20 and turns it true, swinging between 20 and 60.
		if (bar1Top >= 60.0f) {
			rising1 = false;
		} else if (bar1Top <= 20.0f) {
			rising1 = true;
		}

		if (bar2Top >= 60.0f) {
			rising2 = false;
		} else if (bar2Top <= 20.0f) {
			rising2 = true;
		}

		if (bar3Top >= 60.0f) {
			rising3 = false;
		} else if (bar3Top <= 20.0f) {
			rising3 = true;
		}
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		setMeasuredDimension(resolveWidth(widthMeasureSpec), resolveHeight(heightMeasureSpec));
	}

	// 测量自定义组件中的组件大小
	private int resolveHeight(int measureSpec) {
		int result = 0;
		int specMode = MeasureSpec.getMode(measureSpec);
		int specSize = MeasureSpec.getSize(measureSpec);
		if (specMode == MeasureSpec.EXACTLY) {
			result = specSize;
		} else {
			// Without an exact size the height follows the current width, which is 0 before the
			// first layout.
			result = getWidth();
			if (specMode == MeasureSpec.AT_MOST) {
				result = Math.min(result, specSize);
			}
		}
		return result;
	}

	private int resolveWidth(int measureSpec) {
		int result = 0;
		int specMode = MeasureSpec.getMode(measureSpec);
		int specSize = MeasureSpec.getSize(measureSpec);
		if (specMode == MeasureSpec.EXACTLY) {
			result = specSize;
		} else {
			// 105 px is the right edge of the last bar.
			result = 105;
			if (specMode == MeasureSpec.AT_MOST) {
				result = Math.min(result, specSize);
			}
		}
		return result;
	}

	@Override
	public void run() {
		// An interrupted sleep sets the flag again so the loop ends, after one last
		// postInvalidate.
		while (!Thread.currentThread().isInterrupted()) {
			try {
				Thread.sleep(1);
			} catch (InterruptedException e) {
				Thread.currentThread().interrupt();
			}
			postInvalidate();
		}
	}
}
