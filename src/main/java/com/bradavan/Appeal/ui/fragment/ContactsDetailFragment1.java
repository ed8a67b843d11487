/*
 * Shows one contact's details and forwards the user's actions to a presenter. After initView binds
 * the views, initListener looks up the logged-in user, builds the injection component that fills
 * the dialog, lists, adapters and presenter, then attaches the adapters and asks the presenter to
 * load the contact named by the "userId" intent extra. The presenter answers through the setters,
 * which fill the views, and through showMessage, showError and showProgress, which show prompts.
 * Every bound click goes through onViewClicked. The head ViewPager records the current page for an
 * auto-scroll runnable, which onDestroy stops before releasing the presenter.
 */
package com.bradavan.Appeal.ui.fragment;

import android.graphics.Color;
import android.os.Handler;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.bradavan.Appeal.R;
import com.bradavan.Appeal.contract.FriendContracts;
import com.bradavan.Appeal.di.ContactsDetailComponentImpl;
import com.bradavan.Appeal.di.module.ContactsModule;
import com.bradavan.Appeal.model.bean.net.ContactsDetailBean;
import com.bradavan.Appeal.model.bean.net.LoginBean;
import com.bradavan.Development.app.BaseFragment;
import com.bradavan.Development.util.DialogUtils;
import com.bradavan.Development.util.SharedUtils;
import com.bradavan.Development.util.UserUtils;
import com.zhy.autolayout.AutoFrameLayout;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

/**
 * 通讯录详情界面
 */
public class ContactsDetailFragment1 extends BaseFragment implements FriendContracts.FriendView {

    @Bind(R.id.tv_name)
    TextView tvName;
    @Bind(R.id.iv_userType)
    ImageView ivUserType;
    @Bind(R.id.iv_isCertification)
    ImageView ivIsCertification;
    @Bind(R.id.tv_phone)
    TextView tvPhone;
    @Bind(R.id.tv_Belonging)
    TextView tvBelonging;
    @Bind(R.id.ll_phone)
    LinearLayout llPhone;
    @Bind(R.id.iv_isCollection)
    ImageView ivIsCollection;
    @Bind(R.id.tv_address)
    TextView tvAddress;
    @Bind(R.id.iv_address)
    ImageView ivAddress;
    @Bind(R.id.ll_address)
    FrameLayout llAddress;
    @Bind(R.id.tv_tags_more)
    TextView tvTagsMore;
    @Bind(R.id.rv_tags)
    TagFlowLayout tfTags;
    @Bind(R.id.tv_Introduction)
    TextView tvIntroduction;
    @Bind(R.id.tv_call_number)
    TextView tvCallNumber;
    @Bind(R.id.tv_praise_rate)
    TextView tvPraiseRate;
    @Bind(R.id.fl_enterprise)
    AutoFrameLayout flEnterprise;
    @Bind(R.id.textView2)
    TextView textView2;
    @Bind(R.id.tv_evaluation_score)
    TextView tvEvaluationScore;
    @Bind(R.id.rating_1)
    RatingBar rating1;
    @Bind(R.id.rating_2)
    RatingBar rating2;
    @Bind(R.id.tv_toCard)
    TextView tvToCard;
    @Bind(R.id.tv_complaints)
    ImageView tvComplaints;
    @Bind(R.id.ll_all_context)
    FrameLayout llAllContext;
    @Bind(R.id.vp_head)
    ViewPager vpHead;
    @Bind(R.id.iv_default_page)
    LinearLayout ivDefaultPage;

    @Inject
    SweetAlertDialog loadingDialog;
    /**
     * setHeadImages and setTags refill these lists in place and then notify the injected adapters;
     * they never hand the adapters new lists.
     */
    @Inject
    @Named(value = "head")
    ArrayList<String> headUrls;
    @Inject
    @Named(value = "tag")
    ArrayList<ContactsDetailBean.UserInfoBean.UserTagsBean> userTags;

    @Inject
    FragmentPagerAdapter headPagerAdapter;
    @Inject
    TagAdapter<ContactsDetailBean.UserInfoBean.UserTagsBean> tagAdapter;
    @Inject
    FriendContracts.FriendCallback presenter;
    @Bind(R.id.tv_level)
    TextView tvLevel;
    @Bind(R.id.tv_collection_count)
    TextView tvCollectionCount;
    @Bind(R.id.iv_collection)
    ImageView ivCollection;
    @Bind(R.id.iv_share)
    ImageView ivShare;
    /**
     * Set only by the success callback in initListener; while it is null, setupAdapters passes
     * null as the first argument of loadContactsDetail.
     */
    private LoginBean.UserBean user;
    /**
     * Written by both onPageScrolled and onPageSelected, and read by the auto-scroll runnable to
     * choose the next page.
     */
    private int currentPage;
    /**
     * Created together with the runnable in setHeadImages and cleared in onDestroy; both stay null
     * when the pager never had more than one page.
     */
    private Handler autoScrollHandler;
    private Runnable autoScrollRunnable;

