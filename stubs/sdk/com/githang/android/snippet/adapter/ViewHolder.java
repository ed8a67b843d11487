// Stand-in for ViewHolder of the githang android-snippet library: the base of the app's list item
// holders; it keeps the item view it was made for.
package com.githang.android.snippet.adapter;

import android.view.View;

public class ViewHolder {
    protected final View itemView;

    public ViewHolder(View itemView) {
        this.itemView = itemView;
    }
}
