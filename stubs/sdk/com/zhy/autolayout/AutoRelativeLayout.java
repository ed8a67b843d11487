// Stand-in for AutoRelativeLayout of the hongyang AutoLayout library: here simply the framework
// RelativeLayout (the app only inflates it and calls View methods on it).
package com.zhy.autolayout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class AutoRelativeLayout extends RelativeLayout {

    public AutoRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
