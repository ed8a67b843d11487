/*
 * BaseHolder for AngelBean rows that inflates item_angel_rv, binds five views into its fields with
 * ButterKnife, and shows the record's creation time.
 */
package com.bradavan.Appeal.ui.viewHodel;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bradavan.Appeal.R;
import com.bradavan.Appeal.model.bean.net.AngelBean;
import com.bradavan.Development.base.BaseAdapter2;
import com.bradavan.Development.base.BaseHolder;

public class ZhaobiExchangeRecodeHolder extends BaseHolder<AngelBean> {
    @Bind(R.id.iv_check)
    ImageView mIvCheck;
    @Bind(R.id.tv_time)
    TextView mTvTime;
    @Bind(R.id.tv_content)
    TextView mTvContent;
    @Bind(R.id.tv_ranking)
    TextView mTvRanking;
    @Bind(R.id.ll_ranking)
    LinearLayout mLlRanking;
    private Activity activity;

    public ZhaobiExchangeRecodeHolder(Context context, ViewGroup parent, BaseAdapter2<AngelBean> adapter, int position, AngelBean data) {
        super(context, parent, adapter, position, data);
        // The context must be an Activity, or this cast throws ClassCastException in the
        // constructor.
        activity = (Activity) context;
    }

    @Override
    public View createView(Context context, ViewGroup viewGroup) {

        View convertView = View.inflate(context, R.layout.item_angel_rv, null);
        // Fills the annotated fields; this must happen before bindData, which reads mTvTime.
        ButterKnife.bind(this, convertView);
        return convertView;
    }

    @Override
    protected void bindData(AngelBean data, int position) {
        // Only the time is filled; the check image, content and ranking views keep the values from
        // the layout.
        mTvTime.setText(data.getCreateTime());
    }
}
