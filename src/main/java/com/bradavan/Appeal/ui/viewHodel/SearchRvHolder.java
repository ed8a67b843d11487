/*
 * Fills one search-result row with a person's or a business's tag, phone, call count, praise rate
 * and distance, and wires two taps. createView inflates the row and binds the view fields, which
 * bindData then fills from the bean. Tapping the phone area opens a prompt; on confirm it dials,
 * saves the number, user id and tag id in the "call" preferences and writes a serialized copy of
 * the contact to user.text in the cache directory. Tapping the detail area opens
 * InformationDetailActivity for the row's user and tag.
 */
package com.bradavan.Appeal.ui.viewHodel;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bradavan.Appeal.R;
import com.bradavan.Appeal.model.bean.net.EtagsBean;
import com.bradavan.Appeal.model.bean.net.LoginBean;
import com.bradavan.Appeal.model.bean.net.TagsBean;
import com.bradavan.Appeal.ui.activity.InformationDetailActivity;
import com.bradavan.Appeal.ui.view.PromptDialog;
import com.bradavan.Development.app.DisplayUtil;
import com.bradavan.Development.base.BaseAdapter2;
import com.bradavan.Development.base.BaseHolder;
import com.bradavan.Development.util.CallUtils;
import com.bradavan.Development.util.SharedUtils;
import com.bradavan.Development.util.UserUtils;
import com.zhy.autolayout.AutoLinearLayout;

import java.io.File;
import java.io.FileOutputStream;
import java.io.ObjectOutputStream;

public class SearchRvHolder extends BaseHolder<TagsBean.UserTagsNewListBean> {


    @Bind(R.id.iv_headerImg)
    ImageView ivHeaderImg;
    @Bind(R.id.tv_name)
    TextView tvName;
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
    /**
     * Set from the constructor's context by a cast, so the holder must be built with an Activity
     * or construction throws ClassCastException.
     */
    private Activity activity;

    public SearchRvHolder(Context context, ViewGroup parent, BaseAdapter2<TagsBean.UserTagsNewListBean> adapter, int position, TagsBean.UserTagsNewListBean o) {
        super(context, parent, adapter, position, o);
        activity = (Activity) context;
    }

    @Override
    public View createView(Context context, ViewGroup parent) {
        View inflate = View.inflate(context, R.layout.item_search_main_old, null);
        // Binding must happen here, before bindData runs, since every view field is null until
        // then.
        ButterKnife.bind(this, inflate);
        return inflate;
    }

    @Override
    protected void bindData(final TagsBean.UserTagsNewListBean bean, int position) {
        // The underline is applied on every bind, whatever the row type.
        tvVip.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG); //下划线
        if (bean != null) {
            // userType 0 shows a coloured circle with the name's first character and the label 个人;
            // any other value shows a logo image and 企业.
            if(bean.getUserType()==0){
                ivHeaderImg.setVisibility(View.GONE);
                tvName.setVisibility(View.VISIBLE);
                String userName = bean.getUserName();
                // A null or empty name leaves tvName's previous text in place.
                if(userName!=null&&userName.toCharArray().length>0){
                    tvName.setText(userName.substring(0,1));
                }
                int sex = bean.getSex();
                // Background colour follows sex: 1 gives green, 2 gives red, and any other value
                // gives the theme circle.
                if(sex==1){
                    tvName.setBackgroundResource(R.drawable.cyc_green);
                }else if(sex==2){
                    tvName.setBackgroundResource(R.drawable.cyc_red);
                }else {
                    tvName.setBackgroundResource(R.drawable.cyc_theme);
                }
                tvVip.setText("个人");
            }else {
                ivHeaderImg.setVisibility(View.VISIBLE);
                tvName.setVisibility(View.GONE);
                // A logo URL is loaded only if it is non-empty and longer than 10 characters;
                // otherwise the app's own logo drawable is shown.
                if (!TextUtils.isEmpty(bean.getLogo())&&bean.getLogo().length()>10){

                    Glide.with(context).load(bean.getLogo()).into(ivHeaderImg);

                }else {
                    Glide.with(context).load(R.drawable.app_logo_1).into(ivHeaderImg);
                }
                tvVip.setText("企业");
            }
            try {
                int distance = bean.getDistance();
                // Values above 1000 are shown in km by dividing as a double, e.g. 2500 gives
                // "2.5km", while exactly 1000 stays "1000m".
                if(distance>1000){
                    tvDistance.setText((double)(distance)/1000+"km");
                }else {
                    tvDistance.setText(distance+"m");
                }
            }catch (Exception e){
                tvDistance.setText(bean.getDistance());
            }

        }
        String tagName = bean.getTagName();
        if(tagName!=null){
            tvAddress.setText(tagName);
        }
        // Counts and rates get a suffix, e.g. a pass-call count of 12 shows "12次" and a praise
        // rate of 98 shows "98%".
        tvCallby.setText(bean.getPassCallCount()+"次");
        tvPC.setText(bean.getMobilePlace());

