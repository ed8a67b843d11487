/*
 * Connects the views of a pending-evaluation list row to the fields of a
 * PendingEvaluationHolderLV. bind looks up each id in the inflated row and assigns it to the
 * matching holder field, and unbind clears the same eight fields.
 */
package com.bradavan.Appeal.ui.viewHodel;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bradavan.Appeal.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class PendingEvaluationHolderLV$$ViewBinder<T extends PendingEvaluationHolderLV> implements ButterKnife.ViewBinder<T> {
    /**
     * Each id is looked up with findRequiredView, which throws with the quoted field description
     * if the row lacks that id. castView then narrows the view to the field's declared type.
     * ButterKnife reaches this method from the holder's ButterKnife.bind call in createView.
     */
    @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
        target.tvName = finder.castView(view, R.id.tv_name, "field 'tvName'");
        view = finder.findRequiredView(source, R.id.tv_is_vip, "field 'tvIsVip'");
        target.tvIsVip = finder.castView(view, R.id.tv_is_vip, "field 'tvIsVip'");
        view = finder.findRequiredView(source, R.id.tv_phone, "field 'tvPhone'");
        target.tvPhone = finder.castView(view, R.id.tv_phone, "field 'tvPhone'");
        view = finder.findRequiredView(source, R.id.tv_city, "field 'tvCity'");
        target.tvCity = finder.castView(view, R.id.tv_city, "field 'tvCity'");
        view = finder.findRequiredView(source, R.id.tv_keyword, "field 'tvKeyword'");
        target.tvKeyword = finder.castView(view, R.id.tv_keyword, "field 'tvKeyword'");
        view = finder.findRequiredView(source, R.id.tv_traded_Ok, "field 'tvTradedOk'");
        target.tvTradedOk = finder.castView(view, R.id.tv_traded_Ok, "field 'tvTradedOk'");
        view = finder.findRequiredView(source, R.id.tv_Non_traded, "field 'tvNonTraded'");
        target.tvNonTraded = finder.castView(view, R.id.tv_Non_traded, "field 'tvNonTraded'");
        view = finder.findRequiredView(source, R.id.iv_logo, "field 'ivLogo'");
        // The explicit type argument makes castView return a CircleImageView for the logo field.
        target.ivLogo = finder.<CircleImageView>castView(view, R.id.iv_logo, "field 'ivLogo'");
    }

    /**
     * Nulls every field set in bind, so the holder no longer refers to the row's views after
     * unbinding.
     */
    @Override public void unbind(T target) {
        target.tvName = null;
        target.tvIsVip = null;
        target.tvPhone = null;
        target.tvCity = null;
        target.tvKeyword = null;
        target.tvTradedOk = null;
        target.tvNonTraded = null;
        target.ivLogo = null;
    }
}
