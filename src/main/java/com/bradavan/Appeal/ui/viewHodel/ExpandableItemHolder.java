/*
 * ViewHolder for one expandable row of the extension screen: a RadioButton, a title, and an
 * addLayout container for child rows. Callers add children with addItem, which keeps each view in
 * itemViews so that checkItem can find it by position later. Clicking the row toggles the expanded
 * flag and addLayout's visibility, while show() forces the layout visible without touching the
 * flag.
 */
package com.bradavan.Appeal.ui.viewHodel;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import com.bradavan.Appeal.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 推广界面-父布局
 */
public class ExpandableItemHolder extends com.githang.android.snippet.adapter.ViewHolder {
    private RadioButton checkedView;
    private TextView extensionText;

    /**
     * Child views in insertion order; index i is the view from the i-th addItem call.
     */
    private List<View> itemViews = new ArrayList<>();
    private LinearLayout addLayout;
    /**
     * Toggled on each row click; addLayout is shown when true and hidden when false.
     */
    private boolean expanded;

    public ExpandableItemHolder(View v) {
        super(v);
        checkedView = (RadioButton) v.findViewById(R.id.checkedView);
        extensionText = (TextView) v.findViewById(R.id.tv_etension);
        addLayout = (LinearLayout) v.findViewById(R.id.ll_add);

        v.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                expanded = !expanded;
                addLayout.setVisibility(expanded ? View.VISIBLE : View.GONE);
            }
        });
    }

    public RadioButton getCheckedView() {
        return checkedView;
    }

    public void setCheckedView(RadioButton checkedView) {
        this.checkedView = checkedView;
    }

    public LinearLayout getAddLayout() {
        return addLayout;
    }

    public void setAddLayout(LinearLayout addLayout) {
        this.addLayout = addLayout;
    }

    public TextView getExtensionText() {
        return extensionText;
    }

    public void setExtensionText(TextView extensionText) {
        this.extensionText = extensionText;
    }

    public void setTitle(String title){
        extensionText.setText(title);
    }

    /**
     * The passed view must contain R.id.list_item as a TextView; it goes into both the layout and
     * itemViews so positions line up.
     */
    public void addItem(View view, String name) {
        addLayout.addView(view);
        itemViews.add(view);
        TextView nameText = (TextView) view.findViewById(R.id.list_item);
        nameText.setText(name);
    }

    /**
     * Positions at or beyond the number of added items are ignored, and a negative position throws
     * from List.get; list_item is cast to CheckBox here, so views given to addItem need a CheckBox
     * under that id.
     */
    public void checkItem(int position){
        if(itemViews.size() > position){
            CheckBox checkBox = (CheckBox) itemViews.get(position).findViewById(R.id.list_item);
            checkBox.setChecked(true);
        }
    }

    /**
     * Leaves expanded unchanged: if expanded was false, the next row click sets it true and keeps
     * the layout visible, and only the second click hides it.
     */
    public void show(){
        addLayout.setVisibility(View.VISIBLE);
    }

}
