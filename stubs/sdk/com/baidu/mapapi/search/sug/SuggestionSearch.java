// Stand-in for SuggestionSearch of the Baidu search SDK: answers later on the main looper with the
// places of the stand-in places file (search/places.txt) in the option's city whose name or address
// contains the keyword; no match (or an empty keyword) gives a null list and RESULT_NOT_FOUND.
package com.baidu.mapapi.search.sug;

import android.os.Handler;
import android.os.Looper;

import com.baidu.mapapi.search.Places;
import com.baidu.mapapi.search.Places.Place;

import java.util.ArrayList;
import java.util.List;

public class SuggestionSearch {
    private final Handler main = new Handler(Looper.getMainLooper());
    private OnGetSuggestionResultListener listener;

    public static SuggestionSearch newInstance() {
        return new SuggestionSearch();
    }

    public void setOnGetSuggestionResultListener(OnGetSuggestionResultListener listener) {
        this.listener = listener;
    }

    public void requestSuggestion(SuggestionSearchOption option) {
        String keyword = option.keyword == null ? "" : option.keyword.trim();
        List<SuggestionResult.SuggestionInfo> found = new ArrayList<>();
        for (Place place : Places.all()) {
            if (!keyword.isEmpty() && Places.inCity(place, option.city)
                    && (place.name.contains(keyword) || place.address.contains(keyword))) {
                found.add(new SuggestionResult.SuggestionInfo(place.name, place.city, place.district, place.location));
            }
        }
        final SuggestionResult result = new SuggestionResult(found.isEmpty() ? null : found);
        main.post(() -> {
            if (listener != null) listener.onGetSuggestionResult(result);
        });
    }

    public void destroy() {
        listener = null;
    }
}
