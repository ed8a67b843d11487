/*
 * Shows recharge offers, each cell displaying the offer's face amount and its discounted selling
 * price, with the two text views cached in an AdHolder on the recycled view's tag.
 */
package com.bradavan.Appeal.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.bradavan.Appeal.R;
import com.bradavan.Appeal.model.bean.net.RechargeAdBean;

import java.util.List;

public class RechargeAdAdapter extends BaseAdapter {

    private LayoutInflater inflater;
    private List<RechargeAdBean> ads;


    public RechargeAdAdapter(Context context, List<RechargeAdBean> ads) {
        inflater = LayoutInflater.from(context);
        this.ads = ads;
    }
    @Override

    public int getCount() {
        // A null list counts as empty.
        return ads!=null?ads.size():0;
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
        AdHolder adHolder;
        // A new cell is inflated and its views looked up once; a recycled cell returns its stored
        // holder.
        if (view==null){
            view=inflater.inflate(R.layout.item_ad_gv,null);
            adHolder = new AdHolder();
            adHolder.oldPrice = (TextView) view.findViewById(R.id.tv_old_price);
            adHolder.newPrice = (TextView) view.findViewById(R.id.tv_new_price);
            view.setTag(adHolder);
        }else{
            adHolder = (AdHolder) view.getTag();
        }
        // Position i indexes straight into ads, so the list must not shrink between getCount and
        // getView.
        RechargeAdBean adBean = ads.get(i);
        // For example, amount 100 with discount 95 shows "¥ 100" and "售价95元".
        adHolder.oldPrice.setText("¥ " + adBean.getAmount());
        adHolder.newPrice.setText("售价" + adBean.getAmountDiscount() + "元");

        return view;
    }
    class AdHolder{

        public TextView oldPrice;
        public TextView newPrice;
    }
}
