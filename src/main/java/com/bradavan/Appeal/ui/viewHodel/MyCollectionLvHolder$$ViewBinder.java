/*
 * Connects the view fields of MyCollectionLvHolder to the views of an inflated collection-list
 * row, and releases them later. bind looks up each id in source through the finder, which requires
 * the view to exist, and then casts it to the type of the field. unbind sets the same eight fields
 * back to null. Each description string names the field being filled, so a failed lookup or cast
 * can report which field it was.
 */
package com.bradavan.Appeal.ui.viewHodel;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bradavan.Appeal.R;
import com.zhy.autolayout.AutoLinearLayout;

public class MyCollectionLvHolder$$ViewBinder<T extends MyCollectionLvHolder> implements ButterKnife.ViewBinder<T> {
    /**
     * This runs through ButterKnife.bind(this, view) in the holder's createView, so source is the
     * root of the item_my_collection row that was just inflated.
     */
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.iv_logo, "field 'ivLogo'");
        target.ivLogo = finder.castView(view, R.id.iv_logo, "field 'ivLogo'");
        view = finder.findRequiredView(source, R.id.iv_check, "field 'iv_check'");
        target.iv_check = finder.castView(view, R.id.iv_check, "field 'iv_check'");
        view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
        target.tvName = finder.castView(view, R.id.tv_name, "field 'tvName'");
        view = finder.findRequiredView(source, R.id.tv_phone_number, "field 'tvPhone'");
        target.tvPhone = finder.castView(view, R.id.tv_phone_number, "field 'tvPhone'");
        view = finder.findRequiredView(source, R.id.tv_address, "field 'tvAddress'");
        target.tvAddress = finder.castView(view, R.id.tv_address, "field 'tvAddress'");
        // The id all_detail fills llDetailed, so the id and the field name differ here; renaming
        // one means changing both the holder's @Bind annotation and this pair of lines.
        view = finder.findRequiredView(source, R.id.all_detail, "field 'llDetailed'");
        target.llDetailed = finder.castView(view, R.id.all_detail, "field 'llDetailed'");
        view = finder.findRequiredView(source, R.id.tv_type, "field 'tvType'");
        target.tvType = finder.castView(view, R.id.tv_type, "field 'tvType'");
        view = finder.findRequiredView(source, R.id.tv_name_or_company, "field 'tvNameOrCompany'");
        target.tvNameOrCompany = finder.castView(view, R.id.tv_name_or_company, "field 'tvNameOrCompany'");
    }

    /**
     * After this, the holder's view fields are null, so any bindData call made before the next
     * bind would throw NullPointerException on its first view access.
     */
    @Override public void unbind(T target) {
        target.ivLogo = null;
        target.iv_check = null;
        target.tvName = null;
        target.tvPhone = null;
        target.tvAddress = null;
        target.llDetailed = null;
        target.tvType = null;
        target.tvNameOrCompany = null;
    }
}
