/*
 * Lists products in an AdapterView. Each item_contact_products row is filled with the main image
 * loaded by Glide, the name, the good-rating percentage and the comment count. Each row also shows
 * either a price with a sales count, or a negotiable label with a booking count. When the product
 * list is null, the adapter still reports two rows, which show the layout with no product data.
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
import com.bradavan.Appeal.model.bean.net.ProduteListBean;
import com.bradavan.Development.util.CommonUtils;

import java.util.List;

/**商品列表
 */
public class ProductListAdapter2 extends BaseAdapter {
    private Context context = null;
    private LayoutInflater inflater = null;
    private List<ProduteListBean.ListBean> products;

    public ProductListAdapter2(Context context, List<ProduteListBean.ListBean> datas) {
        this.products = datas;
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        // A null list gives 2 rows rather than 0, and getView then skips binding, so those rows
        // keep the layout's default content.
        return products != null ? products.size() : 2;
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
        ProductItemHolder holder;
        if (convertView == null) {
            holder = new ProductItemHolder();
            convertView = inflater.inflate(R.layout.item_contact_products, null);
            holder.titleView = (TextView) convertView.findViewById(R.id.tv_title);
            holder.priceView = (TextView) convertView.findViewById(R.id.tv_price);
            holder.goodRateView = (TextView) convertView.findViewById(R.id.tv_1);
            holder.salesView = (TextView) convertView.findViewById(R.id.tv_2);
            holder.commentCountView = (TextView) convertView.findViewById(R.id.tv_3);
            holder.productImageView = (ImageView) convertView.findViewById(R.id.iv_produte);
            // The image view is sized once, when the row is first inflated, and recycled rows keep
            // that size.
            CommonUtils.setProductSize(context,holder.productImageView);

            convertView.setTag(holder);
        } else {
            holder = (ProductItemHolder) convertView.getTag();
        }

        if(products!=null){
            ProduteListBean.ListBean product = products.get(position);
            // Glide.with(context) ties the load to that context's lifecycle, and into() on a
            // recycled view replaces any earlier request for the same view.
            Glide.with(context).load(product.getMainImg()).into(holder.productImageView);

            // The labels are built by concatenation; for example, a rate of 98 shows as 好评率:98%
            // and 12 comments show as 评论:12.
            holder.goodRateView.setText("好评率:"+product.getGoodCommentRate()+"%");
            holder.commentCountView.setText("评论:"+product.getTotalComment());
            holder.titleView.setText(product.getGoodsName());
            // goodsType 1 always shows sales and price. For any other type, needNegotiate 0 does
            // the same, while any other value shows the booking count and the fixed text 面议 in
            // place of a price.
            if(product.getGoodsType()==1){
                holder.salesView.setText("销量:"+product.getTotalBuy());
                holder.priceView.setText("¥ "+product.getGoodsPrice());
            }else{
                if(product.getNeedNegotiate()==0){
                    holder.salesView.setText("销量:"+product.getTotalBuy());
                    holder.priceView.setText("¥ "+product.getGoodsPrice());
                }else{
                    holder.salesView.setText("预约:"+product.getTotalNegotiatee());
                    holder.priceView.setText("面议");
                }
            }
        }


        return convertView;
    }

    class ProductItemHolder {
        TextView titleView;
        TextView priceView;
        TextView goodRateView;
        TextView salesView;
        TextView commentCountView;
        ImageView productImageView;
    }
}
