/*
 * Base class that owns one batch of Baidu map overlays. A subclass supplies OverlayOptions from
 * buildOverlayOptions; addOverlays replaces what is on the map with a fresh batch, clearOverlays
 * removes it, and zoomToFit frames the marker positions. The overlays list holds the handles
 * returned by BaiduMap.addOverlay so that each overlay can be removed later.
 */
package com.bradavan.Appeal.ui.view;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.Overlay;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.model.LatLngBounds;

import java.util.ArrayList;
import java.util.List;

public abstract class MapOverlayManager implements BaiduMap.OnMarkerClickListener,BaiduMap.OnPolylineClickListener{
    // 地图对象
    BaiduMap map = null;
    // overlay options
    private List<OverlayOptions> optionsList = null;
    // overlays List
    List<Overlay> overlays = null;

    public MapOverlayManager(BaiduMap map){
        this.map = map;
        if(optionsList == null)
            optionsList = new ArrayList<OverlayOptions>();
        if(overlays == null)
            overlays = new ArrayList<Overlay>();
    }
    public abstract List<OverlayOptions> buildOverlayOptions();

    /**
     * Clearing first keeps repeated calls from stacking duplicate overlays. buildOverlayOptions is
     * called twice, once for the null test and once for the items added, so it must return a
     * non-null list on both calls.
     */
    public final void addOverlays(){
        if(this.map == null)
            return;

        // 先清除图层
        clearOverlays();
        // 生成新的overlay options
        if(buildOverlayOptions() != null)
            optionsList.addAll(buildOverlayOptions());
        // 将overlay添加到地图上
        for(OverlayOptions option : optionsList){
            overlays.add(map.addOverlay(option));
        }
    }
    public final void clearOverlays(){
        if(map == null)
            return;

        for(Overlay overlay : overlays){
            overlay.remove();
        }
        optionsList.clear();
        overlays.clear();
    }

    /**
     * Only Marker overlays add points to the bounds; polylines and other overlay types are
     * ignored.
     */
    public void zoomToFit(){
        if(map == null || overlays.size() <= 0)
            return;

        LatLngBounds.Builder builder = new LatLngBounds.Builder();
        for(Overlay overlay : overlays){
            if(overlay instanceof Marker){
                builder.include(((Marker)overlay).getPosition());
            }
        }
        MapStatusUpdate statusUpdate = MapStatusUpdateFactory.newLatLngBounds(builder.build());
        map.setMapStatus(statusUpdate);
    }

}
