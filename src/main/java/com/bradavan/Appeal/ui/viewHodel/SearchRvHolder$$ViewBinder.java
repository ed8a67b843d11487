/*
 * Looks up each view of a SearchRvHolder row by its resource id and stores it in the matching
 * holder field, then clears those fields again on unbind. bind must run on the inflated row before
 * the holder reads any field. After unbind every field is null, so a later bindData would fail on
 * its first view access.
 */
package com.bradavan.Appeal.ui.viewHodel;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bradavan.Appeal.R;
import com.zhy.autolayout.AutoLinearLayout;

public class SearchRvHolder$$ViewBinder<T extends com.bradavan.Appeal.ui.viewHodel.SearchRvHolder> implements ButterKnife.ViewBinder<T> {
    /**
     * Each findRequiredView throws if the id is absent from source, and the quoted field name
     * appears in the message. castView then casts to the field's declared type, so a layout widget
     * of another type fails here at binding time rather than later.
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
        // ll_phone must be an AutoLinearLayout in the layout, because llPhone is declared with
        // that type and the cast would otherwise fail.
        view = finder.findRequiredView(source, R.id.ll_phone, "field 'llPhone'");
        target.llPhone = finder.castView(view, R.id.ll_phone, "field 'llPhone'");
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
     * Drops each view reference set in bind, so the holder no longer keeps the row's views alive.
     */
    @Override public void unbind(T target) {
        target.ivHeaderImg = null;
        target.tvName = null;
        target.tvVip = null;
        target.tvPhone = null;
        target.tvPC = null;
        target.tvAddress = null;
        target.llPhone = null;
        target.tvCallby = null;
        target.tvPraiseRate = null;
        target.tvDistance = null;
        target.llDetailed = null;
    }
}
