/*
 * Converts Location records into LocationModel objects, copying name, address, latitude, longitude
 * and id unchanged. Whole lists are mapped in input order, one model per record.
 */
package com.talletia.cloudservice.yige.mapper;

import com.talletia.cloudservice.yige.data.model.Location;
import com.talletia.cloudservice.yige.modle.LocationModel;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class LocationMapper {
    @Inject
    public LocationMapper() {
    }

    public LocationModel toLocation(Location location) {
        LocationModel model = new LocationModel();
        model.setName(location.name);
        model.setAddress(location.address);
        model.setLat(location.lat);
        model.setLng(location.lng);
        model.setId(location.id);
        return model;
    }

    public List<LocationModel> toLocationList(List<Location> locations) {
        List<LocationModel> list = new ArrayList<>();
        // A null list is not handled and throws here; an empty list gives an empty result.
        for (Location item : locations) {
            list.add(toLocation(item));
        }
        return list;
    }
}
