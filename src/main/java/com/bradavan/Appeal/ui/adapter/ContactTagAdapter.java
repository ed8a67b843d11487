/*
 * Feeds a list of user tags to a FlowLayout through TagAdapter. For each tag it inflates a new
 * item_textview TextView and sets its text to the tag's name.
 */
package com.bradavan.Appeal.ui.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.bradavan.Appeal.R;
import com.bradavan.Appeal.model.bean.net.ContactsDetailBean;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;

import java.util.List;

/**接触过的人 标签
 */
public class ContactTagAdapter extends TagAdapter<ContactsDetailBean.UserInfoBean.UserTagsBean> {


    private List<ContactsDetailBean.UserInfoBean.UserTagsBean> tags;
    private Context              context;

    public ContactTagAdapter(Context context, List<ContactsDetailBean.UserInfoBean.UserTagsBean> datas) {
        super(datas);
        this.context = context;
        tags = datas;
    }

    @Override
    public View getView(FlowLayout parent, int position,
                                           ContactsDetailBean.UserInfoBean.UserTagsBean userTagsBean) {
        TextView tv = (TextView) View.inflate(context, R.layout.item_textview, null);
        // Reads the tag from the stored list by position rather than from the userTagsBean
        // argument; the stored list is the same one passed to super.
        tv.setText(tags.get(position).getTagName());
        return tv;
    }
}
