/*
 * Expandable list of areas, each group holding selectable regions, built from a group list and a
 * caller-supplied map that collects child views. Group rows show the area name. Child rows show
 * the region text with a resized check drawable, and a click toggles the row's selected state and
 * reports it to the OnChildClickListener. Every child view created is recorded in the map under
 * its group position, so the caller can reach those views later. Ids, observers and expand and
 * collapse callbacks are left empty or fixed.
 */
package com.bradavan.Appeal.ui.adapter;

import android.database.DataSetObserver;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListAdapter;
import android.widget.TextView;

import com.bradavan.Appeal.R;
import com.bradavan.Appeal.model.bean.net.indexBean;
import com.bradavan.Development.app.DisplayUtil;
import com.bradavan.Development.util.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class RegionExpandableAdapter implements ExpandableListAdapter {

    public List<indexBean.DataBean> groups;
    private HashMap<Integer, List<View>> childViews;

    public RegionExpandableAdapter(List<indexBean.DataBean> groupBeen, HashMap childViews) {
        this.groups = groupBeen;
        this.childViews = childViews;
    }


    /**
     * No observer is kept, so data change notifications are not delivered through this adapter.
     */
    @Override
    public void registerDataSetObserver(DataSetObserver observer) {

    }

    @Override
    public void unregisterDataSetObserver(DataSetObserver observer) {

    }

    @Override
    public int getGroupCount() {
        return groups.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // A group whose region list is null shows no children.
        return groups.get(groupPosition).getDataRegions() != null ? groups.get(groupPosition).getDataRegions().size() : 0;
    }

    @Override
    public Object getGroup(int groupPosition) {
        return null;
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return null;
    }

    @Override
    public long getGroupId(int groupPosition) {
        return 0;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return 0;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {

        // A new view is inflated on every call; convertView is not reused.
        convertView = View.inflate(DisplayUtil.appContext, R.layout.item_extension, null);
        TextView textView = (TextView) convertView.findViewById(R.id.tv_name);
        indexBean.DataBean val = groups.get(groupPosition);
        // A null group bean leaves the name text as inflated.
        if (null != val)
            textView.setText(val.getArea());

        bindGroup(groupPosition);
        return convertView;
    }

    @Override
    public View getChildView(final int groupPosition, final int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        View view = View.inflate(DisplayUtil.appContext, R.layout.item_extension2, null);

        // 修改选择框的图片尺寸
        Drawable drawable = DisplayUtil.appContext.getResources().getDrawable(R.drawable.selector_check_item);
        // The check drawable gets bounds of 35 units converted by Utils.getpx, because
        // setCompoundDrawables uses the bounds already set on the drawable.
        drawable.setBounds(0, 0, Utils.getpx(35), Utils.getpx(35));
        ((TextView) view).setCompoundDrawables(drawable, null, null, null);

        TextView textView = (TextView) view.findViewById(R.id.tv_Province);
        // The text comes from getRegions().toString() of the region at that child position.
        String val = groups.get(groupPosition).getDataRegions().get(childPosition).getRegions().toString();
        textView.setText(val);

        //监听处理
        bindChildClick(groupPosition, childPosition, view);

        // The first call for a group creates that group's list; every call adds its view to
        // it.
        if (childViews.get(groupPosition) == null) {
            // A group's first child creates its list. Later children and later redraws keep
            // appending, so the list grows with every getChildView call for that group.
            childViews.put(groupPosition, new ArrayList<View>());
        }
        childViews.get(groupPosition).add(view);

        return view;
    }

    private void bindGroup(int groupPosition) {

    }

    private void bindChildClick(final int groupPosition, final int childPosition, View view) {
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // Example: clicking an unselected row selects it and sends isSelect true; a
                    // second click sends false. With no listener set, a click changes nothing.
                    boolean isSelect = !v.isSelected();
                    v.setSelected(isSelect);
                    listener.onChildClick(v, groupPosition, childPosition, isSelect);
                }
            }
        });
    }

    private OnChildClickListener listener;

    public void setOnChildClickListener(OnChildClickListener listener) {
        this.listener = listener;
    }

    public interface OnChildClickListener {
        void onChildClick(View v, int groupPosition, int childPosition, boolean isSelect);
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Selectability follows each region's stored isSelect flag, not the view's selected state
        // toggled on click.
        return groups.get(groupPosition).getDataRegions().get(childPosition).getIsSelect();
    }

    @Override
    public boolean areAllItemsEnabled() {
        return false;
    }

    @Override
    public boolean isEmpty() {
        // Always reports non-empty, even when there are no groups.
        return false;
    }

    @Override
    public void onGroupExpanded(int groupPosition) {

    }

    @Override
    public void onGroupCollapsed(int groupPosition) {

    }

    @Override
    public long getCombinedChildId(long groupId, long childId) {
        // Combined ids are always 0, as are group and child ids, which matches hasStableIds
        // returning false.
        return 0;
    }

    @Override
    public long getCombinedGroupId(long groupId) {
        return 0;
    }
}
