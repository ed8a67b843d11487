/*
 * Connects the seven views of a friend-search result row to the fields of ScarchFriendHolder and
 * clears them on unbind. These are three container layouts and four text views.
 */
package com.bradavan.Appeal.ui.viewHodel;

import android.view.View;

import butterknife.ButterKnife;

import com.bradavan.Appeal.R;

public class ScarchFriendHolder$$ViewBinder<T extends ScarchFriendHolder> implements ButterKnife.ViewBinder<T> {
    /**
     * Each lookup throws with the quoted field description when the id is missing. castView then
     * narrows the view to the field's type: LinearLayout for the ll_ containers and TextView for
     * the rest.
     */
    @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
        View view;
        // The ll_match_* containers are the sections that bindData shows or hides for each result.
        view = finder.findRequiredView(source, R.id.ll_match_both, "field 'llMatchBoth'");
        target.llMatchBoth = finder.castView(view, R.id.ll_match_both, "field 'llMatchBoth'");
        view = finder.findRequiredView(source, R.id.tv_mobile, "field 'tvMobile'");
        target.tvMobile = finder.castView(view, R.id.tv_mobile, "field 'tvMobile'");
        view = finder.findRequiredView(source, R.id.tv_account, "field 'tvAccount'");
        target.tvAccount = finder.castView(view, R.id.tv_account, "field 'tvAccount'");
        view = finder.findRequiredView(source, R.id.ll_match_mobile, "field 'llMatchMobile'");
        target.llMatchMobile = finder.castView(view, R.id.ll_match_mobile, "field 'llMatchMobile'");
        view = finder.findRequiredView(source, R.id.tv_match_mobile, "field 'tvMatchMobile'");
        target.tvMatchMobile = finder.castView(view, R.id.tv_match_mobile, "field 'tvMatchMobile'");
        view = finder.findRequiredView(source, R.id.ll_match_account, "field 'llMatchAccount'");
        target.llMatchAccount = finder.castView(view, R.id.ll_match_account, "field 'llMatchAccount'");
        view = finder.findRequiredView(source, R.id.tv_match_account, "field 'tvMatchAccount'");
        target.tvMatchAccount = finder.castView(view, R.id.tv_match_account, "field 'tvMatchAccount'");
    }

    /**
     * Clears the same seven fields that bind assigned, leaving the holder without references to
     * the row's views.
     */
    @Override public void unbind(T target) {
        target.llMatchBoth = null;
        target.tvMobile = null;
        target.tvAccount = null;
        target.llMatchMobile = null;
        target.tvMatchMobile = null;
        target.llMatchAccount = null;
        target.tvMatchAccount = null;
    }
}
