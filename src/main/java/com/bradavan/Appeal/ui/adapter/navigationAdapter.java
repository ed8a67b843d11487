package com.bradavan.Appeal.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import com.bradavan.Appeal.model.bean.local.navigationBean;

import java.util.List;

/**
 * 路线列表：每条路线一组（概要、距离、时间），展开后是各步骤说明
 */
public class navigationAdapter extends BaseExpandableListAdapter {
    private List<navigationBean> list;

    public navigationAdapter(List<navigationBean> list) {
        this.list = list;
    }

    @Override
    public int getGroupCount() {
        return list.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        return list.get(groupPosition).getStrs().size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return list.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return list.get(groupPosition).getStrs().get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        navigationBean bean = list.get(groupPosition);
        return textView(convertView, parent.getContext(), 80,
                bean.getTitle() + "\n" + bean.getDistance() + "  " + bean.getTime());
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        return textView(convertView, parent.getContext(), 120, list.get(groupPosition).getStrs().get(childPosition));
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return false;
    }

    private TextView textView(View convertView, Context context, int paddingLeft, String text) {
        TextView textView = convertView == null ? new TextView(context) : (TextView) convertView;
        textView.setPadding(paddingLeft, 20, 20, 20);
        textView.setText(text);
        return textView;
    }
}
