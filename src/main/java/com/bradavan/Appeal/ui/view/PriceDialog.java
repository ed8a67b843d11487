package com.bradavan.Appeal.ui.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.InputType;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;

/**
 * 修改价格对话框；goodsType 为 "2" 时另有“面议”和定金
 */
public class PriceDialog extends Dialog {
    private String goodsType;
    private PriceCallback callback;

    public PriceDialog(Context context, String goodsType, PriceCallback callback) {
        super(context);
        this.goodsType = goodsType;
        this.callback = callback;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("修改价格");
        LinearLayout layout = new LinearLayout(getContext());
        layout.setOrientation(LinearLayout.VERTICAL);
        final EditText priceEdit = addEdit(layout, "价格");
        final CheckBox negotiateBox = new CheckBox(getContext());
        negotiateBox.setText("面议");
        final EditText depositEdit = addEdit(layout, "定金");
        if ("2".equals(goodsType)) {
            layout.addView(negotiateBox, 1);
        } else {
            depositEdit.setVisibility(View.GONE);
        }
        Button confirm = new Button(getContext());
        confirm.setText("确定");
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callback.back(negotiateBox.isChecked(), priceEdit.getText().toString(), depositEdit.getText().toString());
                dismiss();
            }
        });
        layout.addView(confirm);
        setContentView(layout);
    }

    private EditText addEdit(LinearLayout layout, String hint) {
        EditText edit = new EditText(getContext());
        edit.setHint(hint);
        edit.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        layout.addView(edit);
        return edit;
    }

    public interface PriceCallback {
        void back(boolean needNegotiate, String price, String deposit);
    }
}
