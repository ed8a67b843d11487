/*
 * Connects ContactsDetailFragment to its contact-detail layout. bind looks up twenty-nine views by
 * id and assigns each to the fragment field of the matching name, and unbind sets those same
 * twenty-nine fields back to null. The fragment calls ButterKnife.bind from both initView and
 * onCreateView. A repeated bind simply overwrites the fields with the views found under the root
 * it is given.
 */
package com.bradavan.Appeal.ui.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.bradavan.Appeal.R;

public class ContactsDetailFragment$$ViewBinder<T extends ContactsDetailFragment> implements ButterKnife.ViewBinder<T> {
    /**
     * Every lookup is required. If the layout lacks any id, findRequiredView throws, and every
     * field after that one is left unassigned. The quoted string only labels the field in the
     * error message.
     */
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // castView returns the view already typed as the field's declared class, ImageView here,
        // so no explicit cast is written. The same pattern repeats for every field below.
        view = finder.findRequiredView(source, R.id.iv_user_icon, "field 'mIvUserIcon'");
        target.mIvUserIcon = finder.castView(view, R.id.iv_user_icon, "field 'mIvUserIcon'");
        view = finder.findRequiredView(source, R.id.iv_vip_icon, "field 'mIvVipIcon'");
        target.mIvVipIcon = finder.castView(view, R.id.iv_vip_icon, "field 'mIvVipIcon'");
        view = finder.findRequiredView(source, R.id.tv_name, "field 'mTvName'");
        target.mTvName = finder.castView(view, R.id.tv_name, "field 'mTvName'");
        view = finder.findRequiredView(source, R.id.tv_name_desc, "field 'mTvNameDesc'");
        target.mTvNameDesc = finder.castView(view, R.id.tv_name_desc, "field 'mTvNameDesc'");
        view = finder.findRequiredView(source, R.id.tv_certificate, "field 'mTvCertificate'");
        target.mTvCertificate = finder.castView(view, R.id.tv_certificate, "field 'mTvCertificate'");
        // mTvMobile is used twice by the fragment: it goes to the presenter in bindViews and again
        // in bindCallClick.
        view = finder.findRequiredView(source, R.id.tv_mobile, "field 'mTvMobile'");
        target.mTvMobile = finder.castView(view, R.id.tv_mobile, "field 'mTvMobile'");
        view = finder.findRequiredView(source, R.id.tv_zone, "field 'mTvZone'");
        target.mTvZone = finder.castView(view, R.id.tv_zone, "field 'mTvZone'");
        // Both icons must be ImageViews in the layout. The fragment passes the blacklist icon to
        // bindBlacklistClick as well as bindViews, and the collection icon only to bindViews.
        view = finder.findRequiredView(source, R.id.iv_collection, "field 'mIvCollection'");
        target.mIvCollection = finder.castView(view, R.id.iv_collection, "field 'mIvCollection'");
        view = finder.findRequiredView(source, R.id.iv_black_contact, "field 'mIvBlackContact'");
        target.mIvBlackContact = finder.castView(view, R.id.iv_black_contact, "field 'mIvBlackContact'");
        view = finder.findRequiredView(source, R.id.tv_add, "field 'mTvAdd'");
        target.mTvAdd = finder.castView(view, R.id.tv_add, "field 'mTvAdd'");
        view = finder.findRequiredView(source, R.id.tv_address, "field 'mTvAddress'");
        target.mTvAddress = finder.castView(view, R.id.tv_address, "field 'mTvAddress'");
        view = finder.findRequiredView(source, R.id.tv_call_number, "field 'mTvCallNumber'");
        target.mTvCallNumber = finder.castView(view, R.id.tv_call_number, "field 'mTvCallNumber'");
        view = finder.findRequiredView(source, R.id.tv_praise_rate, "field 'mTvPraiseRate'");
        target.mTvPraiseRate = finder.castView(view, R.id.tv_praise_rate, "field 'mTvPraiseRate'");
        view = finder.findRequiredView(source, R.id.tv_evaluation_score, "field 'mTvEvaluationScore'");
        target.mTvEvaluationScore = finder.castView(view, R.id.tv_evaluation_score, "field 'mTvEvaluationScore'");
        // rating_1 and rating_2 must resolve to RatingBar widgets, and rating_3 is looked up
        // further down. Lookup order only decides which fields remain unset when an earlier lookup
        // throws.
        view = finder.findRequiredView(source, R.id.rating_1, "field 'mRating1'");
        target.mRating1 = finder.castView(view, R.id.rating_1, "field 'mRating1'");
        view = finder.findRequiredView(source, R.id.rating_2, "field 'mRating2'");
        target.mRating2 = finder.castView(view, R.id.rating_2, "field 'mRating2'");
        // gv_contacts_detail has to be the app's ShowGridView rather than a plain GridView,
        // because the field is declared as ShowGridView and castView checks against that type.
        view = finder.findRequiredView(source, R.id.gv_contacts_detail, "field 'mGvContactsDetail'");
        target.mGvContactsDetail = finder.castView(view, R.id.gv_contacts_detail, "field 'mGvContactsDetail'");
        view = finder.findRequiredView(source, R.id.tv_more_tags, "field 'mTvMoreTags'");
        target.mTvMoreTags = finder.castView(view, R.id.tv_more_tags, "field 'mTvMoreTags'");
        view = finder.findRequiredView(source, R.id.rating_3, "field 'mRating3'");
        target.mRating3 = finder.castView(view, R.id.rating_3, "field 'mRating3'");
        view = finder.findRequiredView(source, R.id.tv_share, "field 'mTvShare'");
        target.mTvShare = finder.castView(view, R.id.tv_share, "field 'mTvShare'");
        view = finder.findRequiredView(source, R.id.tv_report, "field 'mTvReport'");
        target.mTvReport = finder.castView(view, R.id.tv_report, "field 'mTvReport'");
        // mTvUploadCard is also the view the fragment hands to the presenter's bindExitClick.
        view = finder.findRequiredView(source, R.id.tv_upload_card, "field 'mTvUploadCard'");
        target.mTvUploadCard = finder.castView(view, R.id.tv_upload_card, "field 'mTvUploadCard'");
        view = finder.findRequiredView(source, R.id.tv_icon_ifshow, "field 'mTvIconIfshow'");
        target.mTvIconIfshow = finder.castView(view, R.id.tv_icon_ifshow, "field 'mTvIconIfshow'");
        view = finder.findRequiredView(source, R.id.ll_login_show, "field 'mLlLoginShow'");
        target.mLlLoginShow = finder.castView(view, R.id.ll_login_show, "field 'mLlLoginShow'");
        // llNavigation is the only field without the m prefix. Its view must be an autolayout
        // AutoLinearLayout, and the fragment gives it to bindMapClick, not to bindViews.
        view = finder.findRequiredView(source, R.id.ll_navigation, "field 'llNavigation'");
        target.llNavigation = finder.castView(view, R.id.ll_navigation, "field 'llNavigation'");
        // image_cycle_view must be the app's ImageCycleView and fl_enterprise an AutoFrameLayout,
        // or the casts fail.
        view = finder.findRequiredView(source, R.id.image_cycle_view, "field 'mImageCycleView'");
        target.mImageCycleView = finder.castView(view, R.id.image_cycle_view, "field 'mImageCycleView'");
        view = finder.findRequiredView(source, R.id.fl_enterprise, "field 'mFlEnterprise'");
        target.mFlEnterprise = finder.castView(view, R.id.fl_enterprise, "field 'mFlEnterprise'");
        view = finder.findRequiredView(source, R.id.textView2, "field 'mTextView2'");
        target.mTextView2 = finder.castView(view, R.id.textView2, "field 'mTextView2'");
        view = finder.findRequiredView(source, R.id.image_view, "field 'mImageView'");
        target.mImageView = finder.castView(view, R.id.image_view, "field 'mImageView'");
    }

    /**
     * Nulls every field that bind set, in the same order. After ButterKnife.unbind in
     * onDestroyView, the fragment holds no references to the destroyed view tree. References the
     * presenter keeps are not changed by this.
     */
    @Override public void unbind(T target) {
        target.mIvUserIcon = null;
        target.mIvVipIcon = null;
        target.mTvName = null;
        target.mTvNameDesc = null;
        target.mTvCertificate = null;
        target.mTvMobile = null;
        target.mTvZone = null;
        target.mIvCollection = null;
        target.mIvBlackContact = null;
        target.mTvAdd = null;
        target.mTvAddress = null;
        target.mTvCallNumber = null;
        target.mTvPraiseRate = null;
        target.mTvEvaluationScore = null;
        target.mRating1 = null;
        target.mRating2 = null;
        target.mGvContactsDetail = null;
        target.mTvMoreTags = null;
        target.mRating3 = null;
        target.mTvShare = null;
        target.mTvReport = null;
        target.mTvUploadCard = null;
        target.mTvIconIfshow = null;
        target.mLlLoginShow = null;
        target.llNavigation = null;
        target.mImageCycleView = null;
        target.mFlEnterprise = null;
        target.mTextView2 = null;
        target.mImageView = null;
    }
}
