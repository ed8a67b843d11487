/*
 * Lists products and gives each row action buttons chosen by a fixed mode. getView fills the name,
 * price, badge and image, then bindOptions sets button labels and click handlers for the mode. The
 * handlers open confirmation or price dialogs, or the edit screen. A confirmed action sends a JSON
 * request through HttpClient, tagged with a request type. The shared httpListener uses that tag to
 * pick the success toast and then notifies the owner through OnActionDoneListener. The context
 * must be an Activity, because it is cast for HttpClient and startActivityForResult.
 */
package com.bradavan.Appeal.ui.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bradavan.Appeal.R;
import com.bradavan.Appeal.model.bean.net.LoginBean;
import com.bradavan.Appeal.model.bean.net.NetBeanJson;
import com.bradavan.Appeal.model.bean.net.ProduteListBean;
import com.bradavan.Appeal.model.http.BaseHttpRequest;
import com.bradavan.Appeal.model.http.HttpClient;
import com.bradavan.Appeal.ui.activity.EditProductActivity;
import com.bradavan.Appeal.ui.view.PriceDialog;
import com.bradavan.Appeal.ui.view.PromptDialog;
import com.bradavan.Development.util.ToastUtils;
import com.bradavan.Development.util.UserUtils;
import com.bradavan.Development.util.Utils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ProductListAdapter extends BaseAdapter implements View.OnClickListener {
    private Context context = null;
    private LayoutInflater inflater = null;
    private List<ProduteListBean.ListBean> products = null;
    /**
     * Mode 1: price change, off-shelf and delete. Mode 2: edit, on-shelf and delete. Mode 3: no
     * buttons. Mode 4: a failure note plus edit.
     */
    private int mode = 1;//列表类型，决定每项的操作按钮
    /**
     * Called on every successful server response before the toast is shown, so it must not be
     * null.
     */
    private OnActionDoneListener callback = null;//操作完成的回调。
    /**
     * Set from the bean just before an on-shelf request and read in httpListener to choose that
     * request's toast. It therefore reflects the most recently confirmed on-shelf item.
     */
    private int optStatus;//操作状态

    public ProductListAdapter(Context context, List<ProduteListBean.ListBean> products, int mode, OnActionDoneListener callback) {
        this.context = context;
        this.products = products;
        this.mode = mode;
        this.inflater = LayoutInflater.from(context);
        this.callback = callback;
    }

    @Override
    public int getCount() {
        // A null product list counts as empty rather than throwing.
        return null != products ? products.size() : 0;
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
        ProductViewHolder holder;
        if (null == view) {
            holder = new ProductViewHolder();
            // option3 starts GONE on every newly inflated row; only mode 4 changes its visibility,
            // to INVISIBLE.
            view = inflater.inflate(R.layout.item_order_list, null);
            holder.optionLayout = (LinearLayout) view.findViewById(R.id.ll_option);
            holder.productImage = (ImageView) view.findViewById(R.id.iv_produte);
            holder.yuyueImage = (ImageView) view.findViewById(R.id.iv_yuyue);
            holder.nameText = (TextView) view.findViewById(R.id.tv_name);
            holder.priceText = (TextView) view.findViewById(R.id.tv_price);
            holder.goodRateText = (TextView) view.findViewById(R.id.tv_good);
            holder.failText = (TextView) view.findViewById(R.id.tv_fail);
            holder.option1 = (TextView) view.findViewById(R.id.tv_option1);
            holder.option2 = (TextView) view.findViewById(R.id.tv_option2);
            holder.option3 = (TextView) view.findViewById(R.id.tv_option3);
            holder.option3.setVisibility(View.GONE);
            view.setTag(holder);
        } else {
            holder = (ProductViewHolder) view.getTag();
        }

        final ProduteListBean.ListBean bean = products.get(i);
        // Buttons are rebound on every call because a recycled row may still carry listeners tied
        // to another bean.
        bindOptions(holder, bean);
        holder.nameText.setText(bean.getGoodsName());
        // goodsType 1 always shows its price with no badge. Other types show the badge, plus the
        // price when needNegotiate is 0 or the negotiable label otherwise. For example, type 2
        // with needNegotiate 1 shows only the label.
        if (bean.getGoodsType() == 1) {
            holder.yuyueImage.setVisibility(View.GONE);
            holder.priceText.setText("¥ " + bean.getGoodsPrice());
        } else {
            holder.yuyueImage.setVisibility(View.VISIBLE);
            if (bean.getNeedNegotiate() == 0) {
                holder.priceText.setText("¥ " + bean.getGoodsPrice());
            } else {
                holder.priceText.setText("面议");
            }
        }

        holder.goodRateText.setText("好评率：0%");

        // Glide loads the main image on every bind, so a recycled row receives the new product's
        // image.
        Glide.with(context).load(bean.getMainImg()).into(holder.productImage);

        return view;
    }

    @Override
    public void onClick(View view) {
        // bindOptions sets this as the first listener on each button, then modes 1, 2 and 4
        // replace option1's listener with their own.
        switch (view.getId()) {
            case R.id.tv_option1:
                if (mode == 2) {
                    context.startActivity(new Intent(context, EditProductActivity.class));
                }
                break;
        }
    }

    private void bindOptions(ProductViewHolder holder, final ProduteListBean.ListBean bean) {
        // This adapter is set as the default listener first; in modes 1, 2 and 4 the per-bean
        // handlers below overwrite it.
        holder.option1.setOnClickListener(this);
        holder.option2.setOnClickListener(this);
        holder.option3.setOnClickListener(this);

        switch (mode) {
            case 1:
                holder.option1.setText("修改价格");
                holder.option2.setText("下架");
                holder.option3.setText("删除");
                holder.option1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        updatePrice(bean);
                    }
                });
                holder.option2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        confirmOffShelf(bean);
                    }
                });
                holder.option3.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        confirmDelete(bean);
                    }
                });
                break;
            case 2:
                holder.option1.setText("编辑");
                holder.option2.setText("上架");
                holder.option3.setText("删除");

                holder.option1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(context, EditProductActivity.class);
                        intent.putExtra("goodsId", bean.getId() + "");
                        intent.putExtra("editType", "2");
                        intent.putExtra("remake", "1");
                        // Request code 123 returns the edit result to the hosting Activity. This
                        // path also sends remake "1", which the mode 4 edit path leaves out.
                        Utils.startActivityForResult((Activity) context, intent, 123);
                    }
                });
                holder.option2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        confirmOnShelf(bean);
                    }
                });
                holder.option3.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        confirmDelete(bean);
                    }
                });
                break;
            case 3:
                // Hiding the whole option layout removes all three buttons in mode 3.
                holder.optionLayout.setVisibility(View.GONE);
                break;
            case 4:
                holder.failText.setVisibility(View.VISIBLE);
                // The server's review remark is appended after the failure prefix and shown only
                // in this mode.
                holder.failText.setText("审核失败：" + bean.getOptRemark());
                holder.option1.setText("编辑");
                holder.option2.setText("删除");
                // option2 is labelled and given a delete handler but stays GONE, while option3 is
                // INVISIBLE so it still takes up space. The row therefore shows only the edit
                // button.
                holder.option2.setVisibility(View.GONE);
                holder.option3.setVisibility(View.INVISIBLE);
                holder.option1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(context, EditProductActivity.class);
                        intent.putExtra("goodsId", bean.getId() + "");
                        intent.putExtra("editType", "2");
                        Utils.startActivityForResult((Activity) context, intent, 123);
                    }
                });
                holder.option2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        confirmDelete(bean);
                    }
                });
                break;
        }
    }

    private void updatePrice(final ProduteListBean.ListBean bean) {
        // The goods type is passed to the dialog as a string, so it can shape its fields; the
        // request is sent only from the dialog's callback.
        new PriceDialog(context, bean.getGoodsType() + "", new PriceDialog.PriceCallback() {
            @Override
            public void back(boolean negotiateChecked, String price, String prepaymentPrice) {
                HashMap<String, String> params = new HashMap<>();
                // Each value here is wrapped in double quotes, unlike the isSell requests, which
                // send goodsId bare and updateTime in single quotes.
                params.put("goodsId", "\"" + bean.getId() + "\"");
                params.put("goodsType", "" + bean.getGoodsType());
                // Type 1 sends only goodsPrice. Type 2 always sends prepaymentPrice and adds
                // goodsPrice only when negotiation is unchecked. Any other type sends just goodsId
                // and goodsType.
                if (bean.getGoodsType() == 1) {
                    params.put("goodsPrice", "\"" + price + "\"");
                } else if (bean.getGoodsType() == 2) {
                    if (negotiateChecked) {
                        params.put("needNegotiate", "\"1\"");
                        params.put("prepaymentPrice", "\"" + prepaymentPrice + "\"");
                    } else {
                        params.put("needNegotiate", "\"0\"");
                        params.put("goodsPrice", "\"" + price + "\"");
                        params.put("prepaymentPrice", "\"" + prepaymentPrice + "\"");
                    }
                }

                HttpClient httpClient = new HttpClient((Activity) context);
                // Request type 2 tells httpListener to show the price-changed toast.
                httpClient.sendJsonAction("goodsManageService.updatePrice", params, httpListener, 2);
            }
        }).show();
    }

    private void confirmDelete(final ProduteListBean.ListBean bean) {
        new PromptDialog(context, "提示", "您好！您确定要删除该产品吗？", 1, new PromptDialog.PromptCallback() {
            @Override
            public void onConfirm() {

            }

            @Override
            public void onCancel() {

            }
        }).show();
    }

    private void confirmOnShelf(final ProduteListBean.ListBean bean) {
        new PromptDialog(context, "提示", "您好，您确定上架该商品吗？", 1, new PromptDialog.PromptCallback() {
            @Override
            public void onConfirm() {
                // The on-shelf request is built only after UserUtils reports a user uid; the
                // failure branch returns false and sends nothing.
                UserUtils.getUserUtils(new UserUtils.UserUidCallBrack() {
                    @Override
                    public void getUserUidSuccess(int uid, LoginBean.UserBean userBean) {
                        // Recorded before the request so the response toast can tell a direct
                        // listing from one that is waiting for review.
                        optStatus = bean.getOptStatus();

                        Map<String, String> params = new HashMap<>();
                        params.put("goodsId", bean.getId() + "");
                        params.put("goodsStatus", "true");//上架
                        params.put("updateTime", "'" + bean.getUpdateTime() + "'");
                        HttpClient httpClient = new HttpClient((Activity) context);
                        // Request type 1 marks an on-shelf result for httpListener.
                        httpClient.sendJsonAction("goodsManageService.isSell", params, httpListener, 1);
                    }

                    @Override
                    public boolean getUserUidFail() {
                        return false;
                    }
                });
            }

            @Override
            public void onCancel() {

            }
        }).show();
    }

    private void confirmOffShelf(final ProduteListBean.ListBean bean) {
        new PromptDialog(context, "提示", "您好！您确定下架该商品吗？", 1, new PromptDialog.PromptCallback() {
            @Override
            public void onConfirm() {
                UserUtils.getUserUtils(new UserUtils.UserUidCallBrack() {
                    @Override
                    public void getUserUidSuccess(int uid, LoginBean.UserBean userBean) {
                        Map<String, String> params = new HashMap<>();
                        params.put("goodsId", bean.getId() + "");
                        params.put("goodsStatus", "false");//下架
                        params.put("updateTime", "'" + bean.getUpdateTime() + "'");
                        HttpClient httpClient = new HttpClient((Activity) context);
                        // Request type 0 marks an off-shelf result for httpListener.
                        httpClient.sendJsonAction("goodsManageService.isSell", params, httpListener, 0);
                    }

                    @Override
                    public boolean getUserUidFail() {
                        return false;
                    }
                });


            }

            @Override
            public void onCancel() {

            }
        }).show();
    }

    /**
     * One listener serves all three requests: requestType 0 means off-shelf, 1 on-shelf and 2
     * price change. msg.obj must be a NetBeanJson.
     */
    BaseHttpRequest.HttpCallback httpListener = new BaseHttpRequest.HttpCallback() {
        @Override
        public void onHttpSuccess(int requestType, Message msg) {
            NetBeanJson netBeanJson = (NetBeanJson) msg.obj;
            if (netBeanJson.isIsSuccess()) {
                // The owner is notified before the toast, which gives it the chance to reload the
                // list.
                callback.onActionDone();
                if (requestType == 0) {
                    ToastUtils.showToast("下架成功");
                } else if (requestType == 1) {
                    // An optStatus of 2 gets the plain listed toast; any other status gets the
                    // submitted-for-review toast.
                    if (optStatus == 2) {
                        ToastUtils.showToast("上架成功");
                    } else {
                        ToastUtils.showToast("上架产品资料提交成功，待工作人员审核");
                    }

                } else if (requestType == 2) {
                    ToastUtils.showToast("价格修改成功");
                }
            } else {
                // On a failed response the server's description is shown instead of a fixed
                // message.
                ToastUtils.showToast(netBeanJson.getDescription());
            }
        }

        @Override
        public void onHttpError(int requestType, String e) {

        }
    };

    class ProductViewHolder {
        LinearLayout optionLayout;
        ImageView productImage;
        ImageView yuyueImage;
        TextView nameText;
        TextView priceText;
        TextView goodRateText;
        TextView failText;
        TextView option1;
        TextView option2;
        TextView option3;
    }

    /**
     * Implemented by the screen that owns the list; it fires after every successful price,
     * on-shelf or off-shelf response.
     */
    public interface OnActionDoneListener {
        void onActionDone();
    }
}
