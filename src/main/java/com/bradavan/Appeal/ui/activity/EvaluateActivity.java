/*
 * Lets the signed-in user rate and comment on a user taken from either a pending evaluation or a
 * bad order passed in the launching intent. On start it loads that user's details with request
 * code 10112 and fills the header views. The star bar keeps score up to date, and the add and
 * cancel buttons send the comment with request code 0. One shared callback tells the two replies
 * apart by request code, and a successful submission closes the activity.
 */
package com.bradavan.Appeal.ui.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bradavan.Appeal.R;
import com.bradavan.Appeal.base.Constants;
import com.bradavan.Appeal.model.bean.net.BadOrderBean2;
import com.bradavan.Appeal.model.bean.net.EvaluateBean;
import com.bradavan.Appeal.model.bean.net.LoginBean;
import com.bradavan.Appeal.model.bean.net.NetBeanJson;
import com.bradavan.Appeal.model.bean.net.PendingEvaluationBean;
import com.bradavan.Appeal.model.http.BaseHttpRequest;
import com.bradavan.Appeal.model.http.HttpClient;
import com.bradavan.Appeal.model.http.ImageLoader;
import com.bradavan.Development.app.BaseActivity;
import com.bradavan.Development.util.LogUtil;
import com.bradavan.Development.util.ToastUtils;
import com.bradavan.Development.util.UserUtils;
import com.google.gson.Gson;
import com.zhy.autolayout.AutoLinearLayout;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.HashMap;
import java.util.Map;

public class EvaluateActivity extends BaseActivity {


