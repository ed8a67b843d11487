/*
 * A splash animation drawn as a chain of phases. Each phase is a CanvasDrawer held in phase and
 * driven by its own ValueAnimator, which updates a shared field and calls invalidate. The first
 * onDraw starts RotatePhase, where coloured dots circle the centre. switchToExpand moves to
 * ExpandPhase, which pulls the dots into the centre; PulsePhase then swells and shrinks one centre
 * dot. Finally RingPhase opens a hole from the centre outward and remains as the last phase.
 */
package com.bradavan.Appeal.ui.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.view.animation.OvershootInterpolator;

import com.bradavan.Appeal.R;

public class SplashLoadingView extends View {
    // 小球运动所在圆的半径
    private float orbitRadius = 70;
    /**
     * Radius of each dot in pixels; PulsePhase also starts and ends at this value.
     */
    private float dotRadius = 14;
    private int[] colors;
    // 旋转动画时长
    private long rotateDuration = 1200;
    // 动画时长
    private long animDuration = 500;
    private Paint dotPaint;
    private Paint ringPaint;
    private int backgroundColor = Color.parseColor("#00000000");
    private float centerX;
    private float centerY;
    private float rotateAngle = 0;
    private float circleRadius;
    private float pulseRadius;
    private float ringRadius = 0;
    private float maxRadius;
    private float angleStep = 0;
    private CanvasDrawer phase = null;

    public SplashLoadingView(Context context) {
        this(context, null);
    }

