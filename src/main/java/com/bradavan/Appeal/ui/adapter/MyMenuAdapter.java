/*
 * Grid adapter for a fixed menu whose rows come from hard-coded title and icon arrays rather than
 * from the list, picked by a type chosen at construction. getCount sizes the grid from that type,
 * and getView binds row i to entry i of the matching arrays. The optional values list supplies
 * only the amount text for types 1 and 2. getItem and getItemId carry no data, so callers must
 * work from the row position.
 */
package com.bradavan.Appeal.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.bradavan.Appeal.R;

import java.util.List;

public class MyMenuAdapter extends BaseAdapter {
    private List<String> values = null;
    private Context context = null;
    private LayoutInflater inflater = null;
    /**
     * Title arrays are read by row position, so each must hold at least as many entries as
     * getCount returns for its type; the first two service titles are identical.
     */
    private String[] walletTitles = {"号召币", "广告费", "充值"};
    private String[] callTitles = {"通话记录", "电话评价", "差评处理", "违规通知"};
    private String[] orderTitles = {"待付款", "待发货", "待收货", "待评价"};
    private String[] serviceTitles = {"待服务", "待服务", "待取消", "待评价"};
    private String[] shopTitles = {"店铺管理", "产品管理"};
    private String[] mineTitles = {"人脉圈", "我的收藏", "二维码分享"};

    /**
     * Icon arrays line up index by index with the title arrays of the same type; type 2 has no
     * icon array because its icon area is hidden.
     */
    private int[] walletIcons = {R.drawable.my_1, R.drawable.my_2, R.drawable.my_4};
    private int[] orderIcons = {R.drawable.my_5, R.drawable.my_6, R.drawable.my_7, R.drawable.my_8};
    private int[] serviceIcons = {R.drawable.my_9, R.drawable.my_9, R.drawable.my_10, R.drawable.my_11};
    private int[] shopIcons = {R.drawable.my_12, R.drawable.my_13};
    private int[] mineIcons = {R.drawable.my_15, R.drawable.my_17, R.drawable.my_18};

    /**
     * Fixed for the adapter's life. Values 1 to 6 pick the branches below; any other value still
     * reports 4 rows, but getView binds nothing for it.
     */
    private int type;//1钱包/2话费管理/3订单/4服务/5店铺管理

    class ViewHolder {
        FrameLayout iconLayout;
        View divider;
        ImageView icon;
        TextView title;
        TextView number; //金额或数量

    }

    public MyMenuAdapter(Context context, List list, int type) {
        this.values = list;
        this.context = context;
        this.type = type;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        // Row count per type: 1 gives 3, 5 gives 2, 6 gives 3, and anything else gives 4. For
        // example, type 3 yields 4 rows, matching the four orderTitles and orderIcons.
        int count = 3;
        if (type == 1) {
            count = 3;
        } else if (type == 5) {
            count = 2;
        } else if (type == 6) {
            count = 3;
        } else {
            count = 4;
        }
        return count;
    }

    @Override
    public Object getItem(int i) {
        return null;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder holder;
        if (null == view){
            holder = new ViewHolder();
            // Inflating with a null parent means the item root's layout params are not resolved
            // against the grid.
            view = inflater.inflate(R.layout.item_my_g_0,null);
            holder.iconLayout = (FrameLayout)view.findViewById(R.id.fl_icon);
            holder.divider = view.findViewById(R.id.view);
            holder.icon = (ImageView)view.findViewById(R.id.iv_icon);
            holder.title = (TextView)view.findViewById(R.id.tv_title);
            holder.number = (TextView)view.findViewById(R.id.tv_number);
            // Caching the holder in the tag lets recycled rows skip the findViewById lookups.
            view.setTag(holder);
        } else {
            holder = (ViewHolder)view.getTag();
        }
        switch (type) { //1钱包/2话费管理/3订单/4服务
            case 1:
                holder.icon.setImageResource(walletIcons[i]);
                holder.title.setText(walletTitles[i]);
                holder.number.setTextColor(Color.RED);
                holder.number.setVisibility(View.VISIBLE);
                // values is optional. When present, entry i becomes the row's amount, so it needs
                // at least 3 entries for type 1 and 4 for type 2.
                if (null != values) {
                    holder.number.setText(this.values.get(i));
                }
                break;
            case 2:
                // Call-management rows show text only, which is why there is no icon array for
                // this type.
                holder.iconLayout.setVisibility(View.GONE);
                holder.title.setText(callTitles[i]);
                holder.number.setTextColor(Color.BLACK);
                holder.number.setVisibility(View.VISIBLE);
                if (null != values) {
                    holder.number.setText(this.values.get(i));
                }
                break;
            case 3:
                // Only the order and service types switch the divider on; the other types leave it
                // as the layout defines it.
                holder.divider.setVisibility(View.VISIBLE);
                holder.icon.setImageResource(orderIcons[i]);
                holder.title.setText(orderTitles[i]);
                break;
            case 4:
                holder.divider.setVisibility(View.VISIBLE);
                holder.icon.setImageResource(serviceIcons[i]);
                holder.title.setText(serviceTitles[i]);
                break;
            case 5:
                holder.icon.setImageResource(shopIcons[i]);
                holder.title.setText(shopTitles[i]);
                break;
            case 6:
                holder.icon.setImageResource(mineIcons[i]);
                holder.title.setText(mineTitles[i]);
                break;
        }
        return view;
    }
}
