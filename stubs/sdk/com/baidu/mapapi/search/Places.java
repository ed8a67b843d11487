// Helper of the Baidu search stand-ins (not a Baidu class): the places of places.txt beside this
// file, which GeoCoder and SuggestionSearch answer from, and the straight-line distance that
// GeoCoder and RoutePlanSearch use.
package com.baidu.mapapi.search;

import com.baidu.mapapi.model.LatLng;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class Places {
    private static List<Place> all;

    public static final class Place {
        public final String uid, name, address, province, city, district;
        public final LatLng location;

        Place(String uid, String[] f) {
            this.uid = uid;
            name = f[0];
            address = f[1];
            province = f[2];
            city = f[3];
            district = f[4];
            location = new LatLng(Double.parseDouble(f[5]), Double.parseDouble(f[6]));
        }
    }

    public static synchronized List<Place> all() {
        if (all == null) {
            List<Place> places = new ArrayList<>();
            try (BufferedReader in = new BufferedReader(new InputStreamReader(
                    Places.class.getResourceAsStream("places.txt"), StandardCharsets.UTF_8))) {
                for (String line; (line = in.readLine()) != null; ) {
                    if (!line.trim().isEmpty() && !line.startsWith("#")) {
                        places.add(new Place(String.valueOf(places.size()), line.split("\t")));
                    }
                }
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
            all = Collections.unmodifiableList(places);
        }
        return all;
    }

    /** True when no city is given or the names agree, e.g. "广州" and "广州市". */
    public static boolean inCity(Place place, String city) {
        return city == null || city.isEmpty() || place.city.contains(city) || city.contains(place.city);
    }

    /** Great-circle distance in metres. */
    public static double distance(LatLng a, LatLng b) {
        double la1 = Math.toRadians(a.latitude), la2 = Math.toRadians(b.latitude);
        double h = Math.pow(Math.sin((la2 - la1) / 2), 2)
                + Math.cos(la1) * Math.cos(la2) * Math.pow(Math.sin(Math.toRadians(b.longitude - a.longitude) / 2), 2);
        return 2 * 6371000 * Math.asin(Math.sqrt(h));
    }
}