    @Bind(R.id.tv_add)
    TextView tvAdd;
    @Bind(R.id.tv_cancel)
    TextView tvCancel;
    @Bind(R.id.rb_evaluation)
    RatingBar rbEvaluation;
    @Bind(R.id.edt_content)
    EditText edtContent;
    @Bind(R.id.tv_name)
    TextView tvName;
    @Bind(R.id.tv_vip)
    TextView tvVip;
    @Bind(R.id.tv_phone)
    TextView tvPhone;
    @Bind(R.id.tv_p_c)
    TextView tvPC;
    @Bind(R.id.tv_address)
    TextView tvAddress;
    @Bind(R.id.ll_phone)
    AutoLinearLayout llPhone;
    @Bind(R.id.tv_distance)
    TextView tvDistance;
    @Bind(R.id.ll_detailed)
    AutoLinearLayout llDetailed;
    @Bind(R.id.iv_headerImg)
    CircleImageView ivHeaderImg;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.tv_next)
    TextView mTvNext;
    /**
     * 五角星分数
     */
    private int score;
    /**
     * Created in initListener; every request and its reply go through this one client and the
     * shared callback.
     */
    private HttpClient presenter;
    /**
     * 获取从上级页面传过来的数据
     */
    private PendingEvaluationBean.ListBean pendingBean;
    /**
     * Parsed reply to the 10112 request; the callback reads name, phone, sex, user type and place
     * from it.
     */
    private EvaluateBean evaluateBean;
    /**
     * Set only when the intent has no bean extra; it then comes from bean1 and decides which
     * submit call tvAdd makes.
     */
    private BadOrderBean2.ListBean badOrderBean;


    @Override
    public int getLayoutId() {
        return R.layout.activity_add_evaluation;
    }

    @Override
    public void initView() {

        ButterKnife.bind(this);

        // The next button starts hidden; its listener in initListener only finishes the activity.
        mTvNext.setVisibility(View.GONE);


    }

    @Override
    public void initData() {
        rbEvaluation.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
                // Casting truncates, so 3.5 stars gives 3, and any rating below 1, such as 0.5, is
                // stored as 1. score keeps its default 0 until this listener first fires, and that
                // 0 is what a submit then sends.
                int ratingLew = (int) rating;
                if (ratingLew > 0) {
                    score = ratingLew;
                } else {
                    score = 1;
                }
            }
        });
    }

    @Override
    public void onViewClick(View v, int viewId) {

    }

    @Override
    public void initListener() {
        // Moves focus onto the title view when the screen opens.
        tvTitle.setFocusableInTouchMode(true);
        tvTitle.requestFocusFromTouch();
        // Must exist before the user callbacks below send their requests through it.
        presenter = new HttpClient(this);



        UserUtils.getUserUtils(new UserUtils.UserUidCallBrack() {
            @Override
            public void getUserUidSuccess(int uid, LoginBean.UserBean userBean) {
                Map<String, String> params = new HashMap<>();

                // The bean extra wins, and bean1 is read only when bean is absent. The launcher
                // must supply one of the two, otherwise badOrderBean.getUserId() throws a
                // NullPointerException.
                pendingBean = (PendingEvaluationBean.ListBean) getIntent().getSerializableExtra("bean");
                if(pendingBean !=null){
                    params.put("userId", "" + pendingBean.getUserId());
                }else{
                    badOrderBean = (BadOrderBean2.ListBean) getIntent().getSerializableExtra("bean1");
                    params.put("userId", "" + badOrderBean.getUserId());

                    // Shows the bad order's existing score on the bar as progress of twice the
                    // score, e.g. score 3 sets progress 6.
                    rbEvaluation.setProgress(badOrderBean.getScore()*2);

                }
                // Request code 10112 marks this as the details load in the shared callback.
                presenter.sendJsonAction("userDetailService.getUserDetails", params, callback, 10112);
            }

            @Override
            public boolean getUserUidFail() {
                return true;
            }
        });
        tvAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UserUtils.getUserUtils(new UserUtils.UserUidCallBrack() {
                    @Override
                    public void getUserUidSuccess(int uid, LoginBean.UserBean userBean) {
                        Map<String, String> params = new HashMap<>();
                        // Here userId is the signed-in user's own id, while the details load above
                        // took userId from the passed bean.
                        params.put("userId", "" + userBean.getId());
                        if(pendingBean != null){
                            params.put("id", "" + pendingBean.getId());
                            params.put("score", "" + score);
                            // The trimmed text is wrapped in literal double quotes, so typing
                            // nice  sends "nice" with the quotes included.
                            params.put("content", "\"" + edtContent.getText().toString().trim() + "\"");
                            // isReal 1 marks a submit from this button; the cancel button sends
                            // the same call with 2.
                            params.put("isReal", "1");
                            presenter.sendJsonAction("userCommentService.saveComment", params, callback, 0);
                        }else{
                            params.put("id","" + badOrderBean.getId());
                            params.put("score",""+score);
                             params.put("content","\""+edtContent.getText().toString().trim()+"\"");
                            // The bad-order path uses a different service call and sends no
                            // isReal.
                            presenter.sendJsonAction("userCommentService.quitBadComment", params, callback, 0);
                        }

                    }

                    @Override
                    public boolean getUserUidFail() {
                        return false;
                    }
                });

            }
        });
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UserUtils.getUserUtils(new UserUtils.UserUidCallBrack() {
                    @Override
                    public void getUserUidSuccess(int uid, LoginBean.UserBean userBean) {

                        Map<String, String> params = new HashMap<>();
                        params.put("userId", "" + userBean.getId());
                        // Only a pending evaluation is handled; with a bad order this button sends
                        // nothing.
                        if (pendingBean != null) {
                            params.put("id", "" + pendingBean.getId());
                            params.put("score", "" + score);
                            params.put("content", "\"" + edtContent.getText().toString().trim() + "\"");
                            params.put("isReal", "2");
                            presenter.sendJsonAction("userCommentService.saveComment", params, callback, 0);
                        }
                    }

                    @Override
                    public boolean getUserUidFail() {
                        return false;
                    }
                });
            }
        });
        mTvNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }


    /**
     * 网络请求接口回调
     */
    BaseHttpRequest.HttpCallback callback = new BaseHttpRequest.HttpCallback() {
        @Override
        public void onHttpSuccess(int requestCode, Message msg) {
            // msg.obj is expected to be a NetBeanJson for both request codes.
            NetBeanJson localData = (NetBeanJson) msg.obj;
            if (localData.isIsSuccess()) {
                if (requestCode == 10112) {
                    // The data part is turned back into a string and parsed by Gson into
                    // EvaluateBean.
                    String data = ((NetBeanJson) msg.obj).getData().toString();
                    Gson gson = new Gson();
                    evaluateBean = gson.fromJson(data, EvaluateBean.class);
                    EvaluateBean.UserInfoBean.UserDetailsBean userDetails = evaluateBean.getUserInfo().getUserDetails();

                    // A null surname gives an empty name and leaves tvName unchanged. Otherwise
                    // surname and real name are joined and only the first character is shown, e.g.
                    // surname Ab with real name Cd shows A.
                    String userName =(userDetails.getSurName() == null ? "" : userDetails.getSurName() + userDetails.getRealName());
                    if (!TextUtils.isEmpty(userName)){
                        tvName.setText(userName.substring(0,1));
                    }
                    tvPhone.setText(userDetails.getMobile());
                    int sex = userDetails.getSex();
                    // Sex 1 gets the green circle; any other value, including 0, gets the red one.
                    if (sex ==1){
                        tvName.setBackgroundResource(R.drawable.cyc_green);
                    }else{
                        tvName.setBackgroundResource(R.drawable.cyc_red);
                    }
                    int userType = userDetails.getUserType();

                    // Type 0 is shown as a personal user with the name initial. Any other type is
                    // shown as an enterprise, with the face picture loaded into the round image
                    // instead.
                    if (userType ==0){
                        tvVip.setText("个人");
                        ivHeaderImg.setVisibility(View.GONE);
                        tvName.setVisibility(View.VISIBLE);

                    }else{
                        tvVip.setText("企业");
                        ivHeaderImg.setVisibility(View.VISIBLE);
                        tvName.setVisibility(View.GONE);
                        LogUtil.e("logo:"+(pendingBean != null ? pendingBean.getLogo() : null));

                        ImageLoader.getInstance().load(userDetails.getFacePic(), ivHeaderImg);
                    }
                    // Falls back to the stored address when no mobile place is given, so
                    // getAddress() must not be null in that case.
                    if (!TextUtils.isEmpty(userDetails.getMobilePlace())){
                        tvPC.setText(userDetails.getMobilePlace());
                    }else{
                        tvPC.setText(evaluateBean.getUserInfo().getAddress().getAddress());
                    }


                } else {
                    // Any code other than 10112 is a submission; flagThree is set only on the
                    // bad-order path.
                    if (badOrderBean != null) {
                        Constants.flagThree = true;
                    }
                    // The toast repeats the submitted score, e.g. a 4-star rating shows 4.
                    ToastUtils.showToast("评论成功:" + score + "星");
                    finish();
                }

            } else {
                // A failed reply shows the server's description and leaves the activity open.
                showAlertDialog(EvaluateActivity.this, localData.getDescription());
            }
        }

        @Override
        public void onHttpError(int requestCode, String errorMsg) {

            // Transport errors use the same dialog for both request codes.
            showAlertDialog(EvaluateActivity.this, errorMsg);
        }
    };


    public void showAlertDialog(Activity context, String message) {

        // The confirm button has no listener, so tapping it only closes the dialog.
        new AlertDialog.Builder(context).setPositiveButton("确定", null).setMessage(message).setTitle("提示").show();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the annotated fields after super.onCreate has run.
        ButterKnife.bind(this);
    }
}
