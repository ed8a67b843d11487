/*
 * Lists saved contacts in a ListView. Each row shows a name and an avatar, which is either a
 * loaded logo or face image, or a coloured circle holding the first letter of a name. Each row
 * also shows the collect id, the mobile number and the mobile-times value. Tapping a row's
 * move-group area opens a screen for that row's partnerId. If a fragment list was supplied, the
 * tap pushes a MobilePacketFragment1 through FragmentUtil.nextFragment; otherwise it starts
 * NearbyStoreActivity. setItems swaps the list and refreshes the view in one step.
 */
package com.bradavan.Appeal.ui.adapter;

import android.app.Activity;
import android.app.Fragment;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bradavan.Appeal.R;
import com.bradavan.Appeal.model.bean.net.ContactisListRightBean;
import com.bradavan.Appeal.model.http.ImageLoader;
import com.bradavan.Appeal.ui.activity.NearbyStoreActivity;
import com.bradavan.Appeal.ui.fragment.MobilePacketFragment1;
import com.bradavan.Development.util.FragmentUtil;
import com.bradavan.Development.util.Utils;

import java.util.List;

public class ContactCollectListAdapter extends BaseAdapter {

    /**
     * The list may be null, in which case getCount reports zero rows.
     */
    private List<ContactisListRightBean.CollectListBean> items;
    private LayoutInflater inflater;
    private Activity         activity;
    /**
     * When this is null, row taps start an activity. When it is set, each tap appends a fragment
     * to this same list object.
     */
    private List<Fragment> fragments;

    public ContactCollectListAdapter(Activity activity, List<ContactisListRightBean.CollectListBean> items, List<Fragment> fragments) {
        this.items = items;
        this.activity = activity;
        inflater = LayoutInflater.from(activity);
        this.fragments = fragments;
    }

    /**
     * Replaces the list and calls notifyDataSetChanged, so the ListView asks again for the count
     * and the rows straight away.
     */
    public void setItems(List<ContactisListRightBean.CollectListBean> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return items != null ? items.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        // Valid only while items is non-null and position is inside it.
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ContactCollectHolder holder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_collection_list, null);
            holder = new ContactCollectHolder();
            holder.nameView = (TextView) convertView.findViewById(R.id.tv_name);
            holder.callNumberView = (TextView) convertView.findViewById(R.id.tv_call_number);
            holder.mobileView = (TextView) convertView.findViewById(R.id.tv_mobile);
            holder.timeView = (TextView) convertView.findViewById(R.id.tv_time);
            holder.headView = (TextView) convertView.findViewById(R.id.tv_name_head);
            holder.moveGroupLayout = (LinearLayout) convertView.findViewById(R.id.ll_move_group);
            holder.logoView = (ImageView) convertView.findViewById(R.id.iv_logo);
            holder.bottomView = convertView.findViewById(R.id.v_bottom);
            convertView.setTag(holder);
        } else {
            holder = (ContactCollectHolder) convertView.getTag();
        }
        final ContactisListRightBean.CollectListBean bean = items.get(position);

        // Only the last row shows its bottom view, and this is the only place in the adapter that
        // sets its visibility.
        if (items.size() - 1 == position) {
            holder.bottomView.setVisibility(View.VISIBLE);
        }

        int sex = bean.getSex();
        String nickName = bean.getNickName();
        String realName = bean.getRealName();
        String account = bean.getAccount();
        // The label uses realName first and falls back to account; nickName is not used here. If
        // both are empty, setText is not called.
        if (!TextUtils.isEmpty(realName)) {
            holder.nameView.setText(realName);
        } else if (!TextUtils.isEmpty(account)) {
            holder.nameView.setText(account);
        }
        int userType=bean.getUserType();
        // For userType 0, the row shows the logo if there is one and otherwise a letter circle.
        // For any other userType, it shows the face picture and hides the circle.
        if(userType==0){
            if (!TextUtils.isEmpty(bean.getLogo())) {
                holder.headView.setVisibility(View.GONE);
                holder.logoView.setVisibility(View.VISIBLE);
                ImageLoader.getInstance().load(bean.getLogo(),  holder.logoView);
            }else{
                // A sex of 1 gives a green circle and a sex of 2 a red one; any other value leaves
                // the background as it was.
                if (sex == 1) {
                    holder.headView.setBackgroundResource(R.drawable.cyc_green);
                } else if (sex == 2) {
                    holder.headView.setBackgroundResource(R.drawable.cyc_red);
                }
                holder.logoView.setVisibility(View.GONE);
                holder.headView.setVisibility(View.VISIBLE);
                // The circle's letter comes from realName first, then nickName, then account.
                if (!TextUtils.isEmpty(realName)) {
                    holder.headView.setText(realName.substring(0, 1));
                } else if (!TextUtils.isEmpty(nickName)) {
                    holder.headView.setText(nickName.substring(0, 1));
                } else {
                    holder.headView.setText(account.substring(0, 1));
                }
            }
        }else{
            // INVISIBLE keeps the circle's space in the row, unlike the GONE used in the logo
            // branch.
            holder.headView.setVisibility(View.INVISIBLE);
            holder.logoView.setVisibility(View.VISIBLE);
            if(!TextUtils.isEmpty(bean.getFacePic())){
                ImageLoader.getInstance().load(bean.getFacePic(),holder.logoView);
            }
        }
        // The empty-string prefix turns the numeric values into text before they go to setText.
        holder.callNumberView.setText(""+bean.getCollectId());
        holder.mobileView.setText(bean.getMobile());
        holder.timeView.setText(""+bean.getMobileTimes());

        // A new listener is set on every bind, so a recycled row always acts on the bean for its
        // current position; bean is final so that the anonymous class can capture it.
        holder.moveGroupLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The new fragment is added to the list object passed to the constructor, so that
                // list grows by one on each tap.
                if(fragments!=null){
                    MobilePacketFragment1 mobilePacketFragment1 = new MobilePacketFragment1();
                    // The partner id becomes the contact key as a String, and the packet type is
                    // fixed at 2.
                    mobilePacketFragment1.setContactKey(""+bean.getPartnerId());
                    mobilePacketFragment1.setPacketType(2);
                    fragments.add(mobilePacketFragment1);
                    FragmentUtil.nextFragment(activity,fragments);
                }else{
                    Intent intent = new Intent(activity, NearbyStoreActivity.class);
                    // The partner id is sent as a String extra under the key userId, so the
                    // receiving activity must read it with getStringExtra.
                    intent.putExtra("userId", "" + bean.getPartnerId());
                    Utils.startActivity(activity, intent);
                }
            }
        });

        return convertView;
    }


    /**
     * Holds the row's views in the view tag, so recycled rows skip the findViewById lookups.
     */
    class ContactCollectHolder {
        public TextView nameView;
        public TextView callNumberView;
        public TextView mobileView;
        public TextView timeView;
        public TextView headView;
        public LinearLayout moveGroupLayout;
        public ImageView logoView;
        public View bottomView;

    }

}