    public SplashLoadingView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SplashLoadingView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initPaints(context);
    }

    private void initPaints(Context context) {
        dotPaint = new Paint();
        ringPaint = new Paint();
        dotPaint.setAntiAlias(true);
        ringPaint.setAntiAlias(true);
        dotPaint.setDither(true);
        ringPaint.setDither(true);
        ringPaint.setStyle(Paint.Style.STROKE);
        ringPaint.setColor(backgroundColor);
        circleRadius = orbitRadius;
        pulseRadius = dotRadius;

        colors = context.getResources().getIntArray(R.array.splash_circle_colors);
        // One dot is drawn per colour, evenly spaced. With 6 colours, angleStep is 2π/6, about
        // 1.047 rad. An empty array leaves angleStep at 0, and drawOrbitDots then draws nothing.
        if (colors.length > 0) {
            angleStep = (float) ((Math.PI * 2) / colors.length);
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        centerX = w / 2F;
        centerY = h / 2F;
        // Half the view's diagonal, which is the distance from the centre to a corner. For
        // example, a 1080 by 1920 view gives sqrt(1080² + 1920²) / 2 ≈ 1101.4.
        maxRadius = (float) (Math.sqrt(w * w + h * h) / 2);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The first draw creates the first phase, which starts the rotation animator.
        if(phase == null){
            phase = new RotatePhase();
        }
        phase.draw(canvas);
        super.onDraw(canvas);
    }

    /**
     * Does nothing unless the current phase is RotatePhase, including when called before the first
     * draw. The swap to ExpandPhase is posted, so it happens after this call returns.
     */
    public void switchToExpand(){
        if(phase != null){
            if((phase instanceof RotatePhase)){
                ((RotatePhase) phase).stop();
                post(new Runnable() {
                    @Override
                    public void run() {
                        phase = new ExpandPhase();
                    }
                });
            }
        }
    }

    /**
     * Dot i sits at angle rotateAngle + i * angleStep on a circle of radius circleRadius.
     * Afterwards dotPaint holds the last colour in the array, which PulsePhase reuses for its
     * centre dot.
     */
    private void drawOrbitDots(Canvas canvas){
        for (int i = 0; i < colors.length; i++) {
            dotPaint.setColor(colors[i]);
            float cx = (float) (centerX + circleRadius
                    * Math.cos(rotateAngle + angleStep * i));
            float cy = (float) (centerY + circleRadius
                    * Math.sin(rotateAngle + angleStep * i));
            canvas.drawCircle(cx, cy, dotRadius, dotPaint);
        }
    }

    /**
     * The stroke is centred midway between ringRadius and maxRadius and is exactly that gap wide,
     * so it covers everything from ringRadius out to the corners. For example, maxRadius 1000 and
     * ringRadius 200 give width 800 and radius 600, spanning 200 to 1000.
     */
    private void drawRing(Canvas canvas){
        if (ringRadius > 0) {
            ringPaint.setStrokeWidth(maxRadius - ringRadius);
            float radius = maxRadius / 2 + ringRadius / 2;
            canvas.drawCircle(centerX, centerY, radius, ringPaint);
        } else {
            canvas.drawColor(backgroundColor);
        }
    }

    private class RotatePhase implements CanvasDrawer {
        private ValueAnimator animator;
        public RotatePhase(){
            // Makes one full turn of 2π radians every rotateDuration ms, repeating at constant
            // speed until stop cancels it.
            animator = ValueAnimator.ofFloat(0, (float) (Math.PI * 2));
            animator.setDuration(rotateDuration);
            animator.setRepeatCount(ValueAnimator.INFINITE);
            animator.setInterpolator(new LinearInterpolator());
            animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    rotateAngle = (float) animation.getAnimatedValue();
                    invalidate();
                }
            });
            animator.start();
        }
        @Override
        public void draw(Canvas canvas) {
            drawRing(canvas);
            drawOrbitDots(canvas);
        }
        public void stop(){
            animator.cancel();
        }
    }

    private class ExpandPhase implements CanvasDrawer {
        private ValueAnimator animator;
        public ExpandPhase(){
            animator = ValueAnimator.ofFloat(0, orbitRadius);
            animator.setInterpolator(new OvershootInterpolator(6));
            animator.setDuration(animDuration);
            animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    circleRadius = (float) animation.getAnimatedValue();
                    invalidate();
                }
            });
            // reverse() plays the 0..orbitRadius animation backwards, so circleRadius falls from
            // orbitRadius to 0, with the overshoot first pushing it past orbitRadius. The end
            // listener is added after start but still receives the end event.
            animator.reverse();
            animator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    post(new Runnable() {
                        @Override
                        public void run() {
                            phase = new PulsePhase();
                        }
                    });
                }
            });
        }
        @Override
        public void draw(Canvas canvas) {
            drawRing(canvas);
            drawOrbitDots(canvas);
        }
    }

    private class PulsePhase implements CanvasDrawer {
        private ValueAnimator animator;
        public PulsePhase(){
            // The centre dot grows from 14 to 35 (2.5 × 14) and back to 14 over animDuration.
            animator = ValueAnimator.ofFloat(dotRadius,  dotRadius * 2.5f, dotRadius);
            animator.setDuration(animDuration);
            animator.setInterpolator(new LinearInterpolator());
            animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    pulseRadius = (float) animation.getAnimatedValue();
                    invalidate();
                }
            });
            animator.start();
            animator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    post(new Runnable() {
                        @Override
                        public void run() {
                            phase = new RingPhase();
                        }
                    });
                }
            });
        }
        @Override
        public void draw(Canvas canvas) {
            drawRing(canvas);
            canvas.drawCircle(centerX, centerY, pulseRadius, dotPaint);
        }
    }

    private class RingPhase implements CanvasDrawer {
        private ValueAnimator animator;
        public RingPhase(){
            // When ringRadius reaches maxRadius, the stroke width reaches 0. No phase follows, so
            // the view keeps drawing this final state.
            animator = ValueAnimator.ofFloat(0, maxRadius);
            animator.setDuration(animDuration);
            animator.setInterpolator(new LinearInterpolator());
            animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    ringRadius = (float) animation.getAnimatedValue();
                    invalidate();
                }
            });
            animator.start();
        }
        @Override
        public void draw(Canvas canvas) {
            drawRing(canvas);
        }
    }

}
