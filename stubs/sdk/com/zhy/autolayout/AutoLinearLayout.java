// Stand-in for AutoLinearLayout of the hongyang AutoLayout library: here simply the framework
// LinearLayout (the app only inflates it and calls View methods on it).
package com.zhy.autolayout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class AutoLinearLayout extends LinearLayout {

    public AutoLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
