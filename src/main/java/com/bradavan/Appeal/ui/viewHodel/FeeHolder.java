/*
 * Renders one selectable fee amount. bindData reads the bean's choice flag and mirrors it onto the
 * amount's selected state, its text colour and the visibility of the tick image. Nothing here
 * changes the flag, so the row only changes when it is rebound with an updated bean.
 */
package com.bradavan.Appeal.ui.viewHodel;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bradavan.Appeal.R;
import com.bradavan.Appeal.model.bean.net.FeeBean;
import com.bradavan.Development.base.BaseHolder2;
import com.bradavan.Development.base.ItemClickSupport;

public class FeeHolder extends BaseHolder2<FeeBean> {

    private TextView moneyView;//费用
    private ImageView selectorView;//选中

    public FeeHolder(Context context, ViewGroup parent, ItemClickSupport baseAdapter, int resId, int position) {
        super(context, parent, baseAdapter, resId, position);
    }

    @Override
    public void initViews(View contentView) {
        moneyView = (TextView) contentView.findViewById(R.id.tv_money);
        selectorView = (ImageView) contentView.findViewById(R.id.iv_selector);
    }

    @Override
    protected void bindData(FeeBean bean, int position) {
        boolean choice = bean.isChoice();
        // Setting the selected state lets any state-based drawables on the text view follow the
        // choice as well.
        moneyView.setSelected(choice);
        // String concatenation turns the fee value into its text form, for example 50 gives "50".
        moneyView.setText(bean.getFee()+"");
        //赋值
        if (choice){
            selectorView.setVisibility(View.VISIBLE);
            moneyView.setTextColor(Color.parseColor("#2BC483"));
        }
        else {
            selectorView.setVisibility(View.GONE);
            moneyView.setTextColor(Color.BLACK);
        }

    }
}
