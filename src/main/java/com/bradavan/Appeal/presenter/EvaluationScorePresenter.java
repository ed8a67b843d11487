/*
 * Loads the signed-in user's evaluation statistics and writes the pre-score, pass rate and total
 * score into three TextViews; it also wires a click that opens the rule fragment. loadScore stores
 * the activity and views, resolves the user, and sends the request with code 10117, and the shared
 * callback fills the views from the parsed bean. setNextFragmentOnClick navigates with the
 * activity that loadScore stored, so loadScore must have run before the click.
 */
package com.bradavan.Appeal.presenter;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Fragment;
import android.os.Message;
import android.view.View;
import android.widget.TextView;

import com.bradavan.Appeal.base.BaseViewPresenter;
import com.bradavan.Appeal.base.HttpView;
import com.bradavan.Appeal.model.bean.net.EvaluationScoreBean;
import com.bradavan.Appeal.model.bean.net.LoginBean;
import com.bradavan.Appeal.model.bean.net.NetBeanJson;
import com.bradavan.Appeal.model.http.BaseHttpRequest;
import com.bradavan.Appeal.ui.fragment.EvaluationRuleFragment;
import com.bradavan.Development.util.DialogUtils;
import com.bradavan.Development.util.FragmentUtil;
import com.bradavan.Development.util.UserUtils;
import com.google.gson.Gson;

import java.util.HashMap;
import java.util.List;

public class EvaluationScorePresenter extends BaseViewPresenter {

    BaseHttpRequest.HttpCallback httpCallback = new BaseHttpRequest.HttpCallback() {
        @Override
        public void onHttpSuccess(int code, Message msg) {
            NetBeanJson json= (NetBeanJson) msg.obj;

            // The data node is turned into a string and parsed with Gson into EvaluationScoreBean.
            EvaluationScoreBean bean = new Gson().fromJson(json.getData().toString(), EvaluationScoreBean.class);
            preScoreView.setText(bean.getPreScore());
            // The pass rate gets a percent sign and the total is wrapped in a label. A pass rate
            // of 95 shows "95%", and a total of 88 shows "综合得分88分".
            passRateView.setText(bean.getPassRate()+"%");
            totalScoreView.setText("综合得分"+bean.getTotalRate()+"分");

        }

        @Override
        public void onHttpError(int code, String error) {
            DialogUtils.showDialogOfPrompt(hostActivity, error);
        }
    };
    /**
     * Id of the user from the last successful lookup, stored before the request is sent.
     */
    private int userId;
    private TextView preScoreView;
    private TextView passRateView;
    private TextView totalScoreView;
    private Activity hostActivity;

    public EvaluationScorePresenter(HttpView view, Activity activity) {
        super(view, activity);
    }

    public void setNextFragmentOnClick(TextView tvEvaluationRule, List<Fragment> fragments) {
        tvEvaluationRule.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each click appends a new rule fragment to the caller's list, so repeated clicks
                // keep growing it.
                fragments.add(new EvaluationRuleFragment());
                FragmentUtil.nextFragment(hostActivity,fragments);
            }
        });
    }

    public void loadScore(Activity activity, TextView preScoreView, TextView passRateView, TextView totalScoreView) {
        this.hostActivity=activity;
        this.preScoreView=preScoreView;
        this.passRateView=passRateView;
        this.totalScoreView=totalScoreView;
        UserUtils.getUserUtils(new UserUtils.UserUidCallBrack() {
            @Override
            public boolean getUserUidFail() {
                return true;
            }

            @Override
            public void getUserUidSuccess(int loginId, LoginBean.UserBean user) {
                // The id is stored in the field and then sent as a decimal string under "userId".
                userId = user.getId();
                HashMap<String,String> params=new HashMap<>();
                params.put("userId",userId+"");
                model.sendJsonAction("userCommentStatisticsService.findByUserId",params,httpCallback,10117);
            }
        });
    }

    public void showMessageDialog(Activity activity, String message) {
        new AlertDialog.Builder(activity)
                .setPositiveButton("确定", null)
                .setMessage(message)
                .setTitle("提示")
                .show();
    }




    @Override
    public void release() {
        super.release();
        if (httpCallback !=null){
            httpCallback =null;
        }
    }
}
