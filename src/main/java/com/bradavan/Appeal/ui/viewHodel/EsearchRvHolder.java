/*
 * Renders one search result for an EtagsBean.UserTagsNewListBean: createView inflates the row and
 * binds the annotated views, and bindData fills them from the item. bindData also replaces two
 * click listeners. The phone area confirms, then dials, saves the number and user id, and
 * serializes the item to the cache directory. The detail area starts ContactsDetailActivity for a
 * result.
 */
package com.bradavan.Appeal.ui.viewHodel;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bradavan.Appeal.R;
import com.bradavan.Appeal.model.bean.net.EtagsBean;
import com.bradavan.Appeal.model.bean.net.LoginBean;
import com.bradavan.Appeal.model.http.ImageLoader;
import com.bradavan.Appeal.ui.activity.ContactsDetailActivity;
import com.bradavan.Development.app.DisplayUtil;
import com.bradavan.Development.base.BaseAdapter2;
import com.bradavan.Development.base.BaseHolder;
import com.bradavan.Development.util.CallUtils;
import com.bradavan.Development.util.LogUtil;
import com.bradavan.Development.util.SharedUtils;
import com.bradavan.Development.util.UserUtils;
import com.bradavan.Development.util.Utils;
import com.zhy.autolayout.AutoLinearLayout;

import java.io.File;
import java.io.FileOutputStream;
import java.io.ObjectOutputStream;

public class EsearchRvHolder extends BaseHolder<EtagsBean.UserTagsNewListBean> {
    @Bind(R.id.iv_headerImg)
    ImageView ivHeaderImg;
    @Bind(R.id.tv_vip)
    TextView tvVip;
    @Bind(R.id.tv_phone)
    TextView tvPhone;
    @Bind(R.id.tv_p_c)
    TextView tvPC;
    @Bind(R.id.tv_address)
    TextView tvAddress;
    @Bind(R.id.ll_phone)
    AutoLinearLayout llPhone;
    @Bind(R.id.tv_callby)
    TextView tvCallby;
    @Bind(R.id.tv_praiseRate)
    TextView tvPraiseRate;
    @Bind(R.id.tv_distance)
    TextView tvDistance;
    @Bind(R.id.ll_detailed)
    AutoLinearLayout llDetailed;
    private Activity activity;
    /**
     * Written by the UserUtils success callback and read when the detail intent is built; it
     * starts at 0 and keeps its last value between clicks.
     */
    private int loginId;

    public EsearchRvHolder(Context context, ViewGroup parent, BaseAdapter2<EtagsBean.UserTagsNewListBean> adapter, int itemType, EtagsBean.UserTagsNewListBean item) {
        super(context, parent, adapter, itemType, item);
        activity=(Activity) context;
    }
    @Override
    public View createView(Context context, ViewGroup parent) {
        View rootView = View.inflate(context, R.layout.item_esearch_main, null);
        ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    protected void bindData(final EtagsBean.UserTagsNewListBean item, int position)
    {
        // The underline is set on every bind; setFlags overwrites all of the paint's flags with
        // this one.
        tvVip.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        if (item!=null) {
            // The avatar is loaded and shown only for values containing "http"; otherwise the
            // image is cleared and the view keeps its previous visibility.
            if (item.getLogoHeaderImg() != null && item.getLogoHeaderImg().contains("http")) {
                ImageLoader.getInstance().load(item.getLogoHeaderImg(), ivHeaderImg);
                ivHeaderImg.setVisibility(View.VISIBLE);
            } else {
                ivHeaderImg.setImageDrawable(null);
            }
            try {
                // A distance string of "2500" shows 2.5km and "800" shows 800m; exactly 1000 stays
                // 1000m because only values above 1000 are converted. A null or non-numeric value
                // makes parseInt throw, and the catch shows the raw string instead.
                int distance = Integer.parseInt(item.getDistance());
                if (distance > 1000) {
                    double km = distance / 1000.0;
                    tvDistance.setText(km + "km");
                } else {
                    tvDistance.setText(distance + "m");
                }
            } catch (Exception e) {
                tvDistance.setText(item.getDistance());
            }
            // Any isVip above 0 gives red and 0 or less gives gray, so both branches set a colour
            // and a recycled row never keeps the previous one.
            if (item.getIsVip()>0) {
                tvVip.setTextColor(Color.RED);
            }else {
                tvVip.setTextColor(Color.GRAY);
            }
        }
        // From here on item is dereferenced outside the null check, so bindData needs a non-null
        // item. A null tagName leaves the address view with its earlier text.
        String tagName = item.getTagName();
        if (tagName!=null){
            tvAddress.setText(tagName);
        }
        // For example, callBy 12 shows 12次 and praiseRate 95 shows 95%.
        tvCallby.setText(item.getCallBy()+"次");
        LogUtil.e(item.getMobilePlace());
        tvPC.setText(item.getMobilePlace());
        tvPraiseRate.setText(item.getPraiseRate()+"%");
        tvPhone.setText(item.getMobile());
        llPhone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dialing, saving and serializing happen only inside the listener handed to
                // showConfirmDialog, not on the click itself.
                Utils.showConfirmDialog("提示", context, "确定要拨打" + item.getMobile() + "?", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        CallUtils.Call((Activity) context, item.getMobile());
                        SharedUtils.putString("call", "callphone", item.getMobile());
                        SharedUtils.putString("call", "callid", item.getUserId()+"");
                        // Writes the whole item with Java serialization to user.text in the cache
                        // directory, replacing any earlier file. writeObject needs the bean to be
                        // Serializable, and any failure is only printed.
                        try {
                            // 创建一个ObjectOutputStream流
                            ObjectOutputStream oos = new ObjectOutputStream(
                                    // 创建一个FileOutputStream流
                                    // 定义一个输出流
                                    new FileOutputStream(new File(DisplayUtil.appContext.getCacheDir().getPath(), "user.text")));
                            // 将user对象输出到输出流
                            oos.writeObject(item);
                            oos.close();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
            }
        });
        llDetailed.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (item!=null){
                    // The intent below carries whatever loginId holds when putExtra runs.
                    UserUtils.getUserUtils(new UserUtils.UserUidCallBrack() {
                        @Override
                        public void getUserUidSuccess(int status, LoginBean.UserBean userBean) {
                            loginId = userBean.getId();
                        }
                        @Override
                        public boolean getUserUidFail() {
                            return true;
                        }
                    });
                    Intent intent=new Intent(context, ContactsDetailActivity.class);
                    intent.putExtra("loginId",loginId);
                    // userId is cast to int for the extra, so the receiver has to read it as an
                    // int.
                    intent.putExtra("userId", (int) item.getUserId());
                    intent.putExtra("type", "商家");
                    Utils.startActivityForResult(activity,intent,1111);
                }
            }
        });
    }
}
