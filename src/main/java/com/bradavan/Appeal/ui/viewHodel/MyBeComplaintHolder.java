/*
 * Shows one complaint made against the current user as a list row. bindData writes the content, a
 * heading made of complainant type, real name and mobile, and the update time. It then maps the
 * appeal status to a label. The representations link is hidden once a status of "0", "1" or "2" is
 * present. Tapping the link opens the representations screen with the bean and a type extra of
 * "1".
 */
package com.bradavan.Appeal.ui.viewHodel;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bradavan.Appeal.R;
import com.bradavan.Appeal.model.bean.net.BeComplaiontBean;
import com.bradavan.Appeal.ui.activity.RepresentationsActivity;
import com.bradavan.Development.app.DisplayUtil;
import com.bradavan.Development.base.BaseAdapter2;
import com.bradavan.Development.base.BaseHolder;
import com.bradavan.Development.util.Utils;

public class MyBeComplaintHolder extends BaseHolder<BeComplaiontBean.ListBean> {

    @Bind(R.id.tv_name)
    TextView tvName;
    @Bind(R.id.tv_timer)
    TextView tvTime;
    @Bind(R.id.tv_content)
    TextView tvContent;
    @Bind(R.id.tv_representaions)
    TextView tvRepresentaions;
    @Bind(R.id.tv_status)
    TextView tvStatus;

    public MyBeComplaintHolder(Context context, ViewGroup parent, BaseAdapter2 adapter, int viewType, BeComplaiontBean.ListBean data) {
        super(context, parent, adapter, viewType, data);
    }

    @Override
    public View createView(Context context, ViewGroup parent) {
        View v = View.inflate(context, R.layout.item_be_complaint, null);
        ButterKnife.bind(this, v);
        return v;
    }

    @Override
    protected void bindData(final BeComplaiontBean.ListBean bean, int positon) {
        tvContent.setText(bean.getContent());

        String a = "";
        // User type 0 gets the user label and any other value the merchant label. The label is
        // joined straight to the name and mobile with no separators.
        if (bean.getUserType() == 0) {
            a+="用户";
        }else{
            a+="商家";
        }
        // Set visible first so that each bind starts with the link shown, and the switch below
        // alone decides whether to hide it.
        tvRepresentaions.setVisibility(View.VISIBLE);
        tvName.setText(a+bean.getRealName()+bean.getMobile()+"投诉");
        tvTime.setText(bean.getUpdateTime());
        String statusText = "";
        // An empty, null or unknown status clears the text and keeps the entry visible.
        if (!TextUtils.isEmpty(bean.getAppealStatus())) {
            String status = bean.getAppealStatus();
            switch (status) {
                case "0":
                    statusText = "申诉中";
                    tvRepresentaions.setVisibility(View.GONE);
                    break;
                case "1":
                    statusText = "申诉成功";
                    tvRepresentaions.setVisibility(View.GONE);
                    break;
                case "2":
                    statusText = "申诉失败";
                    tvRepresentaions.setVisibility(View.GONE);
                    break;
                default:
                    break;
            }
        }
        tvStatus.setText(statusText);

        tvRepresentaions.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent it = new Intent(DisplayUtil.appContext, RepresentationsActivity.class);
                it.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                // The bean travels whole under the bean extra, which putExtra allows only because
                // ListBean is Serializable or Parcelable.
                it.putExtra("bean", bean);
                it.putExtra("type", "1");
                Utils.startActivity((Activity) DisplayUtil.appContext, it);
            }
        });

    }
}
