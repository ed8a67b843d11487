/*
 * Grid adapter for a merchant's tagged goods that shows at most six items. getView reuses
 * convertView through a ProductViewHolder and binds the image, name, good-rate, comments, sales
 * and price of the item at that position. The goods type and negotiation flag decide what sales
 * and price show.
 */
package com.bradavan.Appeal.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bradavan.Appeal.R;
import com.bradavan.Appeal.model.bean.local.InformationDetailBean;
import com.bradavan.Development.util.CommonUtils;

import java.util.List;

/**
 *
 * 功    能:接触商家 商品 网格 适配器
 */
public class ProductGridAdapter extends BaseAdapter {

    private Context context = null;
    private List<InformationDetailBean.UserInfoBean.TagGoodsBean> items;
    private LayoutInflater inflater = null;

    public ProductGridAdapter(Context context, List<InformationDetailBean.UserInfoBean.TagGoodsBean> items) {
        this.items = items;
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        // Caps the count at six: 10 items show 6, 4 items show 4, and a null list shows none.
        return items != null ? (items.size() > 6 ? 6 : items.size()) : 0;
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
        ProductViewHolder holder;
        if (convertView == null) {
            holder = new ProductViewHolder();
            convertView = inflater.inflate(R.layout.item_contact_products, null);
            holder.title = (TextView) convertView.findViewById(R.id.tv_title);
            holder.price = (TextView) convertView.findViewById(R.id.tv_price);
            holder.goodRate = (TextView) convertView.findViewById(R.id.tv_1);
            holder.sales = (TextView) convertView.findViewById(R.id.tv_2);
            holder.comment = (TextView) convertView.findViewById(R.id.tv_3);
            holder.image = (ImageView) convertView.findViewById(R.id.iv_produte);
            // Image sizing runs only when the row view is first inflated, because a reused row
            // keeps its size.
            CommonUtils.setProductSize(context,holder.image);
            convertView.setTag(holder);
        } else {
            holder = (ProductViewHolder) convertView.getTag();
        }
        if (items != null) {
            // Positions stay below getCount, so at most index 5 of the list is read.
            InformationDetailBean.UserInfoBean.TagGoodsBean productBean = items.get(position);
            //加载图片
            Glide.with(context).load(productBean.getMainImg()).into(holder.image);
            //加载标题
            holder.title.setText(productBean.getGoodsName());
            //加载好评率、评论
            holder.goodRate.setText("好评率:" + productBean.getGoodCommentRate() + "%");
            // Example: a rate of 98 shows as "好评率:98%", and 12 comments as "评论:12".
            holder.comment.setText("评论:" + productBean.getTotalComment());
            //根据商品类型加载销量和价格
            if (productBean.getGoodsType() == 1) {
                // Goods type 1 always shows a sales count and a price.
                holder.sales.setText("销量:" + productBean.getTotalBuy());
                holder.price.setText("¥ " + productBean.getGoodsPrice());
            } else {
                // For any other type, needNegotiate 0 still shows sales and price; any other value
                // shows the booking count and "面议" instead of a price.
                if (productBean.getNeedNegotiate() == 0) {
                    holder.sales.setText("销量:" + productBean.getTotalBuy());
                    holder.price.setText("¥ " + productBean.getGoodsPrice());
                } else {
                    holder.sales.setText("预约:" + productBean.getTotalNegotiate());
                    holder.price.setText("面议");
                }
            }
        }

        return convertView;
    }

    /**
     * Holds the six views looked up once per inflated row, so rebinding skips findViewById.
     */
    class ProductViewHolder {
        ImageView image;
        TextView title;
        TextView price;
        TextView goodRate;
        TextView sales;
        TextView comment;
    }
}
