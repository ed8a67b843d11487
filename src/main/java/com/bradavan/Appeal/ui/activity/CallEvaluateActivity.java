/*
 * Lets the logged-in user rate, and optionally comment on, the user whose id is stored under
 * "callid", using userCommentService.saveComment. initView swaps in the call title bar, and
 * initData copies rating-bar changes into score. initListener reads a cached tags object from
 * user.text in the cache directory. If one is present, it fetches that user's details through
 * userDetailService.getUserDetails to fill the header, then wires the buttons. The confirm and
 * cancel buttons both resolve the current user through UserUtils and post the same request,
 * differing only in isReal; tvNext just finishes.
 */
package com.bradavan.Appeal.ui.activity;

import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bradavan.Appeal.R;
import com.bradavan.Appeal.model.bean.net.ContactsDetailBean;
import com.bradavan.Appeal.model.bean.net.EtagsBean;
import com.bradavan.Appeal.model.bean.net.LoginBean;
import com.bradavan.Appeal.model.bean.net.NetBeanJson;
import com.bradavan.Appeal.model.http.BaseHttpRequest;
import com.bradavan.Appeal.model.http.HttpClient;
import com.bradavan.Appeal.model.http.ImageLoader;
import com.bradavan.Development.app.BaseActivity;
import com.bradavan.Development.app.DisplayUtil;
import com.bradavan.Development.util.LogUtil;
import com.bradavan.Development.util.SharedUtils;
import com.bradavan.Development.util.UserUtils;
import com.google.gson.Gson;
import com.zhy.autolayout.AutoLinearLayout;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.util.HashMap;

public class CallEvaluateActivity extends BaseActivity {
    /**
     * Sent as the score parameter. It stays 0 until the rating bar reports a change and is at
     * least 1 after that.
     */
    private int score;
    @Bind(R.id.iv_headerImg)
    ImageView ivHeaderImg;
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
    @Bind(R.id.rb_evaluation)
    RatingBar rbEvaluation;
    @Bind(R.id.tv_add)
    TextView tvAdd;
    @Bind(R.id.tv_cancel)
    TextView tvCancel;
    @Bind(R.id.title)
    RelativeLayout title;
    @Bind(R.id.call_title)
    RelativeLayout callTitle;
    @Bind(R.id.edt_content)
    EditText editContent;
    @Bind(R.id.tv_next)
    TextView mTvNext;
    /**
     * Set only inside the details callback and read within that same callback.
     */
    private ContactsDetailBean contactsDetail;


    @Override
    public int getLayoutId() {
        return R.layout.activity_add_evaluation;
    }

    @Override
    public void initView() {
        ButterKnife.bind(this);

        // The shared layout carries two title bars; this screen hides the general one and shows
        // callTitle.
        title.setVisibility(View.GONE);
        callTitle.setVisibility(View.VISIBLE);
    }

