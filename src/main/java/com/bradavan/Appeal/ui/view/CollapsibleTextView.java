/*
 * Text view with a toggle label under it that folds multi-line text to one line and opens it
 * again. setDescText shows the full text and sets the loading state. On the next layout, onLayout
 * checks the line count once: one line or less hides the toggle, more posts a ToggleRunnable that
 * switches the line limit and the label. Clicking the label clears laidOut and requests layout,
 * which runs the check again.
 */
package com.bradavan.Appeal.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bradavan.Appeal.R;

public class CollapsibleTextView extends LinearLayout implements View.OnClickListener {
    private static final int STATE_UNSET = 0;
    private static final int STATE_COLLAPSED = 1;
    private static final int STATE_EXPANDED = 1;
    private static final int STATE_LOADING = 2;
    private int state;
    private TextView descTextView;
    private TextView descOpTextView;
    private boolean laidOut;//标识是否经过onLayout

    private String collapseText = "收起";
    private String expandText = "查看更多";

    public CollapsibleTextView(Context context) {
        this(context, null);
    }

    public CollapsibleTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        View view = inflate(context, R.layout.collapsible_textview, this);//加载布局
        // A top padding of -1 moves the inflated content up by one pixel.
        view.setPadding(0, -1, 0, 0);//设置内边距
        this.descTextView = ((TextView) view.findViewById(R.id.desc_tv));
        this.descOpTextView = ((TextView) view.findViewById(R.id.desc_op_tv));
        this.descOpTextView.setOnClickListener(this);
    }

    public final void setDescText(CharSequence charSequence, TextView.BufferType bufferType) {
        this.descTextView.setText(charSequence, bufferType);
        this.descTextView.setMaxLines(Integer.MAX_VALUE);
        this.state = STATE_LOADING;
        laidOut = false;
        requestLayout();
    }

    @Override
    public void onClick(View v) {
        laidOut = false;//重新加载后laidOut的值设为false
        requestLayout();
    }

    /**
     * 布局完成后根据行数决定是否显示展开/收起
     */
    @Override
    protected void onLayout(boolean isChanged, int l, int t, int r, int b) {
        super.onLayout(isChanged, l, t, r, b);
        // laidOut limits the check to the first layout after setDescText or a click; later layout
        // passes return here.
        if (laidOut == true) return;
        laidOut = true;
        //如果少于一行，不需要展开和收起
        if (this.descTextView.getLineCount() <= 1) {
            this.state = STATE_UNSET;
            this.descOpTextView.setVisibility(View.GONE);//设置一个View的可见性
            this.descTextView.setMaxLines(2);//设置最多显示几行为2行
            return;
        }
        //超出一行时，在UI线程切换折叠/展开状态
        this.post(new ToggleRunnable());//在UI线程执行此runnable
    }

    class ToggleRunnable implements Runnable {
        @Override
        public void run() {
            // From STATE_LOADING the text is cut to one line and expandText is shown. From
            // STATE_EXPANDED every line is shown with collapseText. The state flips on each run,
            // and STATE_UNSET changes nothing.
            if (state == STATE_LOADING) {
                descTextView.setMaxLines(1);//折叠
                descOpTextView.setVisibility(View.VISIBLE);
                descOpTextView.setText(expandText);
                state = STATE_EXPANDED;
            } else if (state == STATE_EXPANDED) {
                descTextView.setMaxLines(Integer.MAX_VALUE);//展开
                descOpTextView.setVisibility(View.VISIBLE);
                descOpTextView.setText(collapseText);
                state = STATE_LOADING;
            }
        }
    }
}
