// Stand-in for Baidu search SDK: the address found for a position.
package com.baidu.mapapi.search.geocode;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.SearchResult;

/**
 * AddressComponent keeps only province and city in this stub, without Baidu's district, street and
 * other parts.
 */
public class ReverseGeoCodeResult extends SearchResult {
    public static class AddressComponent {
        public String province;
        public String city;
    }

    String address;
    LatLng location;
    final AddressComponent addressDetail = new AddressComponent();

    public String getAddress() { return address; }
    public LatLng getLocation() { return location; }
    public AddressComponent getAddressDetail() { return addressDetail; }
}