    @Override
    public int getLayoutId() {
        return R.layout.activity_contacts_detail1;
    }

    @Override
    public void initView() {
        ButterKnife.bind(this, rootView);
    }

    @Override
    public void initData() {
        // Both steps touch only views bound in initView, not injected fields, so they do not
        // depend on initListener having run.
        setupViewPager();
        setListeners();
    }

    /**
     * 设置监听
     */
    private void setListeners() {
        // Returning false leaves the touch event unconsumed, so the ViewPager still handles swipes
        // itself.
        vpHead.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return false;
            }
        });
        tfTags.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {

            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                return false;
            }
        });
    }

    /**
     * 设置ViewPager的滚动样式
     */
    private void setupViewPager() {
        // Pages shrink as they move away from the centre; see transformPage for the numbers.
        vpHead.setPageTransformer(false, new ViewPager.PageTransformer() {
            @Override
            public void transformPage(View view, float position) {
                // Scale is |(|position| - 1)| / 2 + 0.5. Position 0 (centred) gives 1.0, position
                // 0.5 gives 0.75, position ±1 gives 0.5, and position ±2 climbs back to 1.0.
                float ab = Math.abs(position);
                float scale = Math.abs(ab - 1);
                view.setScaleX(scale / 2 + 0.5f);
                view.setScaleY(scale / 2 + 0.5f);
            }
        });
        vpHead.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // During a drag this reports the page at or to the left of the current offset, so
                // currentPage can briefly trail the page being shown.
                currentPage = position;
            }

            @Override
            public void onPageSelected(int position) {
                currentPage = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }


    @Override
    public void initListener() {
        // user is set only on success; whether that happens before setupAdapters runs below
        // depends on when UserUtils calls back.
        UserUtils.getUserUtils(new UserUtils.UserUidCallBrack() {
            @Override
            public boolean getUserUidFail() {
                return true;
            }

            @Override
            public void getUserUidSuccess(int userUid, LoginBean.UserBean userBean) {
                user = userBean;
            }
        });

        //建立Component,注入对象
        ContactsDetailComponentImpl
                .builder()
                .contactsModule(new ContactsModule(activity.getSupportFragmentManager(), this, activity))
                .build()
                .inject(this);

        // Must come after inject, because it reads the injected adapters and the presenter.
        setupAdapters();
    }

    /**
     * 设置适配器
     */
    private void setupAdapters() {
        // The checks attach the adapters only when the views do not already hold the current
        // field instances, so a reload through initListener attaches the reinjected adapters.
        if (tfTags.getAdapter() != tagAdapter) {
            tfTags.setAdapter(tagAdapter);
        }
        if (vpHead.getAdapter() != headPagerAdapter) {
            vpHead.setAdapter(headPagerAdapter);
            headPagerAdapter.notifyDataSetChanged();
        }
        // The id defaults to 0 when the extra is missing. For example, user id 15 and extra 42 are
        // sent as the strings "15" and "42".
        int userId = activity.getIntent().getIntExtra("userId", 0);
        presenter.loadContactsDetail(user == null ? null : user.getId() + "", userId + "");
    }

    @Override
    public void onViewClick(View view, int type) {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Runs after super, so the views are released last; once this runs, the bound fields are
        // null.
        ButterKnife.unbind(this);
    }

    @OnClick({R.id.ll_phone, R.id.iv_collection, R.id.tv_complaints, R.id.iv_share
            , R.id.iv_default_page, R.id.iv_isCollection, R.id.ll_address, R.id.tv_tags_more, R.id.tv_toCard})
    public void onViewClicked(View view) {
        // Any id not listed in a case is ignored.
        switch (view.getId()) {
            case R.id.iv_default_page:
                reload();
                break;
            case R.id.ll_phone:
                checkIntentTag();
                break;
            case R.id.iv_collection:
                //收藏
                onCollectClick();
                break;
            case R.id.tv_complaints:
                onComplaintClick();
                break;
            case R.id.iv_share:
                onShareClick();
                break;
            case R.id.iv_isCollection:
                onIsCollectionClick();
                break;
            case R.id.tv_tags_more:
                onTagsMoreClick();
                break;
            case R.id.ll_address:
                onAddressClick();
                break;
            case R.id.tv_toCard:
                onToCardClick();
                break;
        }
    }

    private void reload() {
        initListener();
    }

    /**
     * 判断Intent中是否携带了Tag标签类型参数
     */
    @Override
    public void checkIntentTag() {
        // The tag id is matched as text against getTagId() + "", so a tag with id 7 matches "7"
        // but not "07". Every match is checked, no tag is ever unchecked here, and onPhoneClick is
        // called even when the extra is null or empty.
        String tagId = activity.getIntent().getStringExtra("tagId");
        if (!TextUtils.isEmpty(tagId)) {
            for (int i = 0; i < userTags.size(); i++) {
                if (tagId.equals(userTags.get(i).getTagId() + "")) {
                    userTags.get(i).setCheck(true);
                }
            }
        }
        presenter.onPhoneClick(tagId);
    }

    @Override
    public void onAddressClick() {
        presenter.onAddressClick();
    }

    /**
     * 更多标签
     */
    @Override
    public void onTagsMoreClick() {
        presenter.onTagsMoreClick();
    }

    /**
     * 跳转到名片
     */
    @Override
    public void onToCardClick() {
        // Saves a marker value under "tag" through SharedUtils and then closes the host activity.
        SharedUtils.putString("tag", "tag", "tag");
        activity.finish();
    }

    /**
     * 投诉
     */
    @Override
    public void onComplaintClick() {
        presenter.onComplaintClick();
    }

    /**
     * 分享
     */
    @Override
    public void onShareClick() {
        presenter.onShareClick();
    }

    @Override
    public void onIsCollectionClick() {
        // The presenter is called only from the success callback, with the logged-in user's id as
        // text; on failure nothing happens.
        UserUtils.getUserUtils(new UserUtils.UserUidCallBrack() {
            @Override
            public boolean getUserUidFail() {

                return false;
            }

            @Override
            public void getUserUidSuccess(int userUid, LoginBean.UserBean userBean) {
                presenter.onIsCollectionClick(userBean.getId() + "");
            }
        });
    }


    /**
     * 收藏
     */
    @Override
    public void onCollectClick() {
        UserUtils.getUserUtils(new UserUtils.UserUidCallBrack() {
            @Override
            public boolean getUserUidFail() {
                return false;
            }

            @Override
            public void getUserUidSuccess(int userUid, LoginBean.UserBean userBean) {
                presenter.onCollectClick(userBean.getId() + "");
            }
        });
    }

    /**
     * 设置级别等级
     */
    @Override
    public void setLevel(String level) {
        tvLevel.setText(level);
    }

    /**
     * 设置用户的种类
     */
    @Override
    public void setUserType(int userType) {
        // Only the values 0, 1 and 2 pick a drawable; any other value leaves the current
        // background unchanged.
        switch (userType) {
            case 0:
                ivUserType.setBackgroundResource(R.drawable.personal);
                break;
            case 1:
                ivUserType.setBackgroundResource(R.drawable.shop);
                break;
            case 2:
                ivUserType.setBackgroundResource(R.drawable.enterprise);
                break;
        }
    }

    /**
     * 设置认证
     */
    @Override
    public void setCertified(boolean isCertified) {
        if (isCertified) {
            ivIsCertification.setVisibility(View.VISIBLE);
        } else {
            ivIsCertification.setVisibility(View.GONE);
        }
    }

    /**
     * 设置轮播图
     */
    @Override
    public void setHeadImages(List urls) {
        // An empty list is replaced by three identical fixed entries so that the pager still has
        // pages. Otherwise the given URLs are copied; for example, two URLs make two pages.
        headUrls.clear();
        if (urls.size() == 0) {
            headUrls.add("2130837718");
            headUrls.add("2130837718");
            headUrls.add("2130837718");
        } else {
            headUrls.addAll(urls);
        }
        headPagerAdapter.notifyDataSetChanged();
        // Each call that finds more than one page creates a new handler and runnable, and the
        // first switch happens 2000 ms after the post.
        if (headPagerAdapter.getCount() > 1) {
            // 每2秒自动切换到下一页，到最后一页后回到第一页
            autoScrollHandler = new android.os.Handler();
            autoScrollRunnable = new Runnable() {
                @Override
                public void run() {
                    // The page change is posted to the UI thread because vpHead must only be
                    // changed there.
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // Uses currentPage from the page listener. With 3 pages, the pages go
                            // 0 → 1 → 2 → 0.
                            if (currentPage < headPagerAdapter.getCount() - 1) {
                                vpHead.setCurrentItem(currentPage + 1, true);
                            } else {
                                vpHead.setCurrentItem(0, true);
                            }
                        }
                    });
                    // The runnable posts itself again after each run, so it repeats until
                    // onDestroy removes it.
                    autoScrollHandler.postDelayed(this, 2000);
                }
            };
            autoScrollHandler.postDelayed(autoScrollRunnable, 2000);
        }
    }

    /**
     * 设置名字
     */
    @Override
    public void setName(String name) {
        tvName.setText(name);
    }

    /**
     * 设置手机号
     */
    @Override
    public void setPhone(String phone) {
        tvPhone.setText(phone);
    }

    @Override
    public void setBelonging(String belonging) {
        tvBelonging.setText(belonging);
    }

    @Override
    public void setCollected(boolean isCollected) {
        ivCollection.setSelected(isCollected);
    }

    /**
     * 设置地址
     */
    @Override
    public void setAddress(String address) {
        tvAddress.setText(address);
    }

    @Override
    public void setTags(List tags) {
        // tags must not be null, since addAll would throw. The adapter is attached again after the
        // notify so that tfTags redraws from the refilled list.
        if (userTags.size() > 0) userTags.clear();
        userTags.addAll(tags);
        tagAdapter.notifyDataChanged();
        tfTags.setAdapter(tagAdapter);
    }

    @Override
    public void setIntroduction(String introduction) {
        // A null or empty text shows a fixed placeholder that says the user has not provided a
        // service introduction.
        if (!TextUtils.isEmpty(introduction)) {
            tvIntroduction.setText(introduction);
        } else {
            tvIntroduction.setText("该用户尚未提供任何服务简介");
        }
    }

    @Override
    public void setCallNumber(String callNumber) {
        tvCallNumber.setText(callNumber);
    }

    @Override
    public void setPraiseRate(String praiseRate) {
        tvPraiseRate.setText(praiseRate);
    }

    /**
     * 设置评分
     */
    @Override
    public void setEvaluationScore(String scoreText) {
        tvEvaluationScore.setText(scoreText);
    }

    /**
     * 设置评分的星星
     */
    @Override
    public void setFirstRating(float firstRating) {
        rating1.setRating(firstRating);
    }

    @Override
    public void setSecondRating(float secondRating) {
        rating2.setRating(secondRating);
    }

    /**
     * 是否显示默认界面
     */
    @Override
    public void setContentVisible(boolean isContent) {
        // Shows either the content or the default page, never both; a tap on the default page
        // reloads.
        if (isContent) {
            ivDefaultPage.setVisibility(View.GONE);
            llAllContext.setVisibility(View.VISIBLE);
        } else {
            ivDefaultPage.setVisibility(View.VISIBLE);
            llAllContext.setVisibility(View.GONE);
        }
    }

    // 与setEvaluationScore写入同一个TextView
    @Override
    public void setScoreText(String s) {
        tvEvaluationScore.setText(s);
    }

    @Override
    public void hideProgress() {
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    @Override
    public void onFinish() {
        // Dismisses only when the dialog is showing, so calling it twice is harmless.
        if (loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void showMessage(String msg) {
        // showMessage, showError and showProgress first close the loading dialog and then differ
        // only in the last argument passed to showDialogOfPrompt2: 2 for messages, 3 for errors, 1
        // for progress.
        if (loadingDialog.isShowing()) {
            onFinish();
        }
        DialogUtils.showDialogOfPrompt2(activity, msg, 2);
    }

    @Override
    public void showError(String msg) {
        if (loadingDialog.isShowing()) {
            onFinish();
        }
        DialogUtils.showDialogOfPrompt2(activity, msg, 3);
    }

    @Override
    public void showProgress(String msg) {
        if (loadingDialog.isShowing()) {
            onFinish();
        }
        DialogUtils.showDialogOfPrompt2(activity, msg, 1);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes the pending auto-scroll post so that it cannot touch vpHead after the fragment
        // is gone; the presenter is released after that.
        if (autoScrollHandler != null && autoScrollRunnable != null) {
            autoScrollHandler.removeCallbacks(autoScrollRunnable);
            autoScrollHandler = null;
            autoScrollRunnable = null;
        }
        presenter.release();
    }

    @Override
    public void setCollectionState(boolean b) {
        // This sets ivIsCollection, which is a different view from the ivCollection used by
        // setCollected. When the value is true, the count turns red and ivIsCollection stops
        // taking clicks; when it is false, the count turns grey (#666666).
        ivIsCollection.setSelected(b);
        if (b) {
            tvCollectionCount.setTextColor(Color.RED);
            ivIsCollection.setClickable(false);
        }else{
            tvCollectionCount.setTextColor(Color.parseColor("#666666"));
        }
    }

    @Override
    public void setCollectionCount(String s) {
        tvCollectionCount.setText(s);
    }
}
