/*
 * Shows one incoming-call record. createView inflates the call-record layout and caches its four
 * text views, and bindData then fills them with the time, a caller label and the talk time as
 * minutes and seconds. The money view in this shared layout is hidden for incoming calls.
 * createView has to run before bindData, because bindData writes to the fields that createView
 * sets.
 */
package com.bradavan.Appeal.ui.viewHodel;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bradavan.Appeal.R;
import com.bradavan.Appeal.model.bean.net.PhoneRecodeListSendBean;
import com.bradavan.Development.base.BaseAdapter2;
import com.bradavan.Development.base.BaseHolder;

import java.util.Locale;

public class IncomingCallHolder extends BaseHolder<PhoneRecodeListSendBean.CallListBean> {
    private TextView timeView;//时间
    private TextView nameView;//称呼/姓名
    private TextView durationView;//通话时长
    private TextView moneyView;//金额

    public IncomingCallHolder(Context context, ViewGroup parent, BaseAdapter2<PhoneRecodeListSendBean.CallListBean> adapter, int position, PhoneRecodeListSendBean.CallListBean bean) {
        super(context, parent, adapter, position, bean);
    }

    @Override
    public View createView(Context context, ViewGroup parent) {
        View contentView = View.inflate(context, R.layout.item_phone_recode, null);
        timeView = (TextView) contentView.findViewById(R.id.tv_tag_time);
        nameView = (TextView) contentView.findViewById(R.id.tv_tag_name);
        durationView = (TextView) contentView.findViewById(R.id.tv_tag_long);
        moneyView = (TextView) contentView.findViewById(R.id.tv_tag_meney);
        return contentView;
    }



    @Override
    protected void bindData(PhoneRecodeListSendBean.CallListBean bean , int position) {
        timeView.setText(bean.getCreateTime());
        // The label is the incoming-call prefix, then the user name, then the mobile number in
        // parentheses.
        nameView.setText("呼入电话"+bean.getUserName()+"("+bean.getMobile()+")");
        moneyView.setVisibility(View.GONE);
        // The talk time is turned into text because formatDuration parses a string. A value that
        // is not a plain integer makes Integer.parseInt throw NumberFormatException.
        String talkTime = formatDuration(bean.getTalkTime()+"");
        durationView.setText(talkTime);
    }
    /**
     * Takes a seconds count as a decimal string and renders it as "mm:ss", with the minutes
     * counted in full rather than wrapped at an hour. For example, "125" gives "02:05".
     */
    public static String formatDuration(String ms) {
        // Integer division gives the whole minutes and the remainder gives the seconds: 3725 gives
        // 62 and 5, so the result is "62:05".
        int second = Integer.parseInt(ms);


        // Locale.US keeps the digits ASCII whatever the device locale is.
        return String.format(Locale.US, "%02d:%02d", second / 60, second % 60);

    }
}
