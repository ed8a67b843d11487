/*
 * Hosts a form of text inputs, three image views, a round head image, a sex choice and a submit
 * button, and hands all of them to a PersonalAuthPresenter that holds the behaviour. initView
 * binds the views. initListener then builds the presenter, reads title and info from the hosting
 * PersonalAuthActivity, and passes the views and those two values to three presenter binding
 * calls. Activity results go to the same presenter. Analytics page tracking runs from resume to
 * pause, the views are unbound in onDestroyView, and the presenter is released in onDestroy.
 */
package com.bradavan.Appeal.ui.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bradavan.Appeal.R;
import com.bradavan.Appeal.presenter.PersonalAuthPresenter;
import com.bradavan.Appeal.ui.activity.PersonalAuthActivity;
import com.bradavan.Development.app.BaseFragment;
import com.zhy.autolayout.AutoLinearLayout;

import de.hdodenhof.circleimageview.CircleImageView;

public class PersonalAuthFragment extends BaseFragment{


    @Bind(R.id.tv_realName)
    EditText tvRealName;
    @Bind(R.id.tv_idCardNo)
    EditText tvIdCardNo;
    @Bind(R.id.iv_idCardImg)
    ImageView ivIdCardImg;
    @Bind(R.id.iv_idCardBackImg)
    ImageView ivIdCardBackImg;
    @Bind(R.id.iv_handlerIdCardImg)
    ImageView ivHandlerIdCardImg;
    @Bind(R.id.tv_submit)
    TextView tvSubmit;
    @Bind(R.id.tv_Name)
    TextView tvName;
    @Bind(R.id.tv_idCard)
    TextView tvIdCard;
    @Bind(R.id.tv_idcard)
    TextView tvIdcard;
    @Bind(R.id.tv_idcardH)
    TextView tvIdcardH;
    @Bind(R.id.tv_back)
    TextView tvBack;
    @Bind(R.id.tv_backH)
    TextView tvBackH;
    @Bind(R.id.tv_handler)
    TextView tvHandler;
    @Bind(R.id.tv_handlerH)
    TextView tvHandlerH;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.tv_legal_name)
    TextView tvLegalName;
    @Bind(R.id.edt_legal_realName)
    EditText tvLegalRealName;
    @Bind(R.id.ll_legal_name)
    AutoLinearLayout llLegalName;
    @Bind(R.id.tv_Remarks)
    TextView tvRemarks;
    @Bind(R.id.ll_top)
    AutoLinearLayout llTop;
    @Bind(R.id.tv_img_title)
    TextView tvImgTitle;
    @Bind(R.id.head_icon)
    CircleImageView headIcon;
    @Bind(R.id.tv_img_desc)
    TextView tvImgDesc;
    @Bind(R.id.rg_sex)
    RadioGroup rgSex;
    @Bind(R.id.ll_sex)
    AutoLinearLayout llSex;
    @Bind(R.id.rb_man)
    RadioButton rbMan;
    @Bind(R.id.rb_woman)
    RadioButton rbWoman;
    @Bind(R.id.tv_surname)
    EditText tvSurname;
    @Bind(R.id.ll_surname)
    AutoLinearLayout llSurname;
    @Bind(R.id.ll_)
    AutoLinearLayout ll;
    /**
     * Copied from the activity's title field in initListener and used only as an argument to
     * bindFormViews.
     */
    private String authKey;
    /**
     * The activity's info object, passed unchanged to bindFormViews and set to null in onDestroy.
     */
    private Object authExtra;
    private PersonalAuthPresenter presenter;


    @Override
    public int getLayoutId() {
        return R.layout.fragment_personal_auth;
    }

    @Override
    public void initView() {
        // Fills every @Bind field from rootView. The presenter calls in initListener receive these
        // fields, so any that ran before this bind would get nulls.
        ButterKnife.bind(this, rootView);
    }

    @Override
    public void initData() {

    }

    @Override
    public void initListener() {
        presenter = new PersonalAuthPresenter(this, activity);

        // Both casts need the host to be a PersonalAuthActivity; any other host throws
        // ClassCastException here, before any binding call is made.
        authKey = ((PersonalAuthActivity)getActivity()).title;
        authExtra = ((PersonalAuthActivity)getActivity()).info;

        // Images are set up first, then inputs, then the form. bindFormViews gets the authKey and
        // authExtra read just above, so those reads must stay ahead of it.
        presenter.bindImageClicks(headIcon,ivIdCardImg,ivIdCardBackImg,ivHandlerIdCardImg);
        presenter.bindSubmitButton(tvSurname,tvLegalRealName,activity, tvRealName, tvIdCardNo, ivIdCardImg, ivIdCardBackImg,  ivHandlerIdCardImg, tvSubmit);
        presenter.bindFormViews(rgSex, tvSurname, llSurname, tvImgDesc, llSex, llTop, tvRemarks, llLegalName, tvLegalRealName, tvTitle, tvName, tvIdCard, tvIdCardNo,tvIdcard, tvIdcardH,tvBack, tvBackH, tvHandler, tvHandlerH,authKey,authExtra,tvRealName,tvIdCardNo,ivIdCardImg, ivIdCardBackImg, ivHandlerIdCardImg);

    }

    @Override
    public void onViewClick(View v, int id) {
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Every result goes to the presenter built in initListener. This method does nothing of
        // its own.
        presenter.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls all bound fields through the view binder once the view is gone, while the
        // presenter lives on until onDestroy.
        ButterKnife.unbind(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Starts analytics tracking for this page under a fixed page name. onPause ends tracking
        // with the same literal, so the two strings must stay identical or start and end won't
        // pair.
        com.umeng.analytics.MobclickAgent.onPageStart("\u540d\u7247-\u771f\u5b9e\u6027");
    }

    @Override
    public void onPause() {
        super.onPause();
        com.umeng.analytics.MobclickAgent.onPageEnd("\u540d\u7247-\u771f\u5b9e\u6027");
    }

    @Override
    public void onDestroy() {
        // Clears the extra and releases the presenter before the base teardown, then nulls
        // presenter so the fragment no longer refers to it.
        authExtra = null;
        presenter.release();
        presenter = null;
        super.onDestroy();
    }
}
