/*
 * Binds one delivery-address row: initViews caches the address text, delete icon and default
 * marker, then bindData styles the row by whether the address is the default and wires the delete
 * icon. Deletion is not done here; the presenter given to the constructor receives the row
 * position and handles it, so the holder and the list screen share that presenter.
 */
package com.bradavan.Appeal.ui.viewHodel;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bradavan.Appeal.R;
import com.bradavan.Appeal.model.bean.net.AddressBean;
import com.bradavan.Appeal.presenter.AddressListPresenter;
import com.bradavan.Development.base.BaseHolder2;
import com.bradavan.Development.base.ItemClickSupport;
import com.bradavan.Development.util.SharedUtils;

public class AddressHolder extends BaseHolder2<AddressBean> {


    private TextView addressView;//收货地址
    private ImageView deleteView;//删除按钮
    private TextView defaultView;

    private AddressListPresenter presenter;//删除地址使用

    public AddressHolder(Context context, ViewGroup parent, ItemClickSupport baseAdapter, int resId, int position, AddressListPresenter presenter) {
        super(context, parent, baseAdapter, resId, position);
        this.presenter = presenter;
    }

    @Override
    public void initViews(View contentView) {
        addressView = (TextView) contentView.findViewById(R.id.tv_item_addess);
        deleteView = (ImageView) contentView.findViewById(R.id.iv_delete_address);
        defaultView = (TextView) contentView.findViewById(R.id.tv_is_Defauit);

    }

    @Override
    protected void bindData(AddressBean bean, final int position) {

        // The default address gets a two-line label and green text. Other rows show spaces in
        // place of the label and grey text.
        if (bean.isDefdult()){
            defaultView.setText("默\n认");
            addressView.setTextColor(Color.parseColor("#2BC483"));
        }else {
            defaultView.setText("    ");
            addressView.setTextColor(Color.parseColor("#666666"));
        }
        // The delete icon shows only when the shared value read here equals "delete_address_tag"
        // and the address is not the default. Otherwise the icon is set to GONE, so it takes no
        // space in the layout.
        String delete_address_tag = SharedUtils.getString("delete_address_tag", "delete_address_tag");
        if (delete_address_tag.equals("delete_address_tag")&&!bean.isDefdult()){ deleteView.setVisibility(View.VISIBLE);

            deleteView.setBackgroundResource(R.drawable.delete);
        }
        else {
            deleteView.setVisibility(View.GONE);
        }
        addressView.setText(bean.getAddress());
        // The listener is replaced on every bind and captures this bind's position, so a click
        // always passes the index most recently bound to this row.
        deleteView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.deleteAddress(position);
            }
        });

    }
}
