// Stand-in for AutoFrameLayout of the hongyang AutoLayout library: here simply the framework
// FrameLayout (the app only inflates it and calls View methods on it).
package com.zhy.autolayout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class AutoFrameLayout extends FrameLayout {

    public AutoFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
