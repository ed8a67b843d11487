/*
 * Wires the click handlers of a settings screen. The about-us and feedback rows each append a new
 * fragment to a fragment list owned by the caller, then pass that list to
 * FragmentUtil.nextFragment. The online toggle flips the "is_on_line" value ("0" or "1") kept
 * under "usersp" in SharedUtils and redraws the icon from the stored value. The logout row clears
 * the login through UserUtils, opens LoginActivity and finishes the current activity.
 * setOnlineIcon must be called before refreshOnlineIcon or bindOnlineToggle.
 */
package com.bradavan.Appeal.presenter;

import android.app.Activity;
import android.app.Fragment;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bradavan.Appeal.R;
import com.bradavan.Appeal.base.BaseViewPresenter;
import com.bradavan.Appeal.base.HttpView;
import com.bradavan.Appeal.ui.activity.LoginActivity;
import com.bradavan.Appeal.ui.fragment.AboutUsFragment;
import com.bradavan.Appeal.ui.fragment.UserFeedBackFragment;
import com.bradavan.Development.util.FragmentUtil;
import com.bradavan.Development.util.SharedUtils;
import com.bradavan.Development.util.UserUtils;
import com.bradavan.Development.util.Utils;

import java.util.List;

public class SettingPresenter extends BaseViewPresenter {
    /**
     * Activity given to the constructor; the logout handler starts LoginActivity from it and then
     * finishes it.
     */
    private Activity mActivity;//上下文

    /**
     * Set only through setOnlineIcon; refreshOnlineIcon and the toggle listener dereference it, so
     * that call has to come first.
     */
    private ImageView onlineIcon;//切换状态图标

    public SettingPresenter(HttpView httpView, Activity activity) {
        super(httpView, activity);
        this.mActivity = activity;
    }

    /**
     * 关于我们的点击事件
     *
     * @param activity      上下文
     * @param fragmentList  Fragment的集合
     * @param rlAboutUs     关于我们的布局
     */
    public void bindAboutUsClick(final Activity activity, final List<Fragment> fragmentList, LinearLayout rlAboutUs) {
        rlAboutUs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A fresh fragment is created and appended on every click, so two taps add two
                // entries to fragmentList, each followed by a nextFragment call.
                AboutUsFragment aboutUsFragment = new AboutUsFragment();
                aboutUsFragment.aboutTitle = "关于我们";
                aboutUsFragment.aboutUrl = "http://wx.app.example/aboutus?sign=android";
                fragmentList.add(aboutUsFragment);

                FragmentUtil.nextFragment(activity, fragmentList);
            }
        });
    }

    /**
     * 设置状态切换的图标
     *
     * @param onlineStatus 状态图标
     */
    public void setOnlineIcon(ImageView onlineStatus) {
        onlineIcon = onlineStatus;
    }

    /**
     * 刷新状态切换图标
     */
    public void refreshOnlineIcon() {
        // A stored "0" shows the closed icon and a stored "1" the open icon; any other value,
        // including a missing one, leaves the current image unchanged.
        if ("0".equals(SharedUtils.getString("usersp", "is_on_line"))) {
            onlineIcon.setImageResource(R.drawable.close_icon);
        } else if ("1".equals(SharedUtils.getString("usersp", "is_on_line"))) {
            onlineIcon.setImageResource(R.drawable.open_icon);
        }
    }

    /**
     * 绑定状态切换图标的点击事件
     */
    public void bindOnlineToggle() {
        onlineIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reads the flag at click time and writes the opposite value, so "0" becomes "1"
                // and "1" becomes "0"; a value that is neither is not written, and the icon is
                // then redrawn from whatever is stored.
                if ("0".equals(SharedUtils.getString("usersp", "is_on_line"))) {
                    SharedUtils.putString("usersp", "is_on_line", "1");
                } else if ("1".equals(SharedUtils.getString("usersp", "is_on_line"))) {
                    SharedUtils.putString("usersp", "is_on_line", "0");
                }
                refreshOnlineIcon();
            }
        });
    }

    /**
     * 退出登录点击事件
     *
     * @param tvExit 退出登录控件
     */
    public void bindLogoutClick(TextView tvExit) {
        tvExit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clears the login state before leaving, then opens the login screen and closes
                // this activity; backAnimator runs last, after finish.
                UserUtils.BackLogin();

                Intent intent = new Intent(mActivity, LoginActivity.class);
                Utils.startActivity(mActivity, intent);
                mActivity.finish();
                Utils.backAnimator(mActivity);
            }
        });
    }

    /**
     * 意见反馈的点击事件
     *
     * @param activity     上下文
     * @param fragmentList Fragment集合
     * @param rlFeedback   意见反馈的布局
     */
    public void bindFeedbackClick(final Activity activity, final List<Fragment> fragmentList, LinearLayout rlFeedback) {
        rlFeedback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UserFeedBackFragment userFeedBackFragment = new UserFeedBackFragment();
                // Same pattern as the about-us row: each click appends one new feedback fragment
                // and passes the whole list on.
                fragmentList.add(userFeedBackFragment);
                FragmentUtil.nextFragment(activity, fragmentList);
            }
        });
    }
}
