// Stand-in for ReverseGeoCodeResult of the Baidu search SDK: the places around a point, nearest
// first, and the province/city/district of the nearest (both null with RESULT_NOT_FOUND).
package com.baidu.mapapi.search.geocode;

import com.baidu.mapapi.search.Places.Place;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.core.SearchResult;

import java.util.ArrayList;
import java.util.List;

public class ReverseGeoCodeResult extends SearchResult {
    private List<PoiInfo> poiList;
    private AddressComponent addressDetail;

    ReverseGeoCodeResult(List<Place> places) {
        super(!places.isEmpty());
        if (places.isEmpty()) return;
        poiList = new ArrayList<>();
        for (Place place : places) {
            PoiInfo poi = new PoiInfo();
            poi.uid = place.uid;
            poi.name = place.name;
            poi.address = place.address;
            poi.location = place.location;
            poiList.add(poi);
        }
        Place nearest = places.get(0);
        addressDetail = new AddressComponent();
        addressDetail.province = nearest.province;
        addressDetail.city = nearest.city;
        addressDetail.district = nearest.district;
    }

    public List<PoiInfo> getPoiList() {
        return poiList;
    }

    public AddressComponent getAddressDetail() {
        return addressDetail;
    }

    public static class AddressComponent {
        public String province;
        public String city;
        public String district;
    }
}
