/*
 * Connects each view field of PersonalAuthFragment to the view with the matching resource id
 * inside a given source, and clears those fields again. ButterKnife.bind on the fragment reaches
 * bind, which runs one find-then-cast pair per field; ButterKnife.unbind reaches unbind, which
 * sets the same thirty fields to null. A field added to the fragment with @Bind needs its own pair
 * in bind and its own null assignment in unbind. Without them the field stays null after binding,
 * or keeps pointing at an old view after unbinding.
 */
package com.bradavan.Appeal.ui.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bradavan.Appeal.R;
import com.zhy.autolayout.AutoLinearLayout;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Typed on T extends PersonalAuthFragment, so a subclass instance can be bound through the same
 * code and castView can return each field's exact declared type.
 */
public class PersonalAuthFragment$$ViewBinder<T extends PersonalAuthFragment> implements ButterKnife.ViewBinder<T> {
    /**
     * findRequiredView throws when source holds no view with the id, and castView throws when the
     * view is not of the field's declared type. The quoted field name goes into that exception
     * message. A layout missing any one of these ids therefore fails the whole bind instead of
     * leaving one field null.
     */
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // Every pair reuses the single local view: find it by id, then cast it to the field's
        // type. For example, tvRealName is an EditText, so tv_realName must resolve to an EditText
        // or a subclass of it.
        view = finder.findRequiredView(source, R.id.tv_realName, "field 'tvRealName'");
        target.tvRealName = finder.castView(view, R.id.tv_realName, "field 'tvRealName'");
        view = finder.findRequiredView(source, R.id.tv_idCardNo, "field 'tvIdCardNo'");
        target.tvIdCardNo = finder.castView(view, R.id.tv_idCardNo, "field 'tvIdCardNo'");
        view = finder.findRequiredView(source, R.id.iv_idCardImg, "field 'ivIdCardImg'");
        target.ivIdCardImg = finder.castView(view, R.id.iv_idCardImg, "field 'ivIdCardImg'");
        view = finder.findRequiredView(source, R.id.iv_idCardBackImg, "field 'ivIdCardBackImg'");
        target.ivIdCardBackImg = finder.castView(view, R.id.iv_idCardBackImg, "field 'ivIdCardBackImg'");
        view = finder.findRequiredView(source, R.id.iv_handlerIdCardImg, "field 'ivHandlerIdCardImg'");
        target.ivHandlerIdCardImg = finder.castView(view, R.id.iv_handlerIdCardImg, "field 'ivHandlerIdCardImg'");
        view = finder.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit'");
        target.tvSubmit = finder.castView(view, R.id.tv_submit, "field 'tvSubmit'");
        view = finder.findRequiredView(source, R.id.tv_Name, "field 'tvName'");
        target.tvName = finder.castView(view, R.id.tv_Name, "field 'tvName'");
        view = finder.findRequiredView(source, R.id.tv_idCard, "field 'tvIdCard'");
        target.tvIdCard = finder.castView(view, R.id.tv_idCard, "field 'tvIdCard'");
        // tv_idcard and tv_idCard, bound two steps earlier, are separate ids that differ only in
        // case, so tvIdcard and tvIdCard hold different views.
        view = finder.findRequiredView(source, R.id.tv_idcard, "field 'tvIdcard'");
        target.tvIdcard = finder.castView(view, R.id.tv_idcard, "field 'tvIdcard'");
        view = finder.findRequiredView(source, R.id.tv_idcardH, "field 'tvIdcardH'");
        target.tvIdcardH = finder.castView(view, R.id.tv_idcardH, "field 'tvIdcardH'");
        view = finder.findRequiredView(source, R.id.tv_back, "field 'tvBack'");
        target.tvBack = finder.castView(view, R.id.tv_back, "field 'tvBack'");
        view = finder.findRequiredView(source, R.id.tv_backH, "field 'tvBackH'");
        target.tvBackH = finder.castView(view, R.id.tv_backH, "field 'tvBackH'");
        view = finder.findRequiredView(source, R.id.tv_handler, "field 'tvHandler'");
        target.tvHandler = finder.castView(view, R.id.tv_handler, "field 'tvHandler'");
        view = finder.findRequiredView(source, R.id.tv_handlerH, "field 'tvHandlerH'");
        target.tvHandlerH = finder.castView(view, R.id.tv_handlerH, "field 'tvHandlerH'");
        view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
        target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
        view = finder.findRequiredView(source, R.id.tv_legal_name, "field 'tvLegalName'");
        target.tvLegalName = finder.castView(view, R.id.tv_legal_name, "field 'tvLegalName'");
        // The field name tvLegalRealName does not follow its id edt_legal_realName. An error at
        // this step names the field, not the id.
        view = finder.findRequiredView(source, R.id.edt_legal_realName, "field 'tvLegalRealName'");
        target.tvLegalRealName = finder.castView(view, R.id.edt_legal_realName, "field 'tvLegalRealName'");
        view = finder.findRequiredView(source, R.id.ll_legal_name, "field 'llLegalName'");
        target.llLegalName = finder.castView(view, R.id.ll_legal_name, "field 'llLegalName'");
        view = finder.findRequiredView(source, R.id.tv_Remarks, "field 'tvRemarks'");
        target.tvRemarks = finder.castView(view, R.id.tv_Remarks, "field 'tvRemarks'");
        view = finder.findRequiredView(source, R.id.ll_top, "field 'llTop'");
        target.llTop = finder.castView(view, R.id.ll_top, "field 'llTop'");
        view = finder.findRequiredView(source, R.id.tv_img_title, "field 'tvImgTitle'");
        target.tvImgTitle = finder.castView(view, R.id.tv_img_title, "field 'tvImgTitle'");
        view = finder.findRequiredView(source, R.id.head_icon, "field 'headIcon'");
        target.headIcon = finder.castView(view, R.id.head_icon, "field 'headIcon'");
        view = finder.findRequiredView(source, R.id.tv_img_desc, "field 'tvImgDesc'");
        target.tvImgDesc = finder.castView(view, R.id.tv_img_desc, "field 'tvImgDesc'");
        view = finder.findRequiredView(source, R.id.rg_sex, "field 'rgSex'");
        target.rgSex = finder.castView(view, R.id.rg_sex, "field 'rgSex'");
        view = finder.findRequiredView(source, R.id.ll_sex, "field 'llSex'");
        target.llSex = finder.castView(view, R.id.ll_sex, "field 'llSex'");
        view = finder.findRequiredView(source, R.id.rb_man, "field 'rbMan'");
        target.rbMan = finder.castView(view, R.id.rb_man, "field 'rbMan'");
        view = finder.findRequiredView(source, R.id.rb_woman, "field 'rbWoman'");
        target.rbWoman = finder.castView(view, R.id.rb_woman, "field 'rbWoman'");
        view = finder.findRequiredView(source, R.id.tv_surname, "field 'tvSurname'");
        target.tvSurname = finder.castView(view, R.id.tv_surname, "field 'tvSurname'");
        view = finder.findRequiredView(source, R.id.ll_surname, "field 'llSurname'");
        target.llSurname = finder.castView(view, R.id.ll_surname, "field 'llSurname'");
        // The id ll_ fills the field ll; this is the last of the thirty lookups.
        view = finder.findRequiredView(source, R.id.ll_, "field 'll'");
        target.ll = finder.castView(view, R.id.ll_, "field 'll'");
    }

    /**
     * Drops each reference set by bind, in the same order, so the fragment no longer holds view
     * objects once its view hierarchy is torn down.
     */
    @Override public void unbind(T target) {
        target.tvRealName = null;
        target.tvIdCardNo = null;
        target.ivIdCardImg = null;
        target.ivIdCardBackImg = null;
        target.ivHandlerIdCardImg = null;
        target.tvSubmit = null;
        target.tvName = null;
        target.tvIdCard = null;
        target.tvIdcard = null;
        target.tvIdcardH = null;
        target.tvBack = null;
        target.tvBackH = null;
        target.tvHandler = null;
        target.tvHandlerH = null;
        target.tvTitle = null;
        target.tvLegalName = null;
        target.tvLegalRealName = null;
        target.llLegalName = null;
        target.tvRemarks = null;
        target.llTop = null;
        target.tvImgTitle = null;
        target.headIcon = null;
        target.tvImgDesc = null;
        target.rgSex = null;
        target.llSex = null;
        target.rbMan = null;
        target.rbWoman = null;
        target.tvSurname = null;
        target.llSurname = null;
        target.ll = null;
    }
}
