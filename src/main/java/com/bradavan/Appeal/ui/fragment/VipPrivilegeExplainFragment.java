/*
 * Shows VIP privilege explanations in a WebView that loads a page for the current user. After
 * initView binds the views, initListener enables JavaScript and asks UserUtils for the user, then
 * appends the user's id to the page address. onDestroyView unbinds the views.
 */
package com.bradavan.Appeal.ui.fragment;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bradavan.Appeal.R;
import com.bradavan.Appeal.model.bean.net.LoginBean;
import com.bradavan.Development.app.BaseFragment;
import com.bradavan.Development.util.UserUtils;

/**
 * description: VIP特权说明Fragment
 */
public class VipPrivilegeExplainFragment extends BaseFragment {
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.webview)
    WebView webview;

    /**
     * Ends with userId= so that appending the user's id completes the query string.
     */
    private final String privilegeUrl = "https://wx.vip-service.example/vippermiss?sign=android&userId=";

    @Override
    public int getLayoutId() {
        return R.layout.fragment_vipprivilege_explain;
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
        // Enabled before any URL is loaded, so the page's scripts run on first load.
        webview.getSettings().setJavaScriptEnabled(true);
        UserUtils.getUserUtils(new UserUtils.UserUidCallBrack() {
            @Override
            public void getUserUidSuccess(int uuid, LoginBean.UserBean userBean) {
                webview.loadUrl(privilegeUrl + userBean.getId());
            }

            @Override
            public boolean getUserUidFail() {
                // On failure nothing is loaded, so the WebView stays empty.
                return false;
            }
        });
    }

    @Override
    public void onViewClick(View v, int id) {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Called after super.onDestroyView, leaving tvTitle and webview null once the view is
        // gone.
        ButterKnife.unbind(this);
    }
}
