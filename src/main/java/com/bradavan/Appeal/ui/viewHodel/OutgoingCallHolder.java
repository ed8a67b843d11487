/*
 * Shows one outgoing-call record, using the same row layout as incoming calls. createView inflates
 * it and caches the time, label, duration and fee views. bindData then fills them with the
 * creation time, the called number, the charged fee and the talk time as minutes and seconds.
 * createView must run first, because bindData uses the fields it assigns.
 */
package com.bradavan.Appeal.ui.viewHodel;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bradavan.Appeal.R;
import com.bradavan.Appeal.model.bean.net.PhoneRecode;
import com.bradavan.Development.base.BaseAdapter2;
import com.bradavan.Development.base.BaseHolder;

import java.util.Locale;

public class OutgoingCallHolder extends BaseHolder<PhoneRecode.CallListBean> {
    private TextView timeView;//时间
    private TextView nameView;//称呼
    private TextView durationView;//通话时长
    private TextView feeView;//费用

    public OutgoingCallHolder(Context context, ViewGroup parent, BaseAdapter2<PhoneRecode.CallListBean> adapter, int position, PhoneRecode.CallListBean bean) {
        super(context, parent, adapter, position, bean);
    }

    @Override
    public View createView(Context context, ViewGroup parent) {
        View contentView = View.inflate(context, R.layout.item_phone_recode, null);
        timeView = (TextView) contentView.findViewById(R.id.tv_tag_time);
        nameView = (TextView) contentView.findViewById(R.id.tv_tag_name);
        durationView = (TextView) contentView.findViewById(R.id.tv_tag_long);
        feeView = (TextView) contentView.findViewById(R.id.tv_tag_meney);
        return contentView;
    }



    @Override
    protected void bindData(PhoneRecode.CallListBean bean, int position) {
        timeView.setText(bean.getCreateTime());
        // Outgoing rows show only the mobile number after the prefix, with no user name.
        nameView.setText("呼出电话"+"("+bean.getMobile()+")");
        // The fee is shown after a charge label and a yuan sign, for example a fee of 3 gives
        // "扣费¥3".
        feeView.setText("扣费¥"+bean.getFee());
        // The talk time goes through its string form because formatDuration parses text.
        // Non-numeric text makes Integer.parseInt throw.
        String talkTime = formatDuration(bean.getTalkTime()+"");
        durationView.setText(talkTime);
    }
    /**
     * Converts seconds, given as a string, into "mm:ss", with the minutes counted in full rather
     * than wrapped at an hour. For example, "59" gives "00:59" and "61" gives "01:01".
     */
    public static String formatDuration(String ms) {
        // Whole minutes come from integer division and the seconds from the remainder: 3600 gives
        // "60:00".
        int second = Integer.parseInt(ms);


        // A fixed Locale.US formats the digits the same way on every device.
        return String.format(Locale.US, "%02d:%02d", second / 60, second % 60);

    }
}
