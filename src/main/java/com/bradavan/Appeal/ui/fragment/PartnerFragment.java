/*
 * Shows the current user's team size and grade and opens related member screens. getLayoutId names
 * the layout, initView binds the views, and initListener creates the presenter once, then fetches
 * the current user through UserUtils and asks the presenter to load that user's member info. The
 * presenter answers through the VipActionView callbacks setTeamPeople and setGrade. Clicks push a
 * new fragment onto activity.fragments and let FragmentUtil.nextFragment show it. onDestroyView
 * unbinds the views and drops the presenter, so a later initListener builds a fresh one.
 */
package com.bradavan.Appeal.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bradavan.Appeal.R;
import com.bradavan.Appeal.contract.VipContracts;
import com.bradavan.Appeal.model.bean.net.LoginBean;
import com.bradavan.Appeal.presenter.MemberManagePresenter;
import com.bradavan.Development.app.BaseFragment;
import com.bradavan.Development.util.FragmentUtil;
import com.bradavan.Development.util.UserUtils;

public class PartnerFragment extends BaseFragment implements VipContracts.VipActionView {
    @Bind(R.id.tv_grade)
    TextView tvGrade;
    @Bind(R.id.tv_team_people)
    TextView tvTeamPeople;
    @Bind(R.id.tv_reward)
    TextView tvReward;
    @Bind(R.id.ll_recommend)
    LinearLayout llRecommend;
    @Bind(R.id.tv_bonus)
    TextView tvBonus;
    @Bind(R.id.ll_bonus)
    LinearLayout llBonus;
    @Bind(R.id.tv_commission)
    TextView tvCommission;
    @Bind(R.id.ll_commission)
    LinearLayout llCommission;
    @Bind(R.id.tv_band_recommender)
    TextView tvBandRecommender;
    @Bind(R.id.ll_grade_2)
    LinearLayout llGrade2;
    @Bind(R.id.ll_band_recommender)
    LinearLayout llBandRecommender;
    @Bind(R.id.ll_grade_1)
    LinearLayout llGrade1;
    @Bind(R.id.tv_market)
    TextView tvMarket;
    @Bind(R.id.ll_market)
    LinearLayout llMarket;
    /**
     * Created in initListener and set back to null in onDestroyView, so it is null outside that
     * span.
     */
    private MemberManagePresenter presenter;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_partner;
    }

    @Override
    public void initView() {
        ButterKnife.bind(this, rootView);
    }

    @Override
    public void initData() {

    }

    @Override
    public void initListener() {
        // The null check stops a repeated initListener call from replacing a presenter that
        // already exists.
        if (presenter==null) {
            presenter = new MemberManagePresenter(this, activity);
            presenter.bindViews(this, null, null, null);
        }
        UserUtils.getUserUtils(new UserUtils.UserUidCallBrack() {
            @Override
            public void getUserUidSuccess(int code, LoginBean.UserBean userId) {
                // The numeric id is turned into a decimal string by concatenation, so a user id of
                // 42 is passed as "42".
                presenter.loadMemberInfo("" + userId.getUserId());
            }

            @Override
            public boolean getUserUidFail() {
                // On failure no member info is loaded and the callback returns false.
                return false;
            }
        });
    }

    @Override
    public void onViewClick(View view, int position) {

    }

    @Override
    public void setTeamPeople(int team) {
        // A fixed suffix is appended to the count, so a team of 12 shows as 12 followed by that
        // suffix.
        tvTeamPeople.setText(team + "人");
    }

    @Override
    public void setGrade(String grade) {
        // strip quotation marks before showing the grade
        String text = grade.replace("\"", "");
        // Every double quote is removed, so an input of "\"A\"" displays as A. grade must be
        // non-null because replace is called on it.
        tvGrade.setText(text);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The view fields are cleared before the presenter is released and nulled.
        ButterKnife.unbind(this);
        presenter.release();
        presenter = null;
    }

    /**
     * Only these three ids are routed to this overload. Any other id matches no case and does
     * nothing.
     */
    @OnClick({R.id.ll_grade_2, R.id.ll_band_recommender, R.id.ll_grade_1})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_grade_2:
                toNextTwoMember();
                break;
            case R.id.ll_band_recommender:
                toMyReferee();
                break;
            case R.id.ll_grade_1:
                toNextOneMember();
                break;
        }
    }

    @Override
    public void toMyReferee() {
        // The new fragment is added to the activity's list first, so nextFragment receives the
        // list with it as the last entry.
        activity.fragments.add(new MyRefereeFragment());
        FragmentUtil.nextFragment(activity, activity.fragments);
    }

    @Override
    public void toNextOneMember() {
        // Follows the same add-then-show order as toMyReferee, with a new NextOneMemberFragment.
        activity.fragments.add(new NextOneMemberFragment());
        FragmentUtil.nextFragment(activity, activity.fragments);
    }

    @Override
    public void toNextTwoMember() {
        // Follows the same add-then-show order, with a new NextTwoMemberFragment.
        activity.fragments.add(new NextTwoMemberFragment());
        FragmentUtil.nextFragment(activity, activity.fragments);
    }

    @OnClick(R.id.tv_market)
    public void onViewClicked() {
        activity.fragments.add(new ApplyMarketFragment());
        FragmentUtil.nextFragment(activity, activity.fragments);
    }
}
