// Stand-in for TagAdapter of the hongyang flowlayout library: supplies one view per item to the
// TagFlowLayouts it is set on; notifyDataChanged() makes them rebuild their tags.
package com.zhy.view.flowlayout;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

public abstract class TagAdapter<T> {
    final List<T> datas;
    final List<TagFlowLayout> layouts = new ArrayList<>();

    public TagAdapter(List<T> datas) {
        this.datas = datas;
    }

    public abstract View getView(FlowLayout parent, int position, T t);

    public void notifyDataChanged() {
        for (TagFlowLayout layout : layouts) {
            layout.rebuild();
        }
    }
}
