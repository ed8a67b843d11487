/*
 * Shows rows through ItemClickSupport; each row is a ContactLeftHolder built from the item_text
 * layout.
 */
package com.bradavan.Appeal.ui.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.bradavan.Appeal.R;
import com.bradavan.Appeal.ui.viewHodel.ContactLeftHolder;
import com.bradavan.Development.base.ItemClickSupport;
import com.bradavan.Development.base.ItemHolder;

import java.util.List;

public class TextAdapter extends ItemClickSupport {
    public TextAdapter(Context context, List datas){
        super(context,datas);
    }

    /**
     * The type argument is not used, so all rows share one holder and one layout, with 0 as the
     * holder's fourth argument.
     */
    @Override
    public ItemHolder createHolder(Context context, ViewGroup parent,int type) {

        return new ContactLeftHolder(context, parent, this, 0, R.layout.item_text);
    }
}
