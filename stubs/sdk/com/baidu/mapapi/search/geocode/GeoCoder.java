// Stand-in for GeoCoder of the Baidu search SDK: answers from the stand-in places file
// (search/places.txt), always later on the main looper, to the listener set at that time.
// geocode: the best place of the option's city whose name or address matches the address
// (same text > contains it > is contained in it) gives the location, else RESULT_NOT_FOUND.
// reverseGeoCode: the nearest place (within 50 km, else RESULT_NOT_FOUND) gives the address
// details, and the places of its city, nearest first, the poi list.
package com.baidu.mapapi.search.geocode;

import android.os.Handler;
import android.os.Looper;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.Places;
import com.baidu.mapapi.search.Places.Place;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class GeoCoder {
    private static final double NEAR_METRES = 50000;

    private final Handler main = new Handler(Looper.getMainLooper());
    private OnGetGeoCoderResultListener listener;

    public static GeoCoder newInstance() {
        return new GeoCoder();
    }

    public void setOnGetGeoCodeResultListener(OnGetGeoCoderResultListener listener) {
        this.listener = listener;
    }

    public void geocode(GeoCodeOption option) {
        String address = option.address == null ? "" : option.address.trim();
        Place best = null;
        int bestScore = 0;
        for (Place place : Places.all()) {
            if (address.isEmpty() || !Places.inCity(place, option.city)) continue;
            int score = place.name.equals(address) || place.address.equals(address) ? 3
                    : place.name.contains(address) || place.address.contains(address) ? 2
                    : address.contains(place.name) || address.contains(place.address) ? 1 : 0;
            if (score > bestScore) {
                best = place;
                bestScore = score;
            }
        }
        final GeoCodeResult result = new GeoCodeResult(best == null ? null : best.location);
        main.post(() -> {
            if (listener != null) listener.onGetGeoCodeResult(result);
        });
    }

    public void reverseGeoCode(ReverseGeoCodeOption option) {
        final LatLng point = option.location;
        List<Place> near = new ArrayList<>();
        if (point != null) {
            Place nearest = Collections.min(Places.all(), Comparator.comparingDouble(p -> Places.distance(point, p.location)));
            if (Places.distance(point, nearest.location) <= NEAR_METRES) {
                for (Place place : Places.all()) {
                    if (place.city.equals(nearest.city)) near.add(place);
                }
                near.sort(Comparator.comparingDouble(p -> Places.distance(point, p.location)));
            }
        }
        final ReverseGeoCodeResult result = new ReverseGeoCodeResult(near);
        main.post(() -> {
            if (listener != null) listener.onGetReverseGeoCodeResult(result);
        });
    }

    public void destroy() {
        listener = null;
    }
}
