/*
 * Maps the data-layer LocationInfo onto the view-layer class of the same simple name, which is why
 * the data type is written fully qualified. The list method converts each entry in order.
 */
package com.talletia.cloudservice.yige.mapper;

import com.talletia.cloudservice.yige.modle.LocationInfo;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class SummaryConverter {
    @Inject
    public SummaryConverter() {
    }

    /**
     * convert api model to view model
     *
     * @param serverModel server data
     */
    public LocationInfo convertSummary(com.talletia.cloudservice.yige.data.model.LocationInfo serverModel) {
        LocationInfo viewModel = new LocationInfo();
        viewModel.setEnabled(serverModel.valid);
        viewModel.setAddress(serverModel.address);
        viewModel.setCity(serverModel.city);
        viewModel.setLatitude(serverModel.latitude);
        viewModel.setLongitude(serverModel.longitude);
        // The server's accuracy value becomes the view model's radius, just as valid became
        // enabled above.
        viewModel.setRadius(serverModel.accuracy);
        return viewModel;
    }

    /**
     * convert api model to view model list
     *
     * @param serverModels server data
     */
    public List<LocationInfo> convertSummaries(List<com.talletia.cloudservice.yige.data.model.LocationInfo> serverModels) {
        List<LocationInfo> viewModels = new ArrayList<>();
        // A null list throws NullPointerException; an empty one returns an empty list.
        for (com.talletia.cloudservice.yige.data.model.LocationInfo serverModel : serverModels) {
            viewModels.add(convertSummary(serverModel));
        }
        return viewModels;
    }
}