    @Override
    public void initData() {
        rbEvaluation.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(RatingBar ratingBar, float v, boolean b) {
                // The cast truncates: 3.5 stars gives 3, while 0 or 0.5 gives 0, which falls back
                // to 1. So once the bar changes, score is never 0.
                if ((int) v > 0) {
                    score = (int) v;
                } else {
                    score = 1;
                }
            }
        });
    }

    /**
     * Empty override that does not call super, so the system back key does nothing. The screen
     * closes only through the finish() calls in the buttons' flows.
     */
    @Override
    public void onBackPressed() {

    }

    @Override
    public void initListener() {
        ObjectInputStream ois = null;
        try {
            // A missing file, unreadable stream or wrong class all end in the catch below. That
            // skips the details request but not the listener setup.
            ois = new ObjectInputStream(new FileInputStream(new File(DisplayUtil.appContext.getCacheDir().getPath(), "user.text")));
            EtagsBean.UserTagsNewListBean listBeanList = (EtagsBean.UserTagsNewListBean) ois.readObject();
            ois.close();
            // The cached object only decides whether to send the request; none of its contents are
            // used.
            if (listBeanList != null) {
                HashMap<String, String> params = new HashMap<>();
                // Concatenating with "" turns a missing stored value into the text "null" rather
                // than a null entry.
                params.put("userId", SharedUtils.getString("call", "callid") + "");
                new HttpClient(CallEvaluateActivity.this).sendJsonAction("userDetailService.getUserDetails", params, new BaseHttpRequest.HttpCallback() {
                    @Override
                    public void onHttpSuccess(int httpRequestIdentifier, Message msg) {
                        // msg.obj must be a NetBeanJson. The string form of its data is parsed by
                        // Gson into ContactsDetailBean.
                        NetBeanJson netBean = (NetBeanJson) msg.obj;
                        String json = netBean.getData().toString();
                        contactsDetail = new Gson().fromJson(json, ContactsDetailBean.class);
                        ContactsDetailBean.UserInfoBean.UserDetailsBean userDetails = contactsDetail.getUserInfo().getUserDetails();
                        // tvName shows a single character: the first of realName, otherwise the
                        // first of nickName. If both are empty, the text is left as it was.
                        if (!TextUtils.isEmpty(userDetails.getRealName())) {
                            tvName.setText(userDetails.getRealName().substring(0, 1));
                        } else if (!TextUtils.isEmpty(userDetails.getNickName())) {
                            tvName.setText(userDetails.getNickName().substring(0, 1));
                        }
                        tvPhone.setText(userDetails.getMobile());


                        // User type 0 shows the text initial and hides the avatar. Any other type
                        // hides the initial and loads facePic into ivHeaderImg.
                        if (userDetails.getUserType() == 0) {
                            tvVip.setText("个人");
                            ivHeaderImg.setVisibility(View.GONE);
                            tvName.setVisibility(View.VISIBLE);
                        } else {
                            tvVip.setText("企业");
                            ivHeaderImg.setVisibility(View.VISIBLE);
                            tvName.setVisibility(View.GONE);
                            ImageLoader.getInstance().load(userDetails.getFacePic(), ivHeaderImg);
                        }
                        // Sex 1 gets the cyc_green circle and any other value gets cyc_red. This
                        // applies even when tvName is hidden.
                        if (userDetails.getSex() == 1) {
                            tvName.setBackgroundResource(R.drawable.cyc_green);
                        } else {
                            tvName.setBackgroundResource(R.drawable.cyc_red);
                        }
                        // The mobile number's place is preferred. If it is empty, the address
                        // inside userInfo is shown instead.
                        if (!TextUtils.isEmpty(userDetails.getMobilePlace())) {
                            tvPC.setText(userDetails.getMobilePlace());
                        } else {
                            tvPC.setText(contactsDetail.getUserInfo().getAddress().getAddress());
                        }


                    }

                    // Request errors are ignored, so the header keeps whatever the layout shows.
                    @Override
                    public void onHttpError(int httpRequestIdentifier, String msg) {

                    }
                }, 0);
            }
        } catch (Exception e) {
            e.printStackTrace();
            // On success the stream was already closed above. This close runs only when an
            // exception was caught, including one thrown by that earlier close.
            if (ois != null) {
                try {
                    ois.close();
                } catch (IOException e1) {
                    e1.printStackTrace();
                }
            }
        }
        // Listeners are set after the try/catch, so the buttons work even when the cache read or
        // the details lookup fails.
        tvAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                fixNavigationBarLayout();
            }
        });
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                cancelEvaluation();
            }
        });
        mTvNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Leaves without sending any evaluation.
                finish();
            }
        });
    }

    /**
     * 确认
     */
    private void fixNavigationBarLayout() {
        // UserUtils supplies the logged-in user. Comparing its id with the stored call id blocks
        // rating oneself. parseInt requires the stored value to be a decimal integer.
        UserUtils.getUserUtils(new UserUtils.UserUidCallBrack() {
            @Override
            public void getUserUidSuccess(int loginType, LoginBean.UserBean user) {
                if (user.getId() == Integer.parseInt(SharedUtils.getString("call", "callid"))) {
                    Toast.makeText(DisplayUtil.appContext, "您不能评价自己！", Toast.LENGTH_SHORT).show();
                } else {
                    // userId is the rater, score is the current rating (0 if the bar was never
                    // changed), and id is the commentId extra from the launching intent.
                    HashMap<String, String> params = new HashMap<>();
                    params.put("userId", user.getId() + "");
                    params.put("score", score + "");
                    params.put("id", getIntent().getStringExtra("commentId"));
                    String editStr = editContent.getText().toString().trim();
                    if (!TextUtils.isEmpty(editStr)) {
                        // Text is trimmed and wrapped in literal double quotes, so "  good " is
                        // sent as "\"good\"". Blank text leaves the content key out.
                        params.put("content", "\"" + editStr + "\"");
                    }
                    // Confirm sends isReal 1; cancel sends 2 with otherwise identical parameters.
                    params.put("isReal", "1");
                    new HttpClient(CallEvaluateActivity.this).sendJsonAction("userCommentService.saveComment", params, new BaseHttpRequest.HttpCallback() {
                        @Override
                        public void onHttpSuccess(int httpRequestIdentifier, Message msg) {
                            NetBeanJson netBean = (NetBeanJson) msg.obj;
                            // Only a success flag closes the screen. A server-side failure is
                            // logged and the user stays on the page.
                            if (netBean.isIsSuccess()) {
                                finish();
                            } else {
                                LogUtil.e("评价失败：" + netBean.getDescription());
                            }
                        }

                        // Transport errors are ignored, so the screen simply stays open.
                        @Override
                        public void onHttpError(int httpRequestIdentifier, String msg) {

                        }
                    }, 0);
                }
            }

            @Override
            public boolean getUserUidFail() {
                return false;
            }
        });
    }

    /**
     * 取消评价
     */
    private void cancelEvaluation() {
        UserUtils.getUserUtils(new UserUtils.UserUidCallBrack() {
            @Override
            public void getUserUidSuccess(int loginType, LoginBean.UserBean user) {
                // Unlike confirm, a self-match here closes the screen without a message.
                if (user.getId() == Integer.parseInt(SharedUtils.getString("call", "callid"))) {
                    finish();
                } else {
                    HashMap<String, String> params = new HashMap<>();
                    params.put("userId", user.getId() + "");
                    params.put("score", score + "");
                    params.put("id", getIntent().getStringExtra("commentId"));
                    String editStr = editContent.getText().toString().trim();
                    if (!TextUtils.isEmpty(editStr)) {
                        params.put("content", "\"" + editStr + "\"");
                    }
                    // isReal 2 marks this submission apart from the confirm path's 1.
                    params.put("isReal", "2");
                    new HttpClient(CallEvaluateActivity.this).sendJsonAction("userCommentService.saveComment", params, new BaseHttpRequest.HttpCallback() {
                        @Override
                        public void onHttpSuccess(int httpRequestIdentifier, Message msg) {
                            NetBeanJson netBean = (NetBeanJson) msg.obj;
                            if (netBean.isIsSuccess()) {
                                finish();
                            } else {
                                LogUtil.e("评价失败：" + netBean.getDescription());
                            }
                        }

                        @Override
                        public void onHttpError(int httpRequestIdentifier, String msg) {

                        }
                    }, 0);
                }
            }

            @Override
            public boolean getUserUidFail() {
                return false;
            }
        });
    }

    /**
     * 跳过评价
     */
    private void skipEvaluation() {
        UserUtils.getUserUtils(new UserUtils.UserUidCallBrack() {
            @Override
            public void getUserUidSuccess(int loginType, LoginBean.UserBean user) {
                // Same self-check and parameters as cancelEvaluation.
                if (user.getId() == Integer.parseInt(SharedUtils.getString("call", "callid"))) {
                    finish();
                } else {
                    HashMap<String, String> params = new HashMap<>();
                    params.put("userId", user.getId() + "");
                    params.put("score", score + "");
                    params.put("id", getIntent().getStringExtra("commentId"));
                    String editStr = editContent.getText().toString().trim();
                    if (!TextUtils.isEmpty(editStr)) {
                        params.put("content", "\"" + editStr + "\"");
                    }
                    params.put("isReal", "2");
                    new HttpClient(CallEvaluateActivity.this).sendJsonAction("userCommentService.saveComment", params, new BaseHttpRequest.HttpCallback() {
                        @Override
                        public void onHttpSuccess(int httpRequestIdentifier, Message msg) {
                            NetBeanJson netBean = (NetBeanJson) msg.obj;
                            // Unlike the other two flows, any successful reply closes the screen.
                            // A failure flag is only logged first.
                            if (!netBean.isIsSuccess()) {
                                LogUtil.e("访问失败：" + netBean.getDescription());
                            }
                            finish();
                        }

                        @Override
                        public void onHttpError(int httpRequestIdentifier, String msg) {

                        }
                    }, 0);
                }
            }

            @Override
            public boolean getUserUidFail() {
                return false;
            }
        });
    }

    @Override
    public void onViewClick(View view, int id) {

    }
}
