/*
 * Renders one product's detail page as a one-row list: getView inflates the detail layout, caches
 * its views in a DetailHolder on the view's tag, and fills them from the ProductDetailBean given
 * to the constructor. The goods type decides whether postage or deposit text is shown and whether
 * a price or "面议" appears. Image URLs are parsed from a JSON array string into imageUrls and
 * handed to the ImageCycleView, whose click listener opens ShowUrlImageActivity with that same
 * list. A comment row type and holder are declared, but with a count of 1 the list only asks for
 * position 0.
 */
package com.bradavan.Appeal.ui.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import com.bradavan.Appeal.R;
import com.bradavan.Appeal.model.bean.net.ProductDetailBean;
import com.bradavan.Appeal.ui.activity.ShowUrlImageActivity;
import com.bradavan.Appeal.ui.view.CollapsibleTextView;
import com.bradavan.Appeal.ui.view.ImageCycleView;
import com.bradavan.Development.util.CommonUtils;
import com.bradavan.Development.util.StringUtils;

import java.util.ArrayList;

import org.json.JSONArray;

public class ProductDetailAdapter extends BaseAdapter {
    public static final int TYPE_DETAIL = 0;
    public static final int TYPE_COMMENT = 1;
    private Context context;
    private ProductDetailBean product;
    /**
     * Display interval passed as the last argument of ImageCycleView.setData alongside the URL and
     * title lists.
     */
    private int cycleDuration = 2;
    /**
     * Rebuilt on each bind of the detail row that has a non-empty image string, and read by the
     * click listener, so a tap opens the URLs from the latest bind; null until such a bind.
     */
    private ArrayList<String> imageUrls;
    /**
     * One empty title per URL, keeping the two lists passed to setData the same length.
     */
    private ArrayList<String> imageTitles;
    /**
     * 轮播图片的点击事件监听器
     */
    private ImageCycleView.OnItemClickListener imageClickListener = new ImageCycleView.OnItemClickListener() {
        @Override
        public void onItemClick(int position, View imageView) {
            // position is the index of the tapped image within imageUrls.
            ShowUrlImageActivity.start2(imageUrls, position);
        }
    };


    public ProductDetailAdapter(Context context, ProductDetailBean product) {
        this.context = context;
        this.product = product;
    }

