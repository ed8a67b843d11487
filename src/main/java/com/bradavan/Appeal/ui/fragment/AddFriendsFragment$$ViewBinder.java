/*
 * ButterKnife view binder for AddFriendsFragment. bind looks up the required img_card view in the
 * source and stores it in the target's mImgCard field. unbind sets that field back to null, so the
 * fragment no longer holds the old view.
 */
package com.bradavan.Appeal.ui.fragment;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.bradavan.Appeal.R;

public class AddFriendsFragment$$ViewBinder<T extends com.bradavan.Appeal.ui.fragment.AddFriendsFragment> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {

        View view;
        view = finder.findRequiredView(source, R.id.img_card, "field 'mImgCard'");
        target.mImgCard = finder.castView(view, R.id.img_card, "field 'mImgCard'");
    }

    @Override
    public void unbind(T target) {
        target.mImgCard = null;
    }
}
