/*
 * Renders one row of a saved-collection list from a CollectList bean, for both personal and
 * company entries. createView inflates item_my_collection and binds its views, and bindData then
 * fills them for the current bean. Edit mode and selection come only from the bean's isEdit and
 * isCheck flags, so changing those flags and redrawing the list is what shows or ticks the check
 * circle; the holder stores no selection of its own. A userType of 0 shows a colored initial, and
 * any other userType shows a logo image.
 */
package com.bradavan.Appeal.ui.viewHodel;

import android.app.Activity;
import android.content.Context;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bradavan.Appeal.R;
import com.bradavan.Appeal.model.bean.net.CollectionBean;
import com.bradavan.Appeal.model.http.ImageLoader;
import com.bradavan.Development.base.BaseAdapter2;
import com.bradavan.Development.base.BaseHolder;
import com.zhy.autolayout.AutoLinearLayout;

public class MyCollectionLvHolder extends BaseHolder<CollectionBean.CollectList> {
    @Bind(R.id.iv_logo)
    ImageView ivLogo;
    @Bind(R.id.iv_check)
    ImageView iv_check;
    @Bind(R.id.tv_name)
    TextView tvName;
    @Bind(R.id.tv_phone_number)
    TextView tvPhone;
    @Bind(R.id.tv_address)
            TextView tvAddress;
    @Bind(R.id.all_detail)
    AutoLinearLayout llDetailed;
    @Bind(R.id.tv_type)
    TextView tvType;
    @Bind(R.id.tv_name_or_company)
    TextView tvNameOrCompany;
    int position =0;
    private Activity activity;

    /**
     * The context is cast to Activity, so the holder must be built with an Activity context or the
     * constructor throws ClassCastException.
     */
    public MyCollectionLvHolder(Context context, ViewGroup parent, BaseAdapter2<CollectionBean.CollectList> a,
                                int position, CollectionBean.CollectList collectList) {
        super(context, parent, a, position, collectList);
        activity = (Activity) context;
    }

    @Override
    public View createView(Context context, ViewGroup parent) {
        View view = View.inflate(context, R.layout.item_my_collection, null);
        ButterKnife.bind(this,view);
        return view;
    }




    @Override
    protected void bindData(CollectionBean.CollectList collectList, int position) {
        tvType.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        // A null bean skips every step below, so each view keeps whatever it showed before.
        if (collectList!=null){
            // Each visible/gone pair and each checked/unchecked pair sets both outcomes, so the
            // result never depends on what the views showed before.
            if (collectList.isEdit){
                iv_check.setVisibility(View.VISIBLE);
            }else {
                iv_check.setVisibility(View.GONE);
            }
            if (collectList.isCheck){
                iv_check.setImageResource(R.drawable.circular_check);
            }else {
                iv_check.setImageResource(R.drawable.circular_uncheck_1);
            }
            // The label, the visibility of the initial and the visibility of the logo are switched
            // together, so exactly one of tvName and ivLogo is shown.
            if (collectList.getUserType()==0){
                tvType.setText("个人");
                ivLogo.setVisibility(View.GONE);
                tvName.setVisibility(View.VISIBLE);
                // first character of the full name, falling back to the account
                String name = collectList.getSurName();
                // A null surname counts as empty before realName is appended; for example, surname
                // "张" and realName "三" give "张三", and the initial shown is "张".
                name = (name ==null?"":name)+collectList.getRealName();
                if (!TextUtils.isEmpty(name)&&name.toCharArray().length>0){
                    tvName.setText(name.substring(0, 1));
                }else {
                    // The account is used only when the joined name is empty, and if the account
                    // is empty too, tvName keeps its earlier text.
                    name = collectList.getAccount();
                    if (!TextUtils.isEmpty(name)&&name.toCharArray().length>0){
                        tvName.setText(name.substring(0, 1));
                    }
                }
                // A sex of 1 gives a green circle and 2 a red one; every other value, 0 included,
                // falls back to the theme circle.
                int sex = collectList.getSex();
                if (sex ==1){
                    tvName.setBackgroundResource(R.drawable.cyc_green);
                }else if (sex ==2){
                    tvName.setBackgroundResource(R.drawable.cyc_red);
                }else {
                    tvName.setBackgroundResource(R.drawable.cyc_theme);
                }
            }else {
                tvType.setText("企业");
                ivLogo.setVisibility(View.VISIBLE);
                tvName.setVisibility(View.GONE);
                // A null or empty logo URL loads the bundled app_logo_1 instead, so the row never
                // keeps a previous entry's image.
                if (!TextUtils.isEmpty(collectList.getLogo())) {
                    ImageLoader.getInstance().load(collectList.getLogo(), ivLogo);
                }else {
                    ImageLoader.getInstance().load(R.drawable.app_logo_1, ivLogo);
                }
            }
            // The display name takes the first non-empty value of realName and then account;
            // nickName is the last fallback and is set even when it is empty.
            if (!TextUtils.isEmpty(collectList.getRealName())){
                tvNameOrCompany.setText(collectList.getRealName());
            }else if (!TextUtils.isEmpty(collectList.getAccount())){
                tvNameOrCompany.setText(collectList.getAccount());
            }else {
                tvNameOrCompany.setText(collectList.getNickName());
            }
            // The mobile number is set with no empty check, whatever the user type.
            tvPhone.setText(collectList.getMobile());
        }
    }

}
