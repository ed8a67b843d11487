/*
 * Adapter for the user's collected goods. getView reuses convertView through a ShopViewHolder and
 * binds one ShopListBean per row. In edit mode it shows a selection icon whose image follows the
 * check flag. It then fills the image, name, star rating, sales and comments, and sets the price
 * area from the goods type and negotiation flag.
 */
package com.bradavan.Appeal.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bradavan.Appeal.R;
import com.bradavan.Appeal.model.bean.net.MyCollectionBean;

import java.util.List;

public class ShopCollectionAdapter extends BaseAdapter {

    private Context context = null;
    private List<MyCollectionBean.ShopListBean> items;
    private LayoutInflater inflater = null;

    public ShopCollectionAdapter(Context context, List<MyCollectionBean.ShopListBean> items) {
        this.items = items;
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        // A null list shows as empty.
        return items != null ? items.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ShopViewHolder holder;
        if (convertView == null) {
            holder = new ShopViewHolder();
            convertView = inflater.inflate(R.layout.item_my_colletion, null);
            holder.selected = (ImageView) convertView.findViewById(R.id.iv_is_select);
            holder.image = (ImageView) convertView.findViewById(R.id.iv_img);
            holder.reserve = (ImageView) convertView.findViewById(R.id.iv_yuyue);
            holder.name = (TextView) convertView.findViewById(R.id.tv_name);
            holder.scoreText = (TextView) convertView.findViewById(R.id.tv_rb);
            holder.price = (TextView) convertView.findViewById(R.id.tv_price);
            holder.call = (TextView) convertView.findViewById(R.id.tv_call);
            holder.sales = (TextView) convertView.findViewById(R.id.tv_sale);
            holder.comment = (TextView) convertView.findViewById(R.id.tv_comment);

            holder.ratingBar = (RatingBar) convertView.findViewById(R.id.rb);

            convertView.setTag(holder);
        } else {
            holder = (ShopViewHolder) convertView.getTag();
        }
        MyCollectionBean.ShopListBean bean = items.get(position);
        // isEdit decides whether the selection icon is visible, and isShowCheck picks its checked
        // or unchecked image. Both are set on every bind, so a reused row does not keep another
        // item's state.
        if (bean.isEdit) {
            //是编辑模式
            holder.selected.setVisibility(View.VISIBLE);
        } else {
            holder.selected.setVisibility(View.GONE);
        }
        if (bean.isShowCheck) {
            holder.selected.setImageResource(R.drawable.filter_selected);
        } else {
            holder.selected.setImageResource(R.drawable.circular_uncheck_1);
        }
        //加载图片
        Glide.with(context).load(bean.getMainImg()).into(holder.image);
        holder.name.setText(bean.getGoodsName());//加载名字
        String totalScore = bean.getTotalScore();
        // The score string is parsed for the rating bar and also shown as text: "4.5" gives four
        // and a half stars and "4.5分". Float.parseFloat throws on a null or non-numeric score.
        holder.ratingBar.setRating(Float.parseFloat(totalScore));//设置评分
        holder.scoreText.setText(totalScore + "分");
        // Goods type "1" hides the booking icon and shows the price.
        if ("1".equals(bean.getGoodsType())) {
            holder.reserve.setVisibility(View.GONE);
            holder.price.setText("¥ " + bean.getGoodsPrice());
        } else if ("2".equals(bean.getGoodsType())) {
            //预约,判断是否能议价
            holder.reserve.setVisibility(View.VISIBLE);//设置预约图标
            // For type "2" the booking icon shows. needNegotiate "0" still shows the price; any
            // other value shows "面议".
            if ("0".equals(bean.getNeedNegotiate())) {
                //不需要议价
                holder.price.setText("¥ " + bean.getGoodsPrice());
            } else {
                holder.price.setText("面议");
            }
        }
        // Sales and comment counts are set whatever the goods type.
        holder.sales.setText(" 销量：" + bean.getTotalBuy());
        holder.comment.setText(" 评论：" + bean.getTotalComment());


        return convertView;
    }

    /**
     * Holds the views looked up once per inflated row, so rebinding reads them from the tag
     * instead.
     */
    class ShopViewHolder {
        ImageView image;
        ImageView reserve;
        TextView name;
        TextView scoreText;
        TextView sales;
        TextView comment;
        TextView price;
        TextView call;
        ImageView selected;
        RatingBar ratingBar;
    }
}
