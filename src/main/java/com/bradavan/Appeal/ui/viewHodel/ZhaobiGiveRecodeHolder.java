/*
 * BaseHolder for ZhaobiRecode1Bean.ZhaobiListBean rows: createView inflates item_zhaobi_recode and
 * binds mTvTime and mTvContent through ButterKnife, and bindData shows the record's creation time
 * and remark.
 */
package com.bradavan.Appeal.ui.viewHodel;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bradavan.Appeal.R;
import com.bradavan.Appeal.model.bean.net.ZhaobiRecode1Bean;
import com.bradavan.Development.base.BaseAdapter2;
import com.bradavan.Development.base.BaseHolder;

public class ZhaobiGiveRecodeHolder extends BaseHolder<ZhaobiRecode1Bean.ZhaobiListBean> {
    @Bind(R.id.tv_time)
    TextView mTvTime;
    @Bind(R.id.tv_content)
    TextView mTvContent;

    public ZhaobiGiveRecodeHolder(Context context, ViewGroup parent, BaseAdapter2<ZhaobiRecode1Bean.ZhaobiListBean> adapter, int position, ZhaobiRecode1Bean.ZhaobiListBean data) {
        super(context, parent, adapter, position, data);
    }

    @Override
    public View createView(Context context, ViewGroup viewGroup) {
        View convertView = View.inflate(context, R.layout.item_zhaobi_recode, null);
        ButterKnife.bind(this, convertView);
        return convertView;
    }

    @Override
    protected void bindData(ZhaobiRecode1Bean.ZhaobiListBean data, int position) {
        mTvTime.setText(data.getCreateTime());
        // Concatenating with an empty string turns the remark into text whatever its type, so a
        // null remark shows as the text null.
        mTvContent.setText(""+data.getRemark());
    }
}
