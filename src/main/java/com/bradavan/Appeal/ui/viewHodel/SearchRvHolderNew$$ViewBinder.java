/*
 * Looks up each view of a SearchRvHolderNew row by its resource id, stores it in the holder's
 * fields and nulls them on unbind. Alongside the name, phone, tag and stats views it also binds
 * the call area ll_call. bind must run on the inflated row before bindData reads any field.
 */
package com.bradavan.Appeal.ui.viewHodel;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bradavan.Appeal.R;
import com.zhy.autolayout.AutoLinearLayout;

public class SearchRvHolderNew$$ViewBinder<T extends com.bradavan.Appeal.ui.viewHodel.SearchRvHolderNew> implements ButterKnife.ViewBinder<T> {
    /**
     * findRequiredView throws if an id is missing from the row and names the field in the message.
     * castView then casts to each field's declared type.
     */
    @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.iv_headerImg, "field 'ivHeaderImg'");
        target.ivHeaderImg = finder.castView(view, R.id.iv_headerImg, "field 'ivHeaderImg'");
        view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
        target.tvName = finder.castView(view, R.id.tv_name, "field 'tvName'");
        view = finder.findRequiredView(source, R.id.tv_vip, "field 'tvVip'");
        target.tvVip = finder.castView(view, R.id.tv_vip, "field 'tvVip'");
        view = finder.findRequiredView(source, R.id.tv_phone, "field 'tvPhone'");
        target.tvPhone = finder.castView(view, R.id.tv_phone, "field 'tvPhone'");
        view = finder.findRequiredView(source, R.id.tv_p_c, "field 'tvPC'");
        target.tvPC = finder.castView(view, R.id.tv_p_c, "field 'tvPC'");
        view = finder.findRequiredView(source, R.id.tv_address, "field 'tvAddress'");
        target.tvAddress = finder.castView(view, R.id.tv_address, "field 'tvAddress'");
        // llPhone and llDetailed need AutoLinearLayout widgets in the layout to pass their casts.
        view = finder.findRequiredView(source, R.id.ll_phone, "field 'llPhone'");
        target.llPhone = finder.castView(view, R.id.ll_phone, "field 'llPhone'");
        // ll_call must exist in the inflated layout or binding fails here. Because llCall is
        // declared as LinearLayout, any LinearLayout subclass passes the cast.
        view = finder.findRequiredView(source, R.id.ll_call, "field 'llCall'");
        target.llCall = finder.castView(view, R.id.ll_call, "field 'llCall'");
        view = finder.findRequiredView(source, R.id.tv_callby, "field 'tvCallby'");
        target.tvCallby = finder.castView(view, R.id.tv_callby, "field 'tvCallby'");
        view = finder.findRequiredView(source, R.id.tv_praiseRate, "field 'tvPraiseRate'");
        target.tvPraiseRate = finder.castView(view, R.id.tv_praiseRate, "field 'tvPraiseRate'");
        view = finder.findRequiredView(source, R.id.tv_distance, "field 'tvDistance'");
        target.tvDistance = finder.castView(view, R.id.tv_distance, "field 'tvDistance'");
        view = finder.findRequiredView(source, R.id.ll_detailed, "field 'llDetailed'");
        target.llDetailed = finder.castView(view, R.id.ll_detailed, "field 'llDetailed'");
    }

    /**
     * Clears every field set in bind, llCall included, so the holder keeps no reference to the
     * row's views afterwards.
     */
    @Override public void unbind(T target) {
        target.ivHeaderImg = null;
        target.tvName = null;
        target.tvVip = null;
        target.tvPhone = null;
        target.tvPC = null;
        target.tvAddress = null;
        target.llPhone = null;
        target.llCall = null;
        target.tvCallby = null;
        target.tvPraiseRate = null;
        target.tvDistance = null;
        target.llDetailed = null;
    }
}
