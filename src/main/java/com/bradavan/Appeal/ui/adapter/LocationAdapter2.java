/*
 * Shows rows through ItemClickSupport; each row is a CurrentLocationHolder inflated from
 * item_addaddress.
 */
package com.bradavan.Appeal.ui.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.bradavan.Appeal.R;
import com.bradavan.Appeal.ui.viewHodel.CurrentLocationHolder;
import com.bradavan.Development.base.ItemClickSupport;
import com.bradavan.Development.base.ItemHolder;

import java.util.List;

public class LocationAdapter2 extends ItemClickSupport {
    public LocationAdapter2(Context context, List datas) {
        super(context,datas);
    }

    /**
     * The type argument is not used, so every row gets the same holder and layout, with 0 as the
     * holder's fourth argument.
     */
    @Override
    public ItemHolder createHolder(Context context, ViewGroup parent,int type) {
        return new CurrentLocationHolder(context,parent,this,0,R.layout.item_addaddress);
    }
}
