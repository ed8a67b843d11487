/*
 * List row for one member from NextOneMemberBean: it shows a display name, a masked mobile number
 * and an avatar, and opens a detail fragment from the detail text. bindData prefers the user name
 * and falls back to the account. It loads the logo URL, or a bundled app logo, through
 * ImageLoader. On click it adds a NextOneMemberDetailFragment carrying the user id to the hosting
 * BaseFragentActivity's fragments list and calls FragmentUtil.nextFragment.
 */
package com.bradavan.Appeal.ui.viewHodel;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bradavan.Appeal.R;
import com.bradavan.Appeal.base.BaseFragentActivity;
import com.bradavan.Appeal.model.bean.net.NextOneMemberBean;
import com.bradavan.Appeal.model.http.ImageLoader;
import com.bradavan.Appeal.ui.fragment.NextOneMemberDetailFragment;
import com.bradavan.Development.base.BaseAdapter2;
import com.bradavan.Development.base.BaseHolder;
import com.bradavan.Development.util.FragmentUtil;

public class NextOneMemberHolder extends BaseHolder<NextOneMemberBean.ListBean> {

    private TextView nameText, phoneText, detailText;
    private ImageView avatarView;

    public NextOneMemberHolder(Context context, ViewGroup parent, BaseAdapter2<NextOneMemberBean.ListBean> adapter, int position1, NextOneMemberBean.ListBean listBean) {
        super(context, parent, adapter, position1, listBean);
    }

    @Override
    public View createView(Context context, ViewGroup container) {
        View itemView = View.inflate(context, R.layout.item_nextones, null);
        nameText = (TextView) itemView.findViewById(R.id.tv_name);
        phoneText = (TextView) itemView.findViewById(R.id.tv_phone);
        detailText = (TextView) itemView.findViewById(R.id.tv_detail);
        avatarView = (ImageView) itemView.findViewById(R.id.tv_cycName);
        return itemView;
    }

    @Override
    protected void bindData(final NextOneMemberBean.ListBean listBean, int position) {
        String account;

        // TextUtils.isEmpty treats null and empty alike, so either falls back to the account.
        if(!TextUtils.isEmpty(listBean.getUserName())) account = listBean.getUserName();
        else account = listBean.getAccount();

        nameText.setText(account);

        // Keeps the first three characters and everything from index 7, puts four stars in
        // between, and writes the result back into the bean; for example 12345678901 becomes
        // 123****8901, and masking that again yields the same string. Mobile must be non-null with
        // at least 7 characters or substring throws.
        listBean.setMobile(listBean.getMobile().substring(0, 3) + "****" + listBean.getMobile().substring(7, listBean.getMobile().length()));
        phoneText.setText(listBean.getMobile());

        if(!TextUtils.isEmpty(listBean.getLogo())) ImageLoader.getInstance().load(listBean.getLogo(), avatarView);
        else ImageLoader.getInstance().load(R.drawable.app_logo_1, avatarView);

        detailText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The holder's context must be a BaseFragentActivity, or the cast throws on click.
                BaseFragentActivity baseFragentActivity = (BaseFragentActivity) context;

                Bundle bundle = new Bundle();
                // The user id is stored as a string under the key nextmemer_detail in the
                // fragment's arguments.
                bundle.putString("nextmemer_detail", listBean.getUserId() + "");

                NextOneMemberDetailFragment nextOneMemberDetailFragment = new NextOneMemberDetailFragment();
                nextOneMemberDetailFragment.setArguments(bundle);
                // The fragment is appended to the activity's shared fragments list first, and
                // nextFragment is then called with that list.
                baseFragentActivity.fragments.add(nextOneMemberDetailFragment);
                FragmentUtil.nextFragment(baseFragentActivity, baseFragentActivity.fragments);
            }
        });
    }
}