    @Override
    public int getCount() {
        // Only the detail row is reported, so the list never requests a position that maps to
        // TYPE_COMMENT.
        return 1;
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
    public int getItemViewType(int position) {
        // Position 0 is the detail block; every other position is typed as a comment row.
        if (position == 0) {
            return TYPE_DETAIL;
        } else {
            return TYPE_COMMENT;
        }
    }

    @Override
    public int getViewTypeCount() {
        // Must equal the number of distinct values getItemViewType can return (two), so
        // convertView is only ever a view of the same type.
        return 2;
    }

    @SuppressLint("InflateParams")
    @Override
    public View getView(int position, View convertView, ViewGroup viewGroup) {
        switch (getItemViewType(position)) {
            case TYPE_DETAIL:
                DetailHolder detailHolder;
                // A new view is inflated and its children looked up once; a recycled view hands
                // back the holder stored in its tag.
                if (convertView == null) {
                    detailHolder = new DetailHolder();
                    // Inflated with a null parent, which is why the InflateParams lint warning is
                    // suppressed.
                    convertView = LayoutInflater.from(context).inflate(R.layout.item_product_detail_mes, null);

                    detailHolder.title = (TextView) convertView.findViewById(R.id.title);
                    detailHolder.imageCycleView = (ImageCycleView) convertView.findViewById(R.id.image_cycle_view);
                    detailHolder.name = (TextView) convertView.findViewById(R.id.tv_name);
                    detailHolder.description = (TextView) convertView.findViewById(R.id.tv_desc);
                    detailHolder.price = (TextView) convertView.findViewById(R.id.tv_price);
                    detailHolder.content = (CollapsibleTextView) convertView.findViewById(R.id.tv_content);
                    detailHolder.deposit = (TextView) convertView.findViewById(R.id.tv_deposit);
                    detailHolder.specialRemark = (TextView) convertView.findViewById(R.id.tv_special);
                    detailHolder.attention = (TextView) convertView.findViewById(R.id.tv_attention);
                    detailHolder.starScore = (TextView) convertView.findViewById(R.id.tv_star);
                    detailHolder.salesCount = (TextView) convertView.findViewById(R.id.tv_need_sumber);
                    detailHolder.ratingBar = (RatingBar) convertView.findViewById(R.id.rv);
                    detailHolder.showMoreTab = (LinearLayout) convertView.findViewById(R.id.show_more_tab);

                    convertView.setTag(detailHolder);
                } else {
                    detailHolder = (DetailHolder) convertView.getTag();
                }
                // Without a product the texts keep what they already hold; only the image sizing
                // below still runs.
                if (product != null) {
                    ProductDetailBean.GoodsDetailBean goodsDetail = product.getGoodsDetail();
                    detailHolder.name.setText(goodsDetail.getGoodsName());
                    detailHolder.description.setText(goodsDetail.getGoodsDescription());
                    int goodsType = goodsDetail.getGoodsType();
                    int needNegotiate = goodsDetail.getNeedNegotiate();
                    // Type 1 shows the postage remark, a "销量" label and always a price; any other
                    // type shows the deposit amount and "预约" label, with the price only when
                    // needNegotiate is 0 and "面议" otherwise.
                    if (goodsType == 1) {
                        detailHolder.deposit.setText("邮费说明：" + StringUtils.setDefaultValue(goodsDetail.getPostageRemark(), "无"));
                        detailHolder.salesCount.setText("销量：0");
                        detailHolder.price.setText("¥ " + goodsDetail.getGoodsPrice());

                    } else {
                        detailHolder.deposit.setText("预约押金金额：" + goodsDetail.getPrepaymentPrice() + "元");
                        detailHolder.salesCount.setText("预约：0");
                        if (needNegotiate == 0) {
                            //不面议
                            detailHolder.price.setText("¥ " + goodsDetail.getGoodsPrice());
                        } else {
                            //面议
                            detailHolder.price.setText("面议");
                        }
                    }
                    // Each free-text field goes through StringUtils.setDefaultValue with "无" as
                    // the fallback value.
                    detailHolder.content.setDescText(StringUtils.setDefaultValue(goodsDetail.getGoodsDetails(), "无"), TextView.BufferType.NORMAL);
                    detailHolder.specialRemark.setText(StringUtils.setDefaultValue(goodsDetail.getGoodsSpeciaRemark(), "无"));
                    detailHolder.attention.setText(StringUtils.setDefaultValue(goodsDetail.getGoodsConsiderations(), "无"));
                    double commentAverageScore = goodsDetail.getCommentAverageScore();
                    // One score drives both widgets, e.g. 4.5 fills 4.5 stars and reads " 4.5分".
                    detailHolder.ratingBar.setRating((float) commentAverageScore);
                    detailHolder.starScore.setText(" " + commentAverageScore + "分");
                    //图片
                    String goodsImgs = goodsDetail.getGoodsImgs();
                    // With an empty string the old imageUrls and cycle-view data are left as they
                    // were.
                    if (!TextUtils.isEmpty(goodsImgs)) {
                        try {
                            imageUrls = new ArrayList<>();
                            imageTitles = new ArrayList<>();
                            // The string must be a JSON array of strings, e.g. ["a.jpg","b.jpg"]
                            // gives two URLs and two empty titles; on a parse error the trace is
                            // printed and setData is skipped, leaving the lists holding whatever
                            // was added before the failure.
                            JSONArray jsonArray = new JSONArray(goodsImgs);
                            for (int i = 0; i < jsonArray.length(); i++) {
                                imageUrls.add(jsonArray.getString(i));
                                imageTitles.add("");
                            }
                            detailHolder.imageCycleView.setData(imageUrls, imageTitles, imageClickListener, cycleDuration);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
                //图片高度与宽的比率为35：75
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) detailHolder.imageCycleView.getLayoutParams();
                int screenWidth = CommonUtils.getScreenWidth(context);
                layoutParams.width = screenWidth;
                // Integer math keeps the 35:75 ratio, e.g. a 1080 px wide screen gives 1080 * 35 /
                // 75 = 504 px height.
                layoutParams.height = screenWidth * 35 / 75;
                detailHolder.imageCycleView.setLayoutParams(layoutParams);
                break;
            case TYPE_COMMENT:
                CommentHolder commentHolder;
                // Comment rows only inflate their layout and look up the icon; no data is bound to
                // them.
                if (convertView == null) {
                    commentHolder = new CommentHolder();
                    convertView = LayoutInflater.from(context).inflate(R.layout.item_product_detail_com, null);
                    commentHolder.icon = (ImageView) convertView.findViewById(R.id.icon);
                    convertView.setTag(commentHolder);
                } else {
                    commentHolder = (CommentHolder) convertView.getTag();
                }
                break;
        }
        return convertView;
    }

    /**
     * 顶部
     */
    class DetailHolder {
        LinearLayout showMoreTab;
        TextView title;
        ImageCycleView imageCycleView;
        TextView name;
        TextView description;
        TextView price;
        CollapsibleTextView content;
        TextView deposit;
        TextView specialRemark;
        TextView attention;
        TextView starScore;
        TextView salesCount;
        RatingBar ratingBar;
    }

    /**
     * 评价
     */
    class CommentHolder {
        TextView title;
        ImageView icon;
    }
}
