/*
 * Builds rows for a location list on top of ItemClickSupport, which asks createHolder for a holder
 * per view type.
 */
package com.bradavan.Appeal.ui.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.bradavan.Appeal.R;
import com.bradavan.Appeal.ui.viewHodel.SuggestionHolder;
import com.bradavan.Development.base.ItemHolder;
import com.bradavan.Development.base.ItemClickSupport;

import java.util.List;

public class LocationAdapter extends ItemClickSupport {
    public LocationAdapter(Context context, List list) {
        super(context, list);
    }

    @Override
    public ItemHolder createHolder(Context context, ViewGroup parent, int viewType) {
        // The viewType argument is not read: every row uses a SuggestionHolder with position 0 and
        // the item_rv_location layout.
        return new SuggestionHolder(context, parent, this, 0, R.layout.item_rv_location);
    }


}
