// Stand-in for Baidu search service data: the known places that geocoder, POI and suggestion
// search answer from; the user or a test adds them.
package com.baidu.mapapi.search.core;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.utils.DistanceUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class PlaceRegistry {
    public static final class Place {
        public final String name, address, province, city;
        public final LatLng location;

        Place(String name, String address, String province, String city, LatLng location) {
            this.name = name;
            this.address = address;
            this.province = province;
            this.city = city;
            this.location = location;
        }

        /** True when keyword is empty or one of its words ($, |, comma or space separated) is in the name or address. */
        public boolean matches(String keyword) {
            if (keyword == null || keyword.trim().isEmpty()) {
                return true;
            }
            for (String word : keyword.split("[$|,\\s]+")) {
                if (!word.isEmpty() && (contains(name, word) || contains(address, word))) {
                    return true;
                }
            }
            return false;
        }

        public PoiInfo toPoiInfo() {
            PoiInfo info = new PoiInfo();
            info.name = name;
            info.address = address;
            info.city = city;
            info.location = location;
            return info;
        }

        private static boolean contains(String text, String word) {
            return text != null && text.contains(word);
        }
    }

    /**
     * All searches on all threads share this list; copy-on-write lets a search iterate while
     * places are added.
     */
    private static final List<Place> places = new CopyOnWriteArrayList<>();

    private PlaceRegistry() {
    }

    public static void add(String name, String address, String province, String city, double latitude, double longitude) {
        places.add(new Place(name, address, province, city, new LatLng(latitude, longitude)));
    }

    public static void clear() {
        places.clear();
    }

    public static List<Place> all() {
        return new ArrayList<>(places);
    }

    /** The places sorted by distance from center, nearest first. */
    public static List<Place> byDistance(final LatLng center) {
        List<Place> sorted = all();
        Collections.sort(sorted, new Comparator<Place>() {
            @Override
            public int compare(Place a, Place b) {
                return Double.compare(DistanceUtil.getDistance(center, a.location), DistanceUtil.getDistance(center, b.location));
            }
        });
        return sorted;
    }

    /** The page pageNum (from 0) of pageSize items. */
    public static <T> List<T> page(List<T> items, int pageNum, int pageSize) {
        // E.g. 25 items with pageSize 10: page 2 gives items 20 to 24, page 3 an empty list; a
        // negative page counts as 0.
        int from = Math.min(items.size(), Math.max(0, pageNum) * pageSize);
        return new ArrayList<>(items.subList(from, Math.min(items.size(), from + pageSize)));
    }
}
