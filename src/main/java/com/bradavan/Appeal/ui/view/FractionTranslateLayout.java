/*
 * Moves this LinearLayout sideways by a fraction of its own width, hides it at exactly one full
 * width either way, and reports each new fraction to an optional listener. The
 * getFractionX/setFractionX pair lets a property animator drive it by the name fractionX.
 */
package com.bradavan.Appeal.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

//按自身宽度的比例在水平方向平移，并通知监听器
public class FractionTranslateLayout extends LinearLayout {

    private float fraction;
    /**
     * Width from the latest onSizeChanged; it stays 0 before the first layout, so setFractionX
     * then places the view at x 0.
     */
    private int viewWidth;
    private OnLayoutTranslateListener translateListener;

    public FractionTranslateLayout(Context context) {
        super(context);
    }

    public FractionTranslateLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FractionTranslateLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        viewWidth = w;
        super.onSizeChanged(w, h, oldw, oldh);
    }

    public float getFractionX() {
        return fraction;
    }

    /**
     * Example: with width 400, fraction -0.5 sets x to -200 and alpha to 1, while fraction 1 sets
     * x to 400 and alpha to 0.
     */
    public void setFractionX(float fraction) {
        this.fraction = fraction;
        setX(viewWidth > 0 ? viewWidth * fraction : 0);
        if (fraction != 1 && fraction != -1) {
            if ((fraction < 1 || fraction > -1) && getAlpha() != 1) {
                setAlpha(1);
            }
        } else {
            setAlpha(0);
        }

        if (translateListener != null) {
            translateListener.onTranslate(this, fraction);
        }
    }

    public void setOnLayoutTranslateListener(OnLayoutTranslateListener translateListener) {
        this.translateListener = translateListener;
    }

    public interface OnLayoutTranslateListener {
        void onTranslate(LinearLayout layout, float fraction);
    }
}
