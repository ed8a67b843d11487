// Stand-in for OptionsPickerView of the bigkoo Android-PickerView library: show() lists the
// options in a plain dialog, one level after the other (up to three levels), and hands the chosen
// indices to the OnOptionsSelectListener (the View argument is null here).
package com.bigkoo.pickerview;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

import java.util.List;

public class OptionsPickerView<T> {
    private final Context context;
    private final OnOptionsSelectListener listener;
    private List<T> options1;
    private List<List<T>> options2;
    private List<List<List<T>>> options3;

    public interface OnOptionsSelectListener {
        void onOptionsSelect(int options1, int options2, int options3, View v);
    }

    public static class Builder {
        private final Context context;
        private final OnOptionsSelectListener listener;

        public Builder(Context context, OnOptionsSelectListener listener) {
            this.context = context;
            this.listener = listener;
        }

        public <T> OptionsPickerView<T> build() {
            return new OptionsPickerView<>(context, listener);
        }
    }

    private OptionsPickerView(Context context, OnOptionsSelectListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public void setPicker(List<T> options1) {
        setPicker(options1, null, null);
    }

    public void setPicker(List<T> options1, List<List<T>> options2, List<List<List<T>>> options3) {
        this.options1 = options1;
        this.options2 = options2;
        this.options3 = options3;
    }

    public void show() {
        pick(0, new int[3]);
    }

    /** 显示第 level 级的选项；选中后进入下一级，最后一级选完回调 */
    private void pick(final int level, final int[] chosen) {
        final List<?> items = level == 0 ? options1
                : level == 1 ? options2.get(chosen[0]) : options3.get(chosen[0]).get(chosen[1]);
        CharSequence[] names = new CharSequence[items.size()];
        for (int i = 0; i < names.length; i++) {
            names[i] = String.valueOf(items.get(i));
        }
        new AlertDialog.Builder(context).setItems(names, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                chosen[level] = which;
                List<?> next = level == 0 && options2 != null ? options2.get(which)
                        : level == 1 && options3 != null ? options3.get(chosen[0]).get(which) : null;
                if (next != null && !next.isEmpty()) {
                    pick(level + 1, chosen);
                } else {
                    listener.onOptionsSelect(chosen[0], chosen[1], chosen[2], null);
                }
            }
        }).show();
    }
}
