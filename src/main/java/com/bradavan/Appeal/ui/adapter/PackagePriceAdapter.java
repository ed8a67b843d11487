/*
 * Lists the packages of a Tianyan2Bean in a ListView and highlights one of them. getView shows
 * each ListBean's price, plus a duration label built from packageType and packageTimes. The row
 * whose index equals selectedIndex is drawn green, and the other rows gray. The selected package's
 * content goes into an outside TextView given at construction, so setSelectedIndex changes the
 * highlight and, once notifyDataSetChanged rebinds the rows, that description as well.
 * selectedIndex starts at 0, so the first package is selected before any call.
 */
package com.bradavan.Appeal.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.bradavan.Appeal.R;
import com.bradavan.Appeal.model.bean.net.Tianyan2Bean;

public class PackagePriceAdapter extends BaseAdapter {
    private Tianyan2Bean packages = null;
    private Context context = null;
    private LayoutInflater inflater = null;
    /**
     * An outside view, not part of any row, whose text follows the selected package.
     */
    private TextView contentView;

    public PackagePriceAdapter(Context context, Tianyan2Bean packages,TextView contentView
    ) {
        this.packages = packages;
        this.context = context;
        this.contentView = contentView;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        // A null bean means zero rows; a non-null bean must return a non-null list.
        return packages != null ? packages.getList().size() : 0;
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
    public View getView(final int index, View view, ViewGroup viewGroup) {
        PackageHolder holder;
        if (view == null) {
            holder = new PackageHolder();
            view = inflater.inflate(R.layout.item_tianyang, null);
            holder.root = view.findViewById(R.id.fl_root);
            holder.priceView = view.findViewById(R.id.tv_price);
            holder.dateView = view.findViewById(R.id.tv_date);
            holder.iconView = view.findViewById(R.id.iv_icon);
            view.setTag(holder);
        } else {
            holder = (PackageHolder) view.getTag();
        }
        // index runs from 0 to getCount() - 1, so packages is never null here.
        Tianyan2Bean.ListBean bean = packages.getList().get(index);
        // 显示数据
        holder.priceView.setText("¥ "+bean.getPrice());
        int packageType = bean.getPackageType();
        int packageTimes = bean.getPackageTimes();
        // For example, packageType 1 with packageTimes 3 shows 3 followed by the month suffix.
        // Type 3 ignores packageTimes and shows fixed text. Any other type leaves dateView as it
        // was, which on a recycled row is the previous item's label.
        if (packageType == 0){
            holder.dateView.setText(packageTimes +"天");
        }else  if (packageType == 1){
            holder.dateView.setText(packageTimes +"月");
        }else  if (packageType == 2){
            holder.dateView.setText(packageTimes +"年");
        }else  if (packageType == 3){
            holder.dateView.setText("终生免费");
        }
        // Both branches set the background, both text colours and the icon's visibility, so a
        // recycled row never keeps the colours of another row.
        if (selectedIndex == index) {
            holder.root.setBackgroundResource(R.drawable.shape_green);
            holder.priceView.setTextColor(context.getResources().getColor(R.color.app_theme_green));
            holder.dateView.setTextColor(context.getResources().getColor(R.color.app_theme_green));
            holder.iconView.setVisibility(View.VISIBLE);
            // The description is only updated when the selected row is actually bound, so it
            // changes when that row is drawn, not when the selection is set.
            contentView.setText(bean.getContent());
        } else {
            holder.root.setBackgroundResource(R.drawable.shape_gray_2);
            holder.priceView.setTextColor(context.getResources().getColor(R.color.gray_2));
            holder.dateView.setTextColor(context.getResources().getColor(R.color.gray_2));
            holder.iconView.setVisibility(View.GONE);
        }
        return view;
    }

    /**
     * Rebinds all visible rows so the old selection turns gray and the new one green; the index is
     * not checked against the row count.
     */
    public void setSelectedIndex(int index) {
        selectedIndex = index;
        notifyDataSetChanged();
    }

    /**
     * Defaults to 0, so the first package is highlighted until another index is set.
     */
    private int selectedIndex;

    class PackageHolder {
        FrameLayout root;
        TextView priceView;
        TextView dateView;
        ImageView iconView;
    }
}