        tvPraiseRate.setText(bean.getPraiseRate()+"%");
        // Appending to a StringBuffer turns a null mobile into the text "null" rather than an
        // empty view.
        StringBuffer sb = new StringBuffer();
        sb.append(bean.getMobile());
        tvPhone.setText(sb.toString());
        // Each bind replaces this listener, and the captured final bean ties the prompt to this
        // bind's item.
        llPhone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PromptDialog dialog = new PromptDialog(activity, ""+bean.getMobile(), "联系我时，请说是在号召力看到的：2130837900", 3, new PromptDialog.PromptCallback() {
                    @Override
                    public void onConfirm() {
                        // Compares the logged-in mobile saved under usersp with the row's mobile
                        // and refuses with a toast when they match, so the user cannot dial their
                        // own number.
                        if (SharedUtils.getString("usersp", "mobile").equals(bean.getMobile())) {
                            Toast.makeText(activity, "您不能拨打自己的手机号!", Toast.LENGTH_SHORT).show();
                        } else {
                            CallUtils.Call((Activity) context, bean.getMobile());
                            // After dialing, the number, user id and tag id are saved as strings
                            // in the call preferences, replacing any earlier values.
                            SharedUtils.putString("call", "callphone", bean.getMobile());
                            SharedUtils.putString("call", "callid", bean.getUserId() + "");
                            SharedUtils.putString("call", "tagId", bean.getTagId() + "");

                            // Copies the row into an EtagsBean entry; sex goes through its string
                            // form into a short, so a sex of 2 becomes (short) 2.
                            EtagsBean.UserTagsNewListBean user = new EtagsBean.UserTagsNewListBean();
                            user.setMobile(bean.getMobile());
                            user.setCallBy(bean.getPassCallCount());
                            user.setDistance(bean.getDistance()+ "");
                            user.setPraiseRate(bean.getPraiseRate());
                            user.setMobilePlace(bean.getMobilePlace());
                            user.setUserRealName(bean.getUserName());
                            user.setUserSex(Short.parseShort(bean.getSex() + ""));

                            try {
                                // Serializes the copy to user.text in the cache directory,
                                // overwriting the file on each confirmed call; any failure is only
                                // printed, and the call has already been placed.
                                ObjectOutputStream oos = new ObjectOutputStream
                                        (new FileOutputStream(new File(DisplayUtil.appContext.getCacheDir().getPath(),"user.text")));
                                oos.writeObject(user);
                                oos.close();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }


                        }

                    }

                    @Override
                    public void onCancel() {
                    }
                });
                dialog.show();
            }
        });

        // Starts the user lookup, then opens InformationDetailActivity straight away without
        // waiting for the callback.
        llDetailed.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //获取用户 信息
                UserUtils.getUserUtils(new UserUtils.UserUidCallBrack() {
                    @Override
                    public void getUserUidSuccess(int resultCode, LoginBean.UserBean userBean) {
                        // On a successful lookup, stores the logged-in user's id in the holder's
                        // userId field.
                        userId = userBean.getId();
                    }

                    @Override
                    public boolean getUserUidFail() {
                        return true;
                    }
                });
                Intent intent = new Intent(context, InformationDetailActivity.class);
                intent.putExtra("userId",bean.getUserId()+"");
                intent.putExtra("tagId",bean.getTagId()+"");
                activity.startActivity(intent);
            }
        });
    }

    int userId = 0;
}
