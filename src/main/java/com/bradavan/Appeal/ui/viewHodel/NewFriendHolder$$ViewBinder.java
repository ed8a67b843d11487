/*
 * Links the five view fields of NewFriendHolder to the views of a friend-request row, and clears
 * them. bind finds each id in the row through the finder, which fails on a missing view, and casts
 * it to the type of the field. unbind sets the same fields to null.
 */
package com.bradavan.Appeal.ui.viewHodel;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bradavan.Appeal.R;

public class NewFriendHolder$$ViewBinder<T extends NewFriendHolder> implements ButterKnife.ViewBinder<T> {
    /**
     * This runs through ButterKnife.bind in NewFriendHolder.createView, with source as the root of
     * the item_new_friend row just inflated.
     */
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // The id iv_check fills mIvCheck, and the holder loads the applicant's avatar into that
        // ImageView.
        view = finder.findRequiredView(source, R.id.iv_check, "field 'mIvCheck'");
        target.mIvCheck = finder.castView(view, R.id.iv_check, "field 'mIvCheck'");
        view = finder.findRequiredView(source, R.id.tv_name, "field 'mTvName'");
        target.mTvName = finder.castView(view, R.id.tv_name, "field 'mTvName'");
        view = finder.findRequiredView(source, R.id.tv_content, "field 'mTvContent'");
        target.mTvContent = finder.castView(view, R.id.tv_content, "field 'mTvContent'");
        view = finder.findRequiredView(source, R.id.tv_is_add, "field 'mTvIsAdd'");
        target.mTvIsAdd = finder.castView(view, R.id.tv_is_add, "field 'mTvIsAdd'");
        // tvIsAdd2 is the second action button, which the holder shows only for pending requests.
        view = finder.findRequiredView(source, R.id.tv_is_add2, "field 'tvIsAdd2'");
        target.tvIsAdd2 = finder.castView(view, R.id.tv_is_add2, "field 'tvIsAdd2'");
    }

    @Override public void unbind(T target) {
        target.mIvCheck = null;
        target.mTvName = null;
        target.mTvContent = null;
        target.mTvIsAdd = null;
        target.tvIsAdd2 = null;
    }
}
