/*
 * Adapter for keyword evaluation entries. createHolder returns a typed KeywordEvaluationLvHolder
 * built from the row's KeywordList, its position and this adapter. The raw list passed to
 * BaseAdapter2 should hold KeywordList items.
 */
package com.bradavan.Appeal.ui.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.bradavan.Appeal.model.bean.net.KeywordEvaluationBean;
import com.bradavan.Appeal.ui.viewHodel.KeywordEvaluationLvHolder;
import com.bradavan.Development.base.BaseAdapter2;
import com.bradavan.Development.base.BaseHolder;

import java.util.List;

public class KeywordEvaluationAdapter extends BaseAdapter2<KeywordEvaluationBean.KeywordList> {


    public KeywordEvaluationAdapter(Context context, List list) {
        super(context, list);
    }

    @Override
    public BaseHolder<KeywordEvaluationBean.KeywordList> createHolder(Context context, ViewGroup parent, KeywordEvaluationBean.KeywordList data, int position) {
        return new KeywordEvaluationLvHolder(context,parent,this,position,data);
    }

}
