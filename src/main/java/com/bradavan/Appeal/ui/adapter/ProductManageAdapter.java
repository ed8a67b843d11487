/*
 * Lists a merchant's products with per-row action buttons whose labels and handlers depend on
 * listMode: change price, take off shelf, put on shelf, edit or delete. Price changes go through a
 * PriceDialog and shelf changes through a PromptDialog plus a UserUtils lookup; both then send a
 * JSON request with HttpClient whose reply arrives in the shared httpListener, told apart by
 * request id 0 (off shelf), 1 (on shelf) or 2 (price). On success the owner's RefreshCallback
 * reloads the data and a toast names the action; otherwise the server's description is shown. The
 * context must be an Activity, since requests and the edit screen cast it to one.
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
import com.bradavan.Appeal.model.http.BaseHttpRequest.HttpCallback;
import com.bradavan.Appeal.model.http.HttpClient;
import com.bradavan.Appeal.ui.activity.EditProductActivity;
import com.bradavan.Appeal.ui.view.PromptDialog;
import com.bradavan.Appeal.ui.view.PriceDialog;
import com.bradavan.Development.util.ToastUtils;
import com.bradavan.Development.util.UserUtils;
import com.bradavan.Development.util.Utils;

import java.util.HashMap;
import java.util.List;

public class ProductManageAdapter extends BaseAdapter implements View.OnClickListener {
    private Context context = null;
    private List<ProduteListBean.ListBean> products;
    private LayoutInflater inflater = null;
    /**
     * Selects the action set in bindOptions: 1 price/off-shelf/delete, 2 edit/on-shelf/delete, 3
     * no actions, 4 edit only; the constructor always overwrites this default.
     */
    private int listMode = 1;
    /**
     * Set by the on-shelf flow right before its request and read in the success handler, so the
     * toast reflects the status of the product most recently sent to go on shelf.
     */
    private int productStatus;
    /**
     * Called after every successful request, so it must not be null.
     */
    private RefreshCallback refreshCallback;
    /**
     * Shared by all three request types; the requestId given to sendJsonAction picks the toast.
     */
    HttpCallback httpListener = new HttpCallback() {
        @Override
        public void onHttpSuccess(int requestId, Message message) {
            // message.obj is cast to NetBeanJson, so the HTTP layer must deliver that type here.
            NetBeanJson netBeanJson = (NetBeanJson) message.obj;
            if (netBeanJson.isIsSuccess()) {
                // The list is refreshed before the toast, for every request id that succeeds.
                refreshCallback.refresh();
                if (requestId == 0) {
                    ToastUtils.showToast("下架成功");
                } else if (requestId == 1) {
                    // An optStatus of 2 means the product goes straight back on sale; any other
                    // status means the listing was submitted for staff review.
                    if (productStatus == 2) {
                        ToastUtils.showToast("上架成功");
                    } else {
                        ToastUtils.showToast("上架产品资料提交成功，待工作人员审核");
                    }
                } else if (requestId == 2) {
                    ToastUtils.showToast("价格修改成功");
                }
            } else {
                ToastUtils.showToast(netBeanJson.getDescription());
            }
        }

        // Errors show no toast and trigger no refresh.
        @Override
        public void onHttpError(int requestId, String errorMes) {

        }
    };

    public ProductManageAdapter(Context context, List<ProduteListBean.ListBean> productlist, int listMode, RefreshCallback refreshCallback) {
        this.context = context;
        this.products = productlist;
        this.listMode = listMode;
        inflater = LayoutInflater.from(context);
        this.refreshCallback = refreshCallback;
    }

    @Override
    public int getCount() {
        // A null list counts as empty.
        return products != null ? products.size() : 0;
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
    public View getView(final int position, View convertView, ViewGroup viewGroup) {
        ItemHolder itemHolder;
        // Views are looked up once per inflated row and kept in an ItemHolder on the tag; recycled
        // rows reuse it.
        if (convertView == null) {
            itemHolder = new ItemHolder();
            convertView = inflater.inflate(R.layout.item_purchase_order, null);
            itemHolder.optionsLayout = (LinearLayout) convertView.findViewById(R.id.ll_option);
            itemHolder.productImage = (ImageView) convertView.findViewById(R.id.iv_produte);
            itemHolder.preorderIcon = (ImageView) convertView.findViewById(R.id.iv_yuyue);
            itemHolder.name = (TextView) convertView.findViewById(R.id.tv_name);
            itemHolder.price = (TextView) convertView.findViewById(R.id.tv_price);
            itemHolder.goodRate = (TextView) convertView.findViewById(R.id.tv_good);
            itemHolder.option1 = (TextView) convertView.findViewById(R.id.tv_option1);
            itemHolder.option2 = (TextView) convertView.findViewById(R.id.tv_option2);
            itemHolder.option3 = (TextView) convertView.findViewById(R.id.tv_option3);
            // option3 starts hidden on every newly inflated row.
            itemHolder.option3.setVisibility(View.GONE);
            convertView.setTag(itemHolder);
        } else {
            itemHolder = (ItemHolder) convertView.getTag();
        }
        // bean is final so the click handlers created in bindOptions capture this row's product.
        final ProduteListBean.ListBean bean = products.get(position);
        // Handlers are rebound on each getView, so a recycled row acts on the product it now shows
        // rather than its previous one.
        bindOptions(itemHolder, bean);
        itemHolder.name.setText(bean.getGoodsName());
        //商品类型
        if (bean.getGoodsType() == 1) {
            itemHolder.preorderIcon.setVisibility(View.GONE);
            itemHolder.price.setText("¥ " + bean.getGoodsPrice());
        } else {
            //预约
            itemHolder.preorderIcon.setVisibility(View.VISIBLE);
            if (bean.getNeedNegotiate() == 0) {
                itemHolder.price.setText("¥ " + bean.getGoodsPrice());
            } else {
                itemHolder.price.setText("面议");
            }
        }
        itemHolder.goodRate.setText("好评率：0%");
        // Glide binds the load to this ImageView, so a recycled row's earlier load is replaced by
        // this product's image.
        Glide.with(context).load(bean.getMainImg()).into(itemHolder.productImage);
        return convertView;
    }

    private void bindOptions(final ItemHolder itemHolder, final ProduteListBean.ListBean bean) {
        // The adapter's own onClick is registered first and then replaced by per-product listeners
        // in modes 1, 2 and 4; in mode 4 option3 keeps it, and in mode 3 it stays but the options
        // layout is hidden.
        itemHolder.option1.setOnClickListener(this);
        itemHolder.option2.setOnClickListener(this);
        itemHolder.option3.setOnClickListener(this);
        switch (listMode) {
            case 1:
                itemHolder.option1.setText("修改价格");
                itemHolder.option2.setText("下架");
                itemHolder.option3.setText("删除");
                itemHolder.option1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        showPriceDialog(bean);
                    }
                });
                itemHolder.option2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        confirmOffShelf(bean);
                    }
                });
                itemHolder.option3.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        confirmDelete(bean);
                    }
                });
                break;
            case 2:
                itemHolder.option1.setText("编辑");
                itemHolder.option2.setText("上架");
                itemHolder.option3.setText("删除");
                itemHolder.option1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //编辑
                        Intent intent = new Intent(context, EditProductActivity.class);
                        // The id is sent as a string with editType "2"; only mode 2 adds remake
                        // "1". Request code 123 routes the edit result back to the hosting
                        // Activity's onActivityResult.
                        intent.putExtra("goodsId", bean.getId() + "");
                        intent.putExtra("editType", "2");
                        intent.putExtra("remake", "1");
                        Utils.startActivityForResult((Activity) context, intent, 123);
                    }
                });
                itemHolder.option2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        confirmOnShelf(bean);
                    }
                });
                itemHolder.option3.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        confirmDelete(bean);
                    }
                });
                break;
            case 3:
                // Mode 3 hides the whole options row, leaving the product read-only.
                itemHolder.optionsLayout.setVisibility(View.GONE);
                break;
            case 4:
                itemHolder.option1.setText("编辑");
                itemHolder.option2.setText("删除");
                // In mode 4 only option1 stays visible: option2 is wired for delete but removed
                // from layout, while option3 keeps its space as INVISIBLE.
                itemHolder.option2.setVisibility(View.GONE);
                itemHolder.option3.setVisibility(View.INVISIBLE);
                itemHolder.option1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //编辑
                        Intent intent = new Intent(context, EditProductActivity.class);
                        intent.putExtra("goodsId", bean.getId() + "");
                        intent.putExtra("editType", "2");
                        Utils.startActivityForResult((Activity) context, intent, 123);
                    }
                });
                itemHolder.option2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //删除
                        confirmDelete(bean);
                    }
                });
                break;
        }
    }

    @Override
    public void onClick(View v) {
        // Reacts only to option1 and only in mode 2, opening EditProductActivity with no extras.
        switch (v.getId()) {
            case R.id.tv_option1:
                if (listMode == 2) {
                    //编辑
                    context.startActivity(new Intent(context, EditProductActivity.class));
                }
                break;
        }
    }

    class ItemHolder {
        ImageView productImage;
        ImageView preorderIcon;
        TextView name;
        TextView price;
        TextView goodRate;
        TextView option1;
        TextView option2;
        TextView option3;
        LinearLayout optionsLayout;
    }

    /**
     * Implemented by the owner to reload the product list after any successful action.
     */
    public interface RefreshCallback{
        void refresh();
    }

    /**
     * 修改价格
     */
    private void showPriceDialog(final ProduteListBean.ListBean bean) {
        // The dialog receives the goods type as a string and reports the negotiate flag, price and
        // deposit back through back().
        PriceDialog dialog = new PriceDialog(context, bean.getGoodsType() + "", new PriceDialog.PriceCallback() {
            @Override
            public void back(boolean needNegotiate, String price, String deposit) {
                HashMap<String, String> params = new HashMap<>();
                // Values are wrapped in literal double quotes, e.g. id 15 becomes "15" with
                // quotes, while goodsType is sent bare. Type 1 adds only the price; type 2 adds
                // needNegotiate "1" with the deposit, or "0" with price and deposit; any other
                // type sends just id and type.
                params.put("goodsId", "\"" + bean.getId() + "\"");
                params.put("goodsType", bean.getGoodsType() + "");
                if (bean.getGoodsType() == 1) {
                    params.put("goodsPrice", "\"" + price + "\"");
                } else if (bean.getGoodsType() == 2) {
                    if (needNegotiate) {
                        //面议
                        params.put("needNegotiate", "\"1\"");
                        params.put("prepaymentPrice", "\"" + deposit + "\"");
                    } else {
                        params.put("needNegotiate", "\"0\"");
                        params.put("goodsPrice", "\"" + price + "\"");
                        params.put("prepaymentPrice", "\"" + deposit + "\"");
                    }
                }
                HttpClient httpClient = new HttpClient((Activity) ProductManageAdapter.this.context);
                // Request id 2 makes httpListener show "价格修改成功" on success.
                httpClient.sendJsonAction("goodsManageService.updatePrice", params, httpListener, 2);
            }
        });
        dialog.show();
    }

    /**
     * 确认删除
     */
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

    /**
     * 确认上架
     */
    private void confirmOnShelf(final ProduteListBean.ListBean bean) {
        new PromptDialog(context, "提示", "您好，您确定上架该商品吗？", 1, new PromptDialog.PromptCallback() {
            @Override
            public void onConfirm() {
                // The request is built only once UserUtils calls getUserUidSuccess; the uid and
                // user passed in are not used in the parameters.
                UserUtils.getUserUtils(new UserUtils.UserUidCallBrack() {
                    @Override
                    public void getUserUidSuccess(int uid, LoginBean.UserBean user) {
                        // Stored before sending so httpListener can choose between the
                        // immediate-success and under-review toasts for request id 1.
                        productStatus = bean.getOptStatus();
                        HashMap<String, String> params = new HashMap<>();
                        // Here goodsId goes unquoted and updateTime is wrapped in single quotes,
                        // unlike the double-quoted values of the price update; goodsStatus "true"
                        // puts the product on shelf.
                        params.put("goodsId", bean.getId() + "");
                        params.put("goodsStatus", "true");
                        params.put("updateTime", "'" + bean.getUpdateTime() + "'");
                        HttpClient httpClient = new HttpClient((Activity) context);
                        // Request id 1 selects the on-shelf branch in httpListener.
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

    /**
     * 确认下架
     */
    private void confirmOffShelf(final ProduteListBean.ListBean bean) {
        new PromptDialog(context, "提示", "您好！您确定下架该商品吗？", 1, new PromptDialog.PromptCallback() {
            @Override
            public void onConfirm() {
                UserUtils.getUserUtils(new UserUtils.UserUidCallBrack() {
                    @Override
                    public void getUserUidSuccess(int uid, LoginBean.UserBean user) {
                        // Same parameters as the on-shelf request but with goodsStatus "false";
                        // productStatus is left untouched because the id 0 toast does not depend
                        // on it.
                        HashMap<String, String> params = new HashMap<>();
                        params.put("goodsId", bean.getId() + "");
                        params.put("goodsStatus", "false");
                        params.put("updateTime", "'" + bean.getUpdateTime() + "'");
                        HttpClient httpClient = new HttpClient((Activity) context);
                        // Request id 0 makes httpListener show "下架成功".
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
}
