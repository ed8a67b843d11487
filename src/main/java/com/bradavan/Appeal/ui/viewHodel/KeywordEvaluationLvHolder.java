/*
 * Shows one keyword evaluation: createView inflates the row and binds the views. bindData sets the
 * avatar, comment time, content text and star rating from a KeywordEvaluationBean.KeywordList.
 */
package com.bradavan.Appeal.ui.viewHodel;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bradavan.Appeal.R;
import com.bradavan.Appeal.model.bean.net.KeywordEvaluationBean;
import com.bradavan.Development.base.BaseAdapter2;
import com.bradavan.Development.base.BaseHolder;

import de.hdodenhof.circleimageview.CircleImageView;

public class KeywordEvaluationLvHolder extends BaseHolder<KeywordEvaluationBean.KeywordList> {
    @Bind(R.id.iv_item_keyword_headerImg)
    CircleImageView ivLogo;
    @Bind(R.id.tv_evaluation_time)
    TextView tvEvaluationTime;
    @Bind(R.id.rb_keyword_star)
    RatingBar ratingBar;
    @Bind(R.id.tv_keyword_evaluation)
    TextView tvEvaluationContent;

    public KeywordEvaluationLvHolder(Context context, ViewGroup parent, BaseAdapter2<KeywordEvaluationBean.KeywordList> adapter, int itemType, KeywordEvaluationBean.KeywordList item) {
        super(context, parent, adapter, itemType, item);
    }

    @Override
    public View createView(Context context, ViewGroup parent) {
        View rootView = View.inflate(context, R.layout.item_keyword_evaluation, null);
        ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    protected void bindData(KeywordEvaluationBean.KeywordList item, int position) {
        String logo = item.getLogo();
        // A null or empty logo falls back to the app logo drawable; otherwise Glide loads the URL
        // into the circle view. With a null context nothing is loaded, and a recycled row keeps
        // its old image.
        if (TextUtils.isEmpty(logo)) {
            ivLogo.setImageResource(R.drawable.app_logo);
        } else {
            if (context != null) {
                Glide.with(context).load(logo).into(ivLogo);
            }
        }
        tvEvaluationTime.setText(item.getCommentTime());
        tvEvaluationContent.setText(item.getCommentContent());
        // The integer score is widened to the float rating, so 4 becomes 4.0 stars.
        int userComment = item.getUserComment();
        // Every rating is applied, so a recycled row never keeps the rating bar's earlier value.
        ratingBar.setRating(userComment);
    }
}
