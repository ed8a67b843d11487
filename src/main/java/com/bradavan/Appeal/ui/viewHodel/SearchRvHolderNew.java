/*
 * Fills a search-result row with a person's or a business's tag, phone, call count, praise rate
 * and distance, and routes its taps. The tag text and the call area both open the call prompt, and
 * the phone area opens a detail screen chosen by user type. bindData fills the views and installs
 * the listeners. showCallDialog reads the inherited bean and context fields instead of taking the
 * item as an argument. On confirm it dials, saves the number, user id and tag id to the call
 * preferences and serializes a copy to user.text in the cache directory.
 */
package com.bradavan.Appeal.ui.viewHodel;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bradavan.Appeal.R;
import com.bradavan.Appeal.model.bean.net.EtagsBean;
import com.bradavan.Appeal.model.bean.net.TagsBean;
import com.bradavan.Appeal.ui.activity.ContactsDetailActivity;
import com.bradavan.Appeal.ui.activity.InformationDetailActivity;
import com.bradavan.Appeal.ui.view.PromptDialog;
import com.bradavan.Development.app.DisplayUtil;
import com.bradavan.Development.base.BaseAdapter2;
import com.bradavan.Development.base.BaseHolder;
import com.bradavan.Development.util.CallUtils;
import com.bradavan.Development.util.SharedUtils;
import com.zhy.autolayout.AutoLinearLayout;

import java.io.File;
import java.io.FileOutputStream;
import java.io.ObjectOutputStream;

/**
 * Variant of the search row where tapping the tag text or the call area opens the call prompt and
 * tapping the phone area opens the person's or the shop's detail screen.
 */
public class SearchRvHolderNew extends BaseHolder<TagsBean.UserTagsNewListBean> {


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

    @Bind(R.id.ll_call)
    LinearLayout llCall;
    int userId = 0;
    /**
     * Set by casting the constructor's context, so the holder must be created with an Activity or
     * construction throws ClassCastException.
     */
    private Activity activity;

    public SearchRvHolderNew(Context context, ViewGroup parent, BaseAdapter2<TagsBean.UserTagsNewListBean> adapter, int position, TagsBean.UserTagsNewListBean o) {
        super(context, parent, adapter, position, o);
        activity = (Activity) context;
    }

    @Override
    public View createView(Context context, ViewGroup parent) {
        // The inflated layout must contain ll_call, since that view is required when binding on
        // the next line.
        View inflate = View.inflate(context, R.layout.item_search_main_old, null);
        ButterKnife.bind(this, inflate);
        return inflate;
    }

    @Override
    protected void bindData(final TagsBean.UserTagsNewListBean bean, int position) {
        if (bean != null) {
            // userType 0 shows a coloured circle with the name's first character and the label 个人;
            // any other value shows a logo image and 企业.
            if(bean.getUserType()==0){
                ivHeaderImg.setVisibility(View.GONE);
                tvName.setVisibility(View.VISIBLE);
                String userName = bean.getUserName();
                // A null or empty name leaves tvName's previous text unchanged.
                if(userName!=null&&userName.toCharArray().length>0){
                    tvName.setText(userName.substring(0,1));
                }
                int sex = bean.getSex();
                // Circle colour follows sex: 1 gives green, 2 gives red, and anything else gives
                // the theme drawable.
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
                // The logo URL is used only when non-empty and longer than 10 characters;
                // otherwise the app logo drawable is loaded.
                if (!TextUtils.isEmpty(bean.getLogo())&&bean.getLogo().length()>10){

                    Glide.with(context).load(bean.getLogo()).into(ivHeaderImg);

                }else {
                    Glide.with(context).load(R.drawable.app_logo_1).into(ivHeaderImg);
                }
                tvVip.setText("企业");
            }
            try {
                int distance = bean.getDistance();
                // Above 1000 the value is divided as a double and shown in km, e.g. 1500 gives
                // "1.5km"; 800 or exactly 1000 stay in metres.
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
        // Suffixes are appended to the raw numbers, e.g. 5 calls show "5次" and a praise rate of 90
        // shows "90%".
        tvCallby.setText(bean.getPassCallCount()+"次");
        tvPC.setText(bean.getMobilePlace());

        tvPraiseRate.setText(bean.getPraiseRate()+"%");
        // A null mobile is appended as the text "null".
        StringBuffer sb = new StringBuffer();
        sb.append(bean.getMobile());
        tvPhone.setText(sb.toString());

        // tvAddress shows the tag name, and tapping it opens the same call prompt as llCall.
        tvAddress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showCallDialog();
            }
        });
        llCall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showCallDialog();
            }
        });

        llPhone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 个人打开个人详情，企业打开企业详情
                if (bean.getUserType() == 0) {
                    // userType 0 opens ContactsDetailActivity with the tag id, the user id and
                    // null, then returns so the business screen below is not also started.
                    ContactsDetailActivity.start(activity, bean.getTagId(), bean.getUserId(), null);
                    return;
                }
                // Any other user type opens InformationDetailActivity, with the user id and tag id
                // passed as string extras.
                Intent intent = new Intent(context, InformationDetailActivity.class);
                intent.putExtra("userId",bean.getUserId()+"");
                intent.putExtra("tagId",bean.getTagId()+"");
                activity.startActivity(intent);
            }
        });
    }

    /**
     * Builds the prompt from the holder's inherited bean, so it relies on that field holding this
     * row's item when tapped; PromptDialog gets type 1.
     */
    private void showCallDialog() {
        PromptDialog dialog = new PromptDialog(context, "" + bean.getMobile(), "联系我时，请说是在号召力看到的", 1, new PromptDialog.PromptCallback() {
            @Override
            public void onConfirm() {
                // Refuses with a toast when the row's mobile equals the logged-in mobile stored
                // under usersp, so users cannot dial themselves.
                if (SharedUtils.getString("usersp", "mobile").equals(bean.getMobile())) {
                    Toast.makeText(activity, "您不能拨打自己的手机号!", Toast.LENGTH_SHORT).show();
                } else {
                    CallUtils.Call((Activity) context, bean.getMobile());
                    // After dialing, the number, user id and tag id are stored as strings in the
                    // call preferences, replacing the previous values.
                    SharedUtils.putString("call", "callphone", bean.getMobile());
                    SharedUtils.putString("call", "callid", bean.getUserId() + "");
                    SharedUtils.putString("call", "tagId", bean.getTagId() + "");

                    // Copies the row into an EtagsBean entry; sex is converted through its string
                    // form, so a sex of 1 becomes (short) 1.
                    EtagsBean.UserTagsNewListBean user = new EtagsBean.UserTagsNewListBean();
                    user.setMobile(bean.getMobile());
                    user.setCallBy(bean.getPassCallCount());
                    user.setDistance(bean.getDistance()+ "");
                    user.setPraiseRate(bean.getPraiseRate());
                    user.setMobilePlace(bean.getMobilePlace());
                    user.setUserRealName(bean.getUserName());
                    user.setUserSex(Short.parseShort(bean.getSex() + ""));

                    try {
                        // Writes the copy to user.text in the cache directory, replacing it on
                        // every confirmed call; a failure is only printed, and the call has
                        // already been placed.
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
}
