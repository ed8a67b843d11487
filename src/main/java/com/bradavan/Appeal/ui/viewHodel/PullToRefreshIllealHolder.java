/*
 * Shows one illegal-record entry in a list row and lets the user start an appeal against it.
 * createView inflates the row and binds the fields. bindData writes the time and content and
 * attaches a click handler. That handler repackages the record as a complaint bean and opens
 * RepresentationsActivity with it.
 */
package com.bradavan.Appeal.ui.viewHodel;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bradavan.Appeal.R;
import com.bradavan.Appeal.model.bean.net.BeComplaiontBean;
import com.bradavan.Appeal.model.bean.net.IllegalBean;
import com.bradavan.Appeal.ui.activity.RepresentationsActivity;
import com.bradavan.Development.app.DisplayUtil;
import com.bradavan.Development.base.BaseAdapter2;
import com.bradavan.Development.base.BaseHolder;
import com.bradavan.Development.util.Utils;

public class PullToRefreshIllealHolder extends BaseHolder<IllegalBean.UserIllegalBean> {

    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.tv_time)
    TextView tvTime;
    @Bind(R.id.tv_content)
    TextView tvContent;
    @Bind(R.id.tv_allege)
    TextView tvAllege;

    public PullToRefreshIllealHolder(Context context, ViewGroup parent, BaseAdapter2 adapter, int position, IllegalBean.UserIllegalBean bean) {
        super(context, parent, adapter, position, bean);
    }

    @Override
    public View createView(Context context, ViewGroup parent) {
        View view = View.inflate(context, R.layout.item_illegal, null);
        ButterKnife.bind(this,view);
        return view;
    }

    @Override
    protected void bindData(final IllegalBean.UserIllegalBean bean, int position) {

        tvTime.setText(bean.getCreateTime());
        tvContent.setText(bean.getContent());
        tvAllege.setOnClickListener(new View.OnClickListener() {//申述
            @Override
            public void onClick(View v) {
                // The record's content, title, user id and update time are copied into a new
                // BeComplaiontBean.ListBean. The intent therefore carries that type rather than
                // the record itself.
                BeComplaiontBean.ListBean complaintBean = new BeComplaiontBean.ListBean();
                complaintBean.setContent(bean.getContent());
                complaintBean.setTitle(bean.getTitle());
                complaintBean.setUserId(bean.getUserId());
                complaintBean.setUpdateTime(bean.getUpdateTime());
                // The intent is built from DisplayUtil.appContext rather than the holder's
                // context, with FLAG_ACTIVITY_NEW_TASK added. The same shared context is cast to
                // Activity at start, so it must hold an Activity when the click happens.
                Intent intent = new Intent(DisplayUtil.appContext, RepresentationsActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtra("bean",complaintBean);
                // The type is passed as the string "2", so a reader of this extra must fetch it as
                // a String, not an int.
                intent.putExtra("type","2");
                Utils.startActivity((Activity) DisplayUtil.appContext,intent);
            }
        });
    }
}
