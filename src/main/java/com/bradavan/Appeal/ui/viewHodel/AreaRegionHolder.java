/*
 * Binds one province row of the extension list: the province name, a collapsible zone layout
 * filled with one checkable region view per entry of getDataRegions(), and a province check image
 * that both reflects and drives those regions. onBind rebuilds the region views and their
 * listeners each time. Each region click updates its own selection and the province image, then
 * reports (position, regionIndex, checked) to the ExtensionAdapter listener. A click on the
 * province image sets ignoreClicks, flips the image, and fires callOnClick on every region, so
 * each region copies the image's state through that same listener path.
 */
package com.bradavan.Appeal.ui.viewHodel;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bradavan.Appeal.R;
import com.bradavan.Appeal.model.bean.local.ViewManageBean;
import com.bradavan.Appeal.model.bean.net.indexBean;
import com.bradavan.Appeal.ui.adapter.ExtensionAdapter;
import com.bradavan.Development.base.BaseRecyclerHolder;
import com.bradavan.Development.base.ItemClickSupport;
import com.bradavan.Development.app.DisplayUtil;
import com.bradavan.Development.util.LogUtil;
import com.bradavan.Development.util.Utils;

import java.util.ArrayList;
import java.util.List;

/**
 * 推广 适配器内部的省份Holder
 */
public class AreaRegionHolder extends BaseRecyclerHolder<indexBean.DataBean> {

    /**
     * Province row holder whose region children are inflated into zoneLayout on every bind.
     */
    LinearLayout areaLayout;
    /**
     * Holds the inflated region views; areaLayout clicks show or hide it, and onBind makes it
     * visible when any region is checked.
     */
    LinearLayout zoneLayout;
    TextView areaText;
    /**
     * Province-level check, selected while at least one region is checked after bind or after a
     * single region click.
     */
    ImageView checkImage;

    /**
     * One ViewManageBean per region, in the same order as data.getDataRegions(), so index x here
     * matches index x there.
     */
    private List<ViewManageBean> regionViews;
    private ExtensionAdapter.ExtensionListener listener;
    /**
     * True only while the checkImage listener replays clicks on the regions; it tells region
     * listeners to copy checkImage's state instead of toggling.
     */
    private boolean ignoreClicks;

    public AreaRegionHolder(ExtensionAdapter.ExtensionListener listener, Context context, ViewGroup parent, ItemClickSupport<indexBean.DataBean> support, int position, int resId) {
        super(context, parent, support, position, resId);
        this.listener = listener;
    }

    @Override public void bindViews(View itemView) {
        areaText = (TextView) itemView.findViewById(R.id.tv_name);
        zoneLayout = (LinearLayout) itemView.findViewById(R.id.ll_zone);
        areaLayout = (LinearLayout) itemView.findViewById(R.id.ll_area);
        checkImage = (ImageView) itemView.findViewById(R.id.iv_check);

        // A selected row counts as collapsed: clicking a selected row shows the zones and clears
        // the selection, otherwise it hides them and selects the row, so the first click on a
        // fresh, unselected row hides the zones.
        areaLayout.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                LogUtil.e("点击");
                if(v.isSelected()){
                    zoneLayout.setVisibility(View.VISIBLE);
                    v.setSelected(false);
                }else{
                    zoneLayout.setVisibility(View.GONE);
                    v.setSelected(true);
                }
            }
        });
    }

    @Override protected void onBind(final indexBean.DataBean data, final int position) {
        areaText.setText(data.getArea());

        // Children and listeners are rebuilt on every bind, so a reused holder shows the current
        // item's regions and click closures.
        zoneLayout.removeAllViews();
        // Reset before the loop below works it out again; otherwise a reused holder would keep the
        // previous item's checked look.
        checkImage.setSelected(false);
        regionViews = null;
        if(null == regionViews){
            regionViews = new ArrayList<>();

            for(int i = 0; i < data.getDataRegions().size(); i++){
                // Inflated without a parent and added directly; the root is cast to TextView
                // below, so the layout's root must be a TextView.
                View view = View.inflate(context, R.layout.item_extension2, null);
                zoneLayout.addView(view);
                Drawable drawable = DisplayUtil.appContext.getResources().getDrawable(R.drawable.selector_check_item);
                drawable.setBounds(0, 0, Utils.getpx(35), Utils.getpx(35));//必须设置图片大小，否则不显示
                ((TextView) view).setCompoundDrawables(drawable, null, null, null);

                TextView regionText = (TextView) view.findViewById(R.id.tv_Province);
                // Records the child index and the label view; only the view is read back later in
                // this class.
                ViewManageBean vmb = new ViewManageBean();
                vmb.setChild(i);
                vmb.setView(regionText);
                regionViews.add(vmb);
            }

            // Copies each region's name and checked flag. Any one checked region selects
            // checkImage and expands zoneLayout; for example regions [false, true, false] leave
            // the second view selected, the image selected and the zones visible.
            for(int x = 0; x < regionViews.size(); x++){
                regionViews.get(x).getView().setText(data.getDataRegions().get(x).getRegions());
                boolean checked = data.getDataRegions().get(x).getIsCheck();
                if(checked){
                    regionViews.get(x).getView().setSelected(checked);
                    checkImage.setSelected(true);
                    zoneLayout.setVisibility(View.VISIBLE);
                }
            }

            // Clicks every region in order with ignoreClicks set, so one tap on the image sends
            // one onSelectionChanged per region, each carrying the image's new state.
            checkImage.setOnClickListener(new View.OnClickListener() {
                @Override public void onClick(View v) {
                    ignoreClicks = true;
                    v.setSelected(!v.isSelected());//checkImage

                    for(int i = 0; i < regionViews.size(); i++){
                        regionViews.get(i).getView().callOnClick();
                    }

                    // Cleared afterwards so later taps on a single region toggle normally.
                    ignoreClicks = false;
                }
            });


            for(int i = 0; i < regionViews.size(); i++){
                // Copied into a final local so each anonymous listener captures its own region
                // index.
                final int regionIndex = i;
                regionViews.get(i).getView().setOnClickListener(new View.OnClickListener() {
                    @Override public void onClick(View v) {
                        boolean checked;
                        if(ignoreClicks){
                            if(checkImage.isSelected()){
                                v.setSelected(true);
                                checked = true;
                            }else{
                                v.setSelected(false);
                                checked = false;
                            }
                        }else{
                            // The new state inverts the bean's isCheck flag rather than the view's
                            // selection, and this listener writes nothing to the bean, so the
                            // toggle follows whatever the flag holds at click time.
                            checked = !data.getDataRegions().get(regionIndex).getIsCheck();
                            v.setSelected(checked);

                            // Rescans all regions: checkImage ends selected if any region view is
                            // selected and cleared if none is.
                            boolean t = false;
                            for(int i = 0; i < regionViews.size(); i++){
                                if(regionViews.get(i).getView().isSelected()){
                                    checkImage.setSelected(true);
                                    t = true;
                                }
                            }
                            if(t != true){
                                checkImage.setSelected(false);
                            }
                        }

                        // position is the one captured on the latest bind, because the listeners
                        // are rebuilt on every bind.
                        listener.onSelectionChanged(position, regionIndex, checked);
                    }
                });
            }
        }
    }
}
