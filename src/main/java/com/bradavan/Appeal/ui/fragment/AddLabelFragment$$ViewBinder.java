/*
 * ButterKnife view binder for AddLabelFragment. bind resolves twenty views of the label-editing
 * layout from the source by id and writes each one into the matching field of the target. unbind
 * sets the same twenty fields back to null. Both lists correspond one to one with the @Bind
 * annotations in AddLabelFragment and have to stay in step with them.
 */
package com.bradavan.Appeal.ui.fragment;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bradavan.Appeal.R;

public class AddLabelFragment$$ViewBinder<T extends com.bradavan.Appeal.ui.fragment.AddLabelFragment> implements ButterKnife.ViewBinder<T> {

    /**
     * Every lookup uses findRequiredView, so the source must contain every one of these ids. The
     * quoted field description is the text ButterKnife puts into its error when a view is missing
     * or has the wrong type.
     */
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {

        View view;
        // tv_submit is bound to tvSubmit, the only field here without the m prefix.
        view = finder.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit'");
        target.tvSubmit = finder.castView(view, R.id.tv_submit, "field 'tvSubmit'");
        view = finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'");
        target.mTvTitle = finder.castView(view, R.id.tv_title, "field 'mTvTitle'");
        view = finder.findRequiredView(source, R.id.listview, "field 'mListview'");
        target.mListview = finder.castView(view, R.id.listview, "field 'mListview'");
        // ll_add_tags_1 and ll_add_tags are separate views stored in separate fields. The fragment
        // hands mLlAddTags1, not mLlAddTags, to the presenter's add button.
        view = finder.findRequiredView(source, R.id.ll_add_tags_1, "field 'mLlAddTags1'");
        target.mLlAddTags1 = finder.castView(view, R.id.ll_add_tags_1, "field 'mLlAddTags1'");
        // iv_sign_out and iv_sign_out_1 are distinct ids with distinct fields, and so are
        // tv_delete and tv_delete_1.
        view = finder.findRequiredView(source, R.id.iv_sign_out, "field 'mIvSignOut'");
        target.mIvSignOut = finder.castView(view, R.id.iv_sign_out, "field 'mIvSignOut'");
        view = finder.findRequiredView(source, R.id.edt_tags_name, "field 'mEdtTagsName'");
        target.mEdtTagsName = finder.castView(view, R.id.edt_tags_name, "field 'mEdtTagsName'");
        view = finder.findRequiredView(source, R.id.edt_tags_price, "field 'mEdtTagsPrice'");
        target.mEdtTagsPrice = finder.castView(view, R.id.edt_tags_price, "field 'mEdtTagsPrice'");
        view = finder.findRequiredView(source, R.id.tv_add_tags, "field 'mTvAddTags'");
        target.mTvAddTags = finder.castView(view, R.id.tv_add_tags, "field 'mTvAddTags'");
        view = finder.findRequiredView(source, R.id.ll_add_tags, "field 'mLlAddTags'");
        target.mLlAddTags = finder.castView(view, R.id.ll_add_tags, "field 'mLlAddTags'");
        view = finder.findRequiredView(source, R.id.tv_update, "field 'mTvUpdate'");
        target.mTvUpdate = finder.castView(view, R.id.tv_update, "field 'mTvUpdate'");
        view = finder.findRequiredView(source, R.id.tv_delete, "field 'mTvDelete'");
        target.mTvDelete = finder.castView(view, R.id.tv_delete, "field 'mTvDelete'");
        view = finder.findRequiredView(source, R.id.tv_edit, "field 'mTvEdit'");
        target.mTvEdit = finder.castView(view, R.id.tv_edit, "field 'mTvEdit'");
        view = finder.findRequiredView(source, R.id.ll_operation, "field 'mLlOperation'");
        target.mLlOperation = finder.castView(view, R.id.ll_operation, "field 'mLlOperation'");
        view = finder.findRequiredView(source, R.id.fl_show_view, "field 'mFlShowView'");
        target.mFlShowView = finder.castView(view, R.id.fl_show_view, "field 'mFlShowView'");
        view = finder.findRequiredView(source, R.id.iv_sign_out_1, "field 'mIvSignOut1'");
        target.mIvSignOut1 = finder.castView(view, R.id.iv_sign_out_1, "field 'mIvSignOut1'");
        // ckb_edit is cast to CheckBox because mCkbEdit is declared as one. castView fails if the
        // layout holds a different type under this id.
        view = finder.findRequiredView(source, R.id.ckb_edit, "field 'mCkbEdit'");
        target.mCkbEdit = finder.castView(view, R.id.ckb_edit, "field 'mCkbEdit'");
        view = finder.findRequiredView(source, R.id.tv_delete_1, "field 'mTvDelete1'");
        target.mTvDelete1 = finder.castView(view, R.id.tv_delete_1, "field 'mTvDelete1'");
        view = finder.findRequiredView(source, R.id.fl_edit_bar, "field 'mFlEditBar'");
        target.mFlEditBar = finder.castView(view, R.id.fl_edit_bar, "field 'mFlEditBar'");
        view = finder.findRequiredView(source, R.id.tv_explain, "field 'mTvExplain'");
        target.mTvExplain = finder.castView(view, R.id.tv_explain, "field 'mTvExplain'");
        view = finder.findRequiredView(source, R.id.fl_submit, "field 'mFlSubmit'");
        target.mFlSubmit = finder.castView(view, R.id.fl_submit, "field 'mFlSubmit'");
    }

    /**
     * Clears every field bound above, in the same order, so the fragment stops referencing the
     * destroyed view tree. AddLabelFragment triggers this through ButterKnife.unbind in
     * onDestroyView.
     */
    @Override
    public void unbind(T target) {
        target.tvSubmit = null;
        target.mTvTitle = null;
        target.mListview = null;
        target.mLlAddTags1 = null;
        target.mIvSignOut = null;
        target.mEdtTagsName = null;
        target.mEdtTagsPrice = null;
        target.mTvAddTags = null;
        target.mLlAddTags = null;
        target.mTvUpdate = null;
        target.mTvDelete = null;
        target.mTvEdit = null;
        target.mLlOperation = null;
        target.mFlShowView = null;
        target.mIvSignOut1 = null;
        target.mCkbEdit = null;
        target.mTvDelete1 = null;
        target.mFlEditBar = null;
        target.mTvExplain = null;
        target.mFlSubmit = null;
    }
}
