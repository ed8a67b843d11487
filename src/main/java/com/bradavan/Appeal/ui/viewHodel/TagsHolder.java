/*
 * Shows one tag-statistics row with the tag name, its call count and its praise rate as a
 * percentage. Rows alternate colours by position. Items arrive untyped and are cast to
 * TagsDatasListBean in bindData.
 */
package com.bradavan.Appeal.ui.viewHodel;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bradavan.Appeal.R;
import com.bradavan.Appeal.model.bean.net.TagsDatasListBean;
import com.bradavan.Development.base.BaseHolder2;
import com.bradavan.Development.base.ItemClickSupport;

public class TagsHolder extends BaseHolder2 {
    private LinearLayout tagsLayout;//整条条目
    private TextView tagNameView;
    private TextView callCountView;
    private TextView gradeView;

    public TagsHolder(Context context, ViewGroup parent, ItemClickSupport baseAdapter, int resId, int position) {
        super(context, parent, baseAdapter, resId, position);
    }

    @Override
    public void initViews(View contentView) {
        tagsLayout = (LinearLayout) contentView.findViewById(R.id.ll_tags_datas);
        tagNameView = (TextView) contentView.findViewById(R.id.tv_tags_name);
        callCountView = (TextView) contentView.findViewById(R.id.tv_call);
        gradeView = (TextView) contentView.findViewById(R.id.tv_grade);
    }

    @Override
    protected void bindData(Object o, int position) {
        // The cast is outside the try block, so an item of another type throws ClassCastException
        // instead of being caught below.
        TagsDatasListBean bean = (TagsDatasListBean) o;
        try {
            //赋值
            String callCount = bean.getCallCount();
            // A missing call count is shown as "0".
            if (callCount == null)callCount = "0";
            tagNameView.setText(bean.getTagName());
            callCountView.setText(callCount);
            // The rate is printed with a percent sign, for example 95 gives "95%".
            gradeView.setText(bean.getPraiseRate()+"%");
            // Even positions get a white background with black names, and odd positions get grey
            // with white names, so the first row (position 0) is white.
            if (position%2==0){
                tagNameView.setTextColor(Color.BLACK);
                tagsLayout.setBackgroundColor(Color.WHITE);
            }else {
                tagNameView.setTextColor(Color.WHITE);
                tagsLayout.setBackgroundColor(Color.parseColor("#C3C3C3"));
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }
}
