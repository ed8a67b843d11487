/*
 * Renders one keyword search result as a list row and wires up its two tap actions. createView
 * inflates the item layout and binds the annotated fields. bindData then fills them from a
 * kewordBean: a one-character name badge coloured by sex, VIP colouring, tag, call count, place,
 * formatted distance, praise rate and mobile. Tapping the phone area asks for confirmation before
 * dialing. Tapping the detail area runs a user lookup into two fields and opens a contact detail
 * screen with them and the entry's user id.
 */
package com.bradavan.Appeal.ui.viewHodel;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bradavan.Appeal.R;
import com.bradavan.Appeal.model.bean.net.LoginBean;
import com.bradavan.Appeal.model.bean.net.kewordBean;
import com.bradavan.Appeal.ui.activity.ContactsDetailActivity;
import com.bradavan.Development.base.BaseAdapter2;
import com.bradavan.Development.base.BaseHolder;
import com.bradavan.Development.util.CallUtils;
import com.bradavan.Development.util.UserUtils;
import com.bradavan.Development.util.Utils;
import com.zhy.autolayout.AutoLinearLayout;

public class LvKeyListHolder extends BaseHolder<kewordBean> {

    @Bind(R.id.iv_headerImg)
    ImageView ivHeaderImg;
    @Bind(R.id.tv_name)
    TextView tvName;
    @Bind(R.id.tv_vip)
    TextView tvVip;
    @Bind(R.id.tv_phone)
    TextView tvPhone;
    @Bind(R.id.tv_callby)
    TextView tvCallby;
    @Bind(R.id.tv_praiseRate)
    TextView tvPraiseRate;
    @Bind(R.id.tv_p_c)
    TextView tvPC;
    @Bind(R.id.tv_address)
    TextView tvAddress;
    @Bind(R.id.tv_distance)
    TextView tvDistance;
    @Bind(R.id.ll_phone)
    LinearLayout llPhone;
    @Bind(R.id.ll_detailed)
    AutoLinearLayout llDetailed;
    /**
     * loginId and contactType are written by the user lookup's success callback in the detail
     * click, then read to build the intent. Until that callback has set them, they hold 0 and
     * null.
     */
    private int loginId;
    private String contactType;

    public LvKeyListHolder(Context context, ViewGroup parent, BaseAdapter2 adapter, int viewType, kewordBean data) {
        super(context, parent, adapter, viewType, data);
    }

    @Override
    public View createView(Context context, ViewGroup parent) {
        // The row is inflated without a parent. Binding must follow inflation so that every @Bind
        // field points into this row.
        View v = View.inflate(context, R.layout.item_search_main, null);
        ButterKnife.bind(this, v);
        return v;
    }

    @Override
    protected void bindData(final kewordBean item, int positon) {
        // A null item changes no view text and also attaches no click listeners, because the
        // method returns before the listener setup.
        if (item == null) {
            return;
        }
        if (item != null) {
            item.getLogoHeaderImg();
            // A sex value of 0 gives a green badge; any other value gives red.
            if (item.getUserSex() == 0) {
                tvName.setBackgroundResource(R.drawable.cyc_green);
            } else {
                tvName.setBackgroundResource(R.drawable.cyc_red);
            }
            String userRealName = item.getUserRealName();
            // Only a non-null, non-empty name writes its first character to the badge. Otherwise
            // the badge text is left unchanged.
            if (userRealName != null) {
                if (userRealName.toCharArray().length > 0) {
                    tvName.setText(item.getUserRealName().substring(0, 1));
                }
            }
            // Any positive VIP value colours the label red; zero or a negative value uses gray_2.
            if (item.getIsVip() > 0) {
                tvVip.setTextColor(context.getResources().getColor(R.color.red));
            } else {
                tvVip.setTextColor(context.getResources().getColor(R.color.gray_2));
            }
            tvAddress.setText(item.getTagName());
            tvCallby.setText(item.getCallBy() + "次");
            tvPC.setText(item.getMobilePalce());
            try {
                // The distance is parsed as whole meters. "2500" is over 1000 and shows 2.5km, and
                // "1234" shows 1.234km because the division is done in double. "1000" is not over
                // 1000 and shows 1000m.
                int distance = Integer.parseInt(item.getDistance());
                tvDistance.setText((distance > 1000 ? (distance / 1000.0) + "km" : distance + "m"));
            } catch (Exception e) {
                tvDistance.setText(item.getDistance());
            }
            tvPraiseRate.setText(item.getPraiseRate() + "%");
            tvPhone.setText(item.getMobile());
        }


        llPhone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Utils.showConfirmDialog("提示", context, "确定要拨打" + item.getMobile() + "?", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        // context is cast to Activity, so this holder must be built with an
                        // Activity context for the call to start.
                        CallUtils.Call((Activity) context, item.getMobile());
                    }
                });
            }
        });

        llDetailed.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UserUtils.getUserUtils(new UserUtils.UserUidCallBrack() {
                    @Override
                    public void getUserUidSuccess(int type, LoginBean.UserBean bean) {
                        loginId = bean.getId();
                        // Type 0 maps to the individual label and any other type to the enterprise
                        // label. The chosen label goes to the detail screen as the type extra.
                        if (type == 0) {
                            contactType = "个人";
                        } else {
                            contactType = "企业";
                        }
                    }

                    @Override
                    public boolean getUserUidFail() {
                        return true;
                    }
                });
                // The extras take loginId and contactType as they stand when this line runs, along
                // with the tapped entry's user id.
                Intent intent = new Intent(context, ContactsDetailActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtra("loginId", loginId);
                intent.putExtra("userId", item.getUserId());
                intent.putExtra("type", contactType);
                Utils.startActivity((Activity) context, intent);
            }
        });
    }
}
