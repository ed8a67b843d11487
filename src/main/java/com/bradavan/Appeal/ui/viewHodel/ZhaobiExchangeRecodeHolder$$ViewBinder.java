/*
 * ButterKnife ViewBinder for ZhaobiExchangeRecodeHolder: bind looks up each of the five annotated
 * views by id in the source and assigns it to the matching field, and unbind clears those fields.
 * findRequiredView fails with the quoted field name when an id is missing from the layout, and
 * castView names the field when the view has the wrong type.
 */
package com.bradavan.Appeal.ui.viewHodel;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bradavan.Appeal.R;

public class ZhaobiExchangeRecodeHolder$$ViewBinder<T extends ZhaobiExchangeRecodeHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // The single view local is reused for each lookup; the cast target comes from the field's
        // declared type.
        view = finder.findRequiredView(source, R.id.iv_check, "field 'mIvCheck'");
        target.mIvCheck = finder.castView(view, R.id.iv_check, "field 'mIvCheck'");
        view = finder.findRequiredView(source, R.id.tv_time, "field 'mTvTime'");
        target.mTvTime = finder.castView(view, R.id.tv_time, "field 'mTvTime'");
        view = finder.findRequiredView(source, R.id.tv_content, "field 'mTvContent'");
        target.mTvContent = finder.castView(view, R.id.tv_content, "field 'mTvContent'");
        view = finder.findRequiredView(source, R.id.tv_ranking, "field 'mTvRanking'");
        target.mTvRanking = finder.castView(view, R.id.tv_ranking, "field 'mTvRanking'");
        view = finder.findRequiredView(source, R.id.ll_ranking, "field 'mLlRanking'");
        target.mLlRanking = finder.castView(view, R.id.ll_ranking, "field 'mLlRanking'");
    }

    @Override
    public void unbind(T target) {
        // Clearing the fields drops the holder's references to the bound views.
        target.mIvCheck = null;
        target.mTvTime = null;
        target.mTvContent = null;
        target.mTvRanking = null;
        target.mLlRanking = null;
    }
}
