package com.bradavan.Appeal.ui.view;

import android.content.Context;
import android.text.InputFilter;
import android.text.InputType;
import android.util.AttributeSet;
import android.widget.EditText;

import com.bradavan.Appeal.model.b.RefreshCallback;

/**
 * 6 位数字支付密码输入框，输满 6 位时回调 onFinishInput
 */
public class PasswordView extends EditText {
    private static final int LENGTH = 6;
    private RefreshCallback onFinishInput;

    public PasswordView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(LENGTH)});
    }

    public void setOnFinishInput(RefreshCallback onFinishInput) {
        this.onFinishInput = onFinishInput;
    }

    public String getStrPassword() {
        return getText().toString();
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        // 构造过程中也会回调这里，此时还没有设置监听
        if (onFinishInput != null && text.length() == LENGTH) {
            onFinishInput.refresh();
        }
    }
}
