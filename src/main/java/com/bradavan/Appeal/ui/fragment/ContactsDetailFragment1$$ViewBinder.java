/*
 * Binds the views and clicks of ContactsDetailFragment1 for ButterKnife. bind looks up each view
 * by id in source, casts it to the type of the matching target field and stores it. For nine of
 * those views it also attaches a click listener that forwards to target.onViewClicked, where the
 * fragment switches on the view id. unbind sets the same 29 fields back to null. The fragment
 * calls bind through ButterKnife.bind in initView and unbind through ButterKnife.unbind in
 * onDestroyView, so the fields hold views only between those two calls.
 */
package com.bradavan.Appeal.ui.fragment;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.bradavan.Appeal.R;

/**
 * T is bounded to the fragment so that bind and unbind can write its package-private view fields
 * directly; the finder hides what kind of object source is, which for this fragment is its root
 * view.
 */
public class ContactsDetailFragment1$$ViewBinder<T extends com.bradavan.Appeal.ui.fragment.ContactsDetailFragment1> implements ButterKnife.ViewBinder<T> {
  /**
   * Every lookup is required: findRequiredView fails when the id is absent from source and
   * castView fails when the view's class does not fit the field, both putting the quoted
   * description in the error. A layout change that drops or retypes any of these ids therefore
   * breaks binding for the whole fragment, not just for one field.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // The single local is reused for every lookup, so each click listener must be attached right
    // after its own lookup and before view is reassigned to the next id.
    View view;
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.tv_name, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.iv_userType, "field 'ivUserType'");
    target.ivUserType = finder.castView(view, R.id.iv_userType, "field 'ivUserType'");
    view = finder.findRequiredView(source, R.id.iv_isCertification, "field 'ivIsCertification'");
    target.ivIsCertification = finder.castView(view, R.id.iv_isCertification, "field 'ivIsCertification'");
    view = finder.findRequiredView(source, R.id.tv_phone, "field 'tvPhone'");
    target.tvPhone = finder.castView(view, R.id.tv_phone, "field 'tvPhone'");
    view = finder.findRequiredView(source, R.id.tv_Belonging, "field 'tvBelonging'");
    target.tvBelonging = finder.castView(view, R.id.tv_Belonging, "field 'tvBelonging'");
    // The description names both the field and the handler because this one view serves both; the
    // listener goes on the found view itself, so onViewClicked receives that view and its id picks
    // the branch.
    view = finder.findRequiredView(source, R.id.ll_phone, "field 'llPhone' and method 'onViewClicked'");
    target.llPhone = finder.castView(view, R.id.ll_phone, "field 'llPhone'");
    // DebouncingOnClickListener drops a click that follows another too closely, so a quick double
    // tap produces a single onViewClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_isCollection, "field 'ivIsCollection' and method 'onViewClicked'");
    target.ivIsCollection = finder.castView(view, R.id.iv_isCollection, "field 'ivIsCollection'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_address, "field 'tvAddress'");
    target.tvAddress = finder.castView(view, R.id.tv_address, "field 'tvAddress'");
    view = finder.findRequiredView(source, R.id.iv_address, "field 'ivAddress'");
    target.ivAddress = finder.castView(view, R.id.iv_address, "field 'ivAddress'");
    view = finder.findRequiredView(source, R.id.ll_address, "field 'llAddress' and method 'onViewClicked'");
    target.llAddress = finder.castView(view, R.id.ll_address, "field 'llAddress'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_tags_more, "field 'tvTagsMore' and method 'onViewClicked'");
    target.tvTagsMore = finder.castView(view, R.id.tv_tags_more, "field 'tvTagsMore'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The id rv_tags feeds the field tfTags, a TagFlowLayout in the fragment; the quoted
    // description follows the field name rather than the id.
    view = finder.findRequiredView(source, R.id.rv_tags, "field 'tfTags'");
    target.tfTags = finder.castView(view, R.id.rv_tags, "field 'tfTags'");
    view = finder.findRequiredView(source, R.id.tv_Introduction, "field 'tvIntroduction'");
    target.tvIntroduction = finder.castView(view, R.id.tv_Introduction, "field 'tvIntroduction'");
    view = finder.findRequiredView(source, R.id.tv_call_number, "field 'tvCallNumber'");
    target.tvCallNumber = finder.castView(view, R.id.tv_call_number, "field 'tvCallNumber'");
    view = finder.findRequiredView(source, R.id.tv_praise_rate, "field 'tvPraiseRate'");
    target.tvPraiseRate = finder.castView(view, R.id.tv_praise_rate, "field 'tvPraiseRate'");
    view = finder.findRequiredView(source, R.id.fl_enterprise, "field 'flEnterprise'");
    target.flEnterprise = finder.castView(view, R.id.fl_enterprise, "field 'flEnterprise'");
    view = finder.findRequiredView(source, R.id.textView2, "field 'textView2'");
    target.textView2 = finder.castView(view, R.id.textView2, "field 'textView2'");
    view = finder.findRequiredView(source, R.id.tv_evaluation_score, "field 'tvEvaluationScore'");
    target.tvEvaluationScore = finder.castView(view, R.id.tv_evaluation_score, "field 'tvEvaluationScore'");
    view = finder.findRequiredView(source, R.id.rating_1, "field 'rating1'");
    target.rating1 = finder.castView(view, R.id.rating_1, "field 'rating1'");
    view = finder.findRequiredView(source, R.id.rating_2, "field 'rating2'");
    target.rating2 = finder.castView(view, R.id.rating_2, "field 'rating2'");
    view = finder.findRequiredView(source, R.id.tv_toCard, "field 'tvToCard' and method 'onViewClicked'");
    target.tvToCard = finder.castView(view, R.id.tv_toCard, "field 'tvToCard'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_complaints, "field 'tvComplaints' and method 'onViewClicked'");
    target.tvComplaints = finder.castView(view, R.id.tv_complaints, "field 'tvComplaints'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_all_context, "field 'llAllContext'");
    target.llAllContext = finder.castView(view, R.id.ll_all_context, "field 'llAllContext'");
    view = finder.findRequiredView(source, R.id.vp_head, "field 'vpHead'");
    target.vpHead = finder.castView(view, R.id.vp_head, "field 'vpHead'");
    // iv_default_page is the view shown when the content is hidden, and its click reaches the
    // reload branch of onViewClicked.
    view = finder.findRequiredView(source, R.id.iv_default_page, "field 'ivDefaultPage' and method 'onViewClicked'");
    target.ivDefaultPage = finder.castView(view, R.id.iv_default_page, "field 'ivDefaultPage'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_level, "field 'tvLevel'");
    target.tvLevel = finder.castView(view, R.id.tv_level, "field 'tvLevel'");
    view = finder.findRequiredView(source, R.id.tv_collection_count, "field 'tvCollectionCount'");
    target.tvCollectionCount = finder.castView(view, R.id.tv_collection_count, "field 'tvCollectionCount'");
    view = finder.findRequiredView(source, R.id.iv_collection, "field 'ivCollection' and method 'onViewClicked'");
    target.ivCollection = finder.castView(view, R.id.iv_collection, "field 'ivCollection'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_share, "field 'ivShare' and method 'onViewClicked'");
    target.ivShare = finder.castView(view, R.id.iv_share, "field 'ivShare'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Clears exactly the 29 fields that bind set, in the same order, but leaves the click listeners
   * attached to the views; after this, any fragment code that reads these fields gets null.
   */
  @Override public void unbind(T target) {
    target.tvName = null;
    target.ivUserType = null;
    target.ivIsCertification = null;
    target.tvPhone = null;
    target.tvBelonging = null;
    target.llPhone = null;
    target.ivIsCollection = null;
    target.tvAddress = null;
    target.ivAddress = null;
    target.llAddress = null;
    target.tvTagsMore = null;
    target.tfTags = null;
    target.tvIntroduction = null;
    target.tvCallNumber = null;
    target.tvPraiseRate = null;
    target.flEnterprise = null;
    target.textView2 = null;
    target.tvEvaluationScore = null;
    target.rating1 = null;
    target.rating2 = null;
    target.tvToCard = null;
    target.tvComplaints = null;
    target.llAllContext = null;
    target.vpHead = null;
    target.ivDefaultPage = null;
    target.tvLevel = null;
    target.tvCollectionCount = null;
    target.ivCollection = null;
    target.ivShare = null;
  }
}
